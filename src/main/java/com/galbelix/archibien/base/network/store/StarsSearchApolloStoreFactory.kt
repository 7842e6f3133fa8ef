package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.search.request.StarsSearchQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object StarsSearchApolloStoreFactory :
        () ->  Store<SearchResults, StarsSearchQueryWrapper> {
    /**
     * Builds a new Store on each call, so every caller's result has its own in-memory cache.
     */
    override fun invoke(): Store<SearchResults, StarsSearchQueryWrapper> =
            with(GraphQLStore) {
                // Paginated parser only if SearchResults extends GraphQLListContainer or
                // FilmographyList. The classes are fixed, so each call makes the same choice.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) ->
                                GraphQLPaginatedSourceParser<SearchResults>(gson, SearchResults::class.java)

                            FilmographyList::class.java.isAssignableFrom(SearchResults::class.java) ->
                                GraphQLPaginatedSourceParser<SearchResults>(gson, SearchResults::class.java)

                            else -> GraphQLSourceParser<SearchResults>(gson, SearchResults::class.java)
                        }
                ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
                StoreBuilder.parsedWithKey<StarsSearchQueryWrapper, BufferedSource, SearchResults>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // No fileSystem means no disk persister. Otherwise a stale record is
                            // refetched from the network first, and the stale copy is served if
                            // that fetch fails.
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, ApolloListPersisterFunction)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            }
}
