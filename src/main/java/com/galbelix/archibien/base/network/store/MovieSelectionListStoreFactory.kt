package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.selection.request.MovieSelectionListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object MovieSelectionListStoreFactory : () -> Store<Movie, MovieSelectionListQueryWrapper> {
    override fun invoke(): Store<Movie, MovieSelectionListQueryWrapper> {
        // Both list checks pick the same paginated parser for Movie. Only classes outside both
        // hierarchies fall to the plain parser.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) ->
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            FilmographyList::class.java.isAssignableFrom(Movie::class.java) ->
                    GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        // This global base URL is set again on each invoke, before the store opens.
        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        // This pairs the list fetcher with makeApolloListStorePersister below, unlike single-Movie
        // stores.
        return StoreBuilder.parsedWithKey<MovieSelectionListQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The persister is added only when a file system exists. Stale records are
                // refreshed from the network first.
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
