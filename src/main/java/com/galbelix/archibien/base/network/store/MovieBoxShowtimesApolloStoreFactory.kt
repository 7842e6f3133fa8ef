package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieBoxShowtimesQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Both this factory and MovieApolloStoreFactory produce Movie, but each has its own key type and
 * builds its own store.
 */
object MovieBoxShowtimesApolloStoreFactory :
    () -> Store<Movie, MovieBoxShowtimesQueryWrapper> {
    override fun invoke(): Store<Movie, MovieBoxShowtimesQueryWrapper> {

        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = Movie::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = Movie::class.java
            )
        }

        // This is set before the builder, so the base URL is already in place when the returned
        // store first fetches.
        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        val storeBuilder =
            StoreBuilder.parsedWithKey<MovieBoxShowtimesQueryWrapper, String, Movie>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // A null fileSystem leaves the store with only its in-memory cache.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
