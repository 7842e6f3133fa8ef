package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchConnections
import com.galbelix.archibien.app.myallocine.common.search.request.MACMovieSearchQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call builds and opens a new store, so separate instances never share a cache.
 */
internal object MacMovieSearchApolloStoreProvider : () -> Store<SearchConnections, MACMovieSearchQueryWrapper> {

    override fun invoke(): Store<SearchConnections, MACMovieSearchQueryWrapper> {
        // Chosen from the class of SearchConnections at runtime: a list container gets the
        // paginated parser, anything else gets the plain one.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            FilmographyList::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
        }

        // Runs on every invoke, before the store opens.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACMovieSearchQueryWrapper, SearchConnections, SearchConnections>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // With no file system, the store gets no persister and networkBeforeStale is never
                // applied.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            ApolloListPersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    }
}
