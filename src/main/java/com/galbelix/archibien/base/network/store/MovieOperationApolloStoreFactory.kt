package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieOperationApolloQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object MovieOperationApolloStoreFactory : () -> Store<Movie, MovieOperationApolloQueryWrapper> {
    /**
     * Each invoke builds a separate Store keyed by the operation wrapper, with nothing shared
     * between calls.
     */
    override fun invoke(): Store<Movie, MovieOperationApolloQueryWrapper> {
        // The choice depends only on whether Movie subclasses GraphQLListContainer, so it never
        // varies at runtime.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieOperationApolloQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // This uses the single-item persister. With no file system the store has no
                // persister; otherwise stale data waits for the network first.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    }
}
