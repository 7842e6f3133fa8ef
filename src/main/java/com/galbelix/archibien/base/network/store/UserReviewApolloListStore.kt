package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.reviewlist.model.UserReviewList
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke builds a distinct Store, and each has its own memory cache.
 */
internal object UserReviewApolloListStore : () -> Store<UserReviewList, UserReviewListQueryWrapper> {
    override fun invoke() =
            GraphQLStore.run {
                // UserReviewList is parsed as paginated if it implements GraphQLListContainer or
                // FilmographyList. Otherwise it is parsed as a single source.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(UserReviewList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, UserReviewList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(UserReviewList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, UserReviewList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, UserReviewList::class.java)
                    }
                }

                // This writes to ApolloApi, which all the stores here share, before the store is
                // opened.
                ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

                StoreBuilder.parsedWithKey<UserReviewListQueryWrapper, AlloGraphPage<UserReviewList>, UserReviewList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // A persister is attached only when GraphQLStore provides a file
                            // system.
                            fileSystem?.run {
                                // MakeApolloListStorePersister pairs with ApolloListFetcher. With
                                // networkBeforeStale, stale data is refetched first.
                                persister(GraphQLPersister.create(this, MakeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            }
}
