package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object MovieMetaInfoApolloStoreFactory : () -> Store<Movie, MovieMetaInfoQueryWrapper> {
    override fun invoke(): Store<Movie, MovieMetaInfoQueryWrapper> {
        // The class check depends only on Movie's type hierarchy, so every invoke picks the same
        // parser.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        // This sets a global value, and it runs before the store is built.
        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieMetaInfoQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // This store uses the single-item persister, not the list one. With no file system
                // the store is opened without a persister.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    }
}
