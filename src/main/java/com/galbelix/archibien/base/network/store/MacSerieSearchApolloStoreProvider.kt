package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchConnections
import com.galbelix.archibien.app.myallocine.common.search.request.MACSerieSearchQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Builds a fresh SearchConnections store on each invoke. Its cache is not shared with earlier
 * instances.
 */
internal object MacSerieSearchApolloStoreProvider : () -> Store<SearchConnections, MACSerieSearchQueryWrapper> {

    override fun invoke(): Store<SearchConnections, MACSerieSearchQueryWrapper> {
        // The paginated parser is used when SearchConnections is a list container or a
        // FilmographyList. Otherwise the plain parser is used.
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

        // Applied on every invoke, before the store opens.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACSerieSearchQueryWrapper, SearchConnections, SearchConnections>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // With a file system, a stale persisted record goes to the network first. Without
                // one, no persister is attached.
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
