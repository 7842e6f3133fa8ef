package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke returns a new store for single Movie queries, keyed by MovieApolloQueryWrapper.
 */
object MovieApolloStoreFactory :
    () -> Store<Movie, MovieApolloQueryWrapper> {
    override fun invoke(): Store<Movie, MovieApolloQueryWrapper> {

        // The paginated parser applies only if Movie is a GraphQLListContainer. Otherwise the
        // plain single-object parser is used.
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

        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        val storeBuilder =
            StoreBuilder.parsedWithKey<MovieApolloQueryWrapper, String, Movie>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // The disk cache uses ApolloPathResolver, which takes ApolloQueryWrapper keys rather than
        // the list resolver's keys.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
