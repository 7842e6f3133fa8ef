package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movielist.model.MoviesList
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * This store returns MoviesList results. Unlike the User and Movie single-query factories, it
 * pairs the list fetcher with the list path resolver.
 */
object MovieListApolloStoreFactory :
    () -> Store<MoviesList, MovieListQueryWrapper> {
    override fun invoke(): Store<MoviesList, MovieListQueryWrapper> {

        // Both subtype checks lead to the same paginated parser. MoviesList is parsed as one plain
        // object only when it is neither type.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(MoviesList::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = MoviesList::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(MoviesList::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = MoviesList::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = MoviesList::class.java
            )
        }

        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        // The raw type is String, so ApolloListFetcher must hand over the response as text for
        // both the parser and the persister.
        val storeBuilder = StoreBuilder.parsedWithKey<MovieListQueryWrapper, String, MoviesList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
        // When a file system is available, stale entries are refetched from the network before
        // being served.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloListPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
