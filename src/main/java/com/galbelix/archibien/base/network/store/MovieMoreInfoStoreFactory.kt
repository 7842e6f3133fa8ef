package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object MovieMoreInfoStoreFactory : () -> Store<Movie, MovieMoreInfoQueryWrapper> {
    /**
     * Each call returns a new Store keyed by MovieMoreInfoQueryWrapper, so it does not share a
     * cache with earlier instances.
     */
    override fun invoke(): Store<Movie, MovieMoreInfoQueryWrapper> {
        // Movie's hierarchy fixes which branch wins, so the parser is the same on every call.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieMoreInfoQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // A null file system leaves the store without a persister. Stale records are
                // fetched from the network before the stale copy is used.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    }
}
