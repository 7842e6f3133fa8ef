package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movielist.model.MovieAnalogy
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a new Store for MovieAnalogy keyed by the query wrapper, so callers share a
 * cache only by reusing the returned instance.
 */
internal object MovieListSimilarApolloStoreFactory : () -> Store<MovieAnalogy, MovieListSimilarQueryWrapper> {
    override fun invoke(): Store<MovieAnalogy, MovieListSimilarQueryWrapper> {
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(MovieAnalogy::class.java) ->
                GraphQLPaginatedSourceParser(GraphQLStore.gson, MovieAnalogy::class.java)
            // FilmographyList subtypes also take the paginated parser, the same one
            // GraphQLListContainer subtypes get.
            FilmographyList::class.java.isAssignableFrom(MovieAnalogy::class.java) ->
                    GraphQLPaginatedSourceParser(
                        GraphQLStore.gson,
                        MovieAnalogy::class.java
                    )
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, MovieAnalogy::class.java)
        }

        // This sets a global value again on every invoke, before the store opens.
        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<MovieListSimilarQueryWrapper, BufferedSource, MovieAnalogy>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // With no file system no disk persister is set. Otherwise, stale records go to the
                // network first.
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
