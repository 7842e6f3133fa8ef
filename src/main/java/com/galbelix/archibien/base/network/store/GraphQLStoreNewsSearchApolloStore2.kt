package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.search.request.NewsSearchQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a separate store, so cached state is not shared between two returned
 * instances.
 */
internal object GraphQLStoreNewsSearchApolloStore2 : () -> Store<SearchResults, NewsSearchQueryWrapper> {
    
    override fun invoke(): Store<SearchResults, NewsSearchQueryWrapper> {
        // SearchResults is checked at runtime: either list supertype selects paginated parsing,
        // anything else single-object parsing.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            FilmographyList::class.java.isAssignableFrom(SearchResults::class.java)      -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            else -> GraphQLSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<NewsSearchQueryWrapper, BufferedSource, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // Without a file system there is no disk cache.
        if (fileSystem != null) {
            // Entries are keyed by toString; two wrappers with the same string read and overwrite
            // the same entry.
            builder.persister(GraphQLPersister.create<SearchResults>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
