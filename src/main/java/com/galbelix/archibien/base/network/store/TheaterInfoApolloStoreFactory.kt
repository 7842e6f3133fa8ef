package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterinfo.request.TheaterInfoQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object TheaterInfoApolloStoreFactory :
    () -> Store<Theater, TheaterInfoQueryWrapper> {
    /**
     * Opens a new Store on each call; the key type is TheaterInfoQueryWrapper.
     */
    override fun invoke(): Store<Theater, TheaterInfoQueryWrapper> =
        with(GraphQLStore) {
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            // Set again on every invoke. All these factories use one URL, so a change must go into
            // each of them.
            ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
            StoreBuilder.parsedWithKey<TheaterInfoQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // A null fileSystem means a memory cache only. Otherwise networkBeforeStale
                    // fetches before serving a stale record and falls back to it on error.
                    fileSystem?.let {
                        persister(
                            GraphQLPersister.create(
                                it,
                                ApolloPersisterFunction
                            )
                        )
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
