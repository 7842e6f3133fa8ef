package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.theater.model.TheatersList
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * This builds a store with the same key and model types as TheatersListStore.
 */
internal object TheatersPOIListStore : () -> Store<TheatersList, TheatersListQueryWrapper> {
    override fun invoke() =
            GraphQLStore.run {
                // This check runs on every invoke, but the answer depends only on TheatersList, so
                // the branch never changes.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(TheatersList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TheatersList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(TheatersList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TheatersList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, TheatersList::class.java)
                    }
                }

                // This changes shared ApolloApi state, not state held by this store.
                ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

                StoreBuilder.parsedWithKey<TheatersListQueryWrapper, AlloGraphPage<TheatersList>, TheatersList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // The persister is skipped when fileSystem is null.
                            fileSystem?.run {
                                // MakeApolloListStorePersister goes with ApolloListFetcher. Mixing
                                // single and list variants breaks that pairing.
                                persister(GraphQLPersister.create(this, MakeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            }
}
