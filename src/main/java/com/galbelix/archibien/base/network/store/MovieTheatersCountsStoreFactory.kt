package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.MovieTheatersCounts
import com.galbelix.archibien.app.movie.request.MovieTheatersCountsQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object MovieTheatersCountsStoreFactory : () -> Store<MovieTheatersCounts, MovieTheatersCountsQueryWrapper> {
    /**
     * Each invoke returns a new Store keyed by MovieTheatersCountsQueryWrapper, and nothing is
     * cached across instances.
     */
    override fun invoke(): Store<MovieTheatersCounts, MovieTheatersCountsQueryWrapper> {
        // MovieTheatersCounts' type hierarchy fixes this choice, so the parser never changes
        // between calls.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(MovieTheatersCounts::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, MovieTheatersCounts::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, MovieTheatersCounts::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieTheatersCountsQueryWrapper, BufferedSource, MovieTheatersCounts>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                GraphQLStore.fileSystem?.let {
                    // The persister is attached only when a file system exists. Stale records are
                    // then fetched from the network before the stale copy is used.
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    }
}
