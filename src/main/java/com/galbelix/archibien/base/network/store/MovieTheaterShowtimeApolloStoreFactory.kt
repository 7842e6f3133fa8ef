package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.request.MovieTheaterShowtimesQueryWrapper
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object MovieTheaterShowtimeApolloStoreFactory : () -> Store<TheaterShowtimeList, MovieTheaterShowtimesQueryWrapper> {
    /**
     * Each call builds a new Store keyed by MovieTheaterShowtimesQueryWrapper, with no cache
     * shared between calls.
     */
    override fun invoke(): Store<TheaterShowtimeList, MovieTheaterShowtimesQueryWrapper> {
        // TheaterShowtimeList's type hierarchy alone decides between the paginated and plain
        // parser.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(TheaterShowtimeList::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, TheaterShowtimeList::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, TheaterShowtimeList::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieTheaterShowtimesQueryWrapper, BufferedSource, TheaterShowtimeList>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // This uses the single-item persister even though the model is a list type. With
                // no file system the store has no persister.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    }
}
