package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.search.request.TheatersSearchQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke builds a separate Store keyed by TheatersSearchQueryWrapper.
 */
internal object TheatersSearchApolloStore :
    () -> Store<SearchResults, TheatersSearchQueryWrapper> {
    override fun invoke() =
        GraphQLStore.run {
            // The paginated parser is used if SearchResults implements either list interface.
            // Otherwise the plain source parser is used.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
                }
                FilmographyList::class.java.isAssignableFrom(SearchResults::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, SearchResults::class.java)
                }
            }

            // This sets the shared base URL before the store is opened.
            ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

            StoreBuilder.parsedWithKey<TheatersSearchQueryWrapper, AlloGraphPage<SearchResults>, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .apply {
                    // There is disk caching only when a file system exists. When stored data is
                    // stale, the network is tried first.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, MakeApolloListStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
