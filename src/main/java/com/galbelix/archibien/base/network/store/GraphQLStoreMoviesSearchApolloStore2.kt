package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.search.request.MoviesSearchQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a new store, so keep the returned instance rather than calling this per
 * request.
 */
internal object GraphQLStoreMoviesSearchApolloStore2 : () -> Store<SearchResults, MoviesSearchQueryWrapper> {
    
    override fun invoke(): Store<SearchResults, MoviesSearchQueryWrapper> {
        // Paginated parsing when SearchResults extends GraphQLListContainer or FilmographyList,
        // single-object parsing otherwise.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            FilmographyList::class.java.isAssignableFrom(SearchResults::class.java)      -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            else -> GraphQLSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<MoviesSearchQueryWrapper, BufferedSource, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // With no file system the store gets no disk cache and no stale policy.
        if (fileSystem != null) {
            // Keyed by toString, so queries with equal strings share one cache entry.
            builder.persister(GraphQLPersister.create<SearchResults>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
