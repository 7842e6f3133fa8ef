package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchConnections
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke opens a separate store. The raw and parsed types are both SearchConnections, so the
 * parser maps the source into that same model.
 */
internal object MacProductionSearchApolloStoreProvider : () -> Store<SearchConnections, MACProductionSearchQueryWrapper> {

    override fun invoke(): Store<SearchConnections, MACProductionSearchQueryWrapper> {
        // List containers and FilmographyList subtypes get the paginated parser. Any other type
        // gets the single-object parser.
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

        // Called before the builder on every invoke.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACProductionSearchQueryWrapper, SearchConnections, SearchConnections>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The persister and its network-before-stale policy are added together. This only
                // happens when a file system is available; otherwise there is no disk layer.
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
