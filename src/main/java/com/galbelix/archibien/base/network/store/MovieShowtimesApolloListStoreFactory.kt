package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.showtimelist.model.TheaterMovieShowtimeList
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke returns a new Store of TheaterMovieShowtimeList keyed by
 * MovieShowtimesListQueryWrapper, so callers must keep the instance to keep its cache.
 */
internal object MovieShowtimesApolloListStoreFactory : () -> Store<TheaterMovieShowtimeList, MovieShowtimesListQueryWrapper> {
    override fun invoke(): Store<TheaterMovieShowtimeList, MovieShowtimesListQueryWrapper> {
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(TheaterMovieShowtimeList::class.java) ->
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    TheaterMovieShowtimeList::class.java
                )
            // The FilmographyList check leads to the same paginated parser as
            // GraphQLListContainer, so a class in either hierarchy is parsed with pagination.
            FilmographyList::class.java.isAssignableFrom(TheaterMovieShowtimeList::class.java) ->
                    GraphQLPaginatedSourceParser(
                        GraphQLStore.gson,
                        TheaterMovieShowtimeList::class.java
                    )
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, TheaterMovieShowtimeList::class.java)
        }

        // The global base URL is reapplied here before the store is built.
        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieShowtimesListQueryWrapper, BufferedSource, TheaterMovieShowtimeList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The list persister matches ApolloListFetcher. With no file system no persister
                // is set; otherwise stale records hit the network first.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    }
}
