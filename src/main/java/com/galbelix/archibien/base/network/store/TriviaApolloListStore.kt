package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.trivialist.model.TriviaList
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke returns a new Store, so cached pages are not shared between instances.
 */
internal object TriviaApolloListStore : () -> Store<TriviaList, TriviaListQueryWrapper> {
    override fun invoke() =
            GraphQLStore.run {
                // The branches are checked in order. Both list checks give the same parser, so
                // their order does not matter.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(TriviaList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TriviaList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(TriviaList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TriviaList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, TriviaList::class.java)
                    }
                }

                ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

                // The raw type is AlloGraphPage<TriviaList>, and the parsed type is TriviaList.
                StoreBuilder.parsedWithKey<TriviaListQueryWrapper, AlloGraphPage<TriviaList>, TriviaList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // Without fileSystem, no persister is set and nothing is kept on disk.
                            fileSystem?.run {
                                // Stale disk data is served only if the network fetch fails.
                                persister(GraphQLPersister.create(this, MakeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            }
}
