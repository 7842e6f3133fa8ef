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
 * Each invoke returns a fresh Store with its own memory cache.
 */
internal object TheatersListStore : () -> Store<TheatersList, TheatersListQueryWrapper> {
    override fun invoke() =
            GraphQLStore.run {
                // A type that implements GraphQLListContainer or FilmographyList is parsed as a
                // paginated list. Any other type is parsed as a single source.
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

                // The URL is set before the store opens, so it is in place before the first fetch.
                ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

                StoreBuilder.parsedWithKey<TheatersListQueryWrapper, AlloGraphPage<TheatersList>, TheatersList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // With no file system, results live only in memory.
                            fileSystem?.run {
                                // networkBeforeStale fetches from the network when stored data is
                                // stale, and falls back to that data only if the fetch fails.
                                persister(GraphQLPersister.create(this, MakeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            }
}
