package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object TheaterApolloStoreFactory :
    () -> Store<Theater, TheaterQueryWrapper> {
    /**
     * A fresh Store per call, keyed by TheaterQueryWrapper.
     */
    override fun invoke(): Store<Theater, TheaterQueryWrapper> =
        with(GraphQLStore) {
            // Only GraphQLListContainer selects the paginated parser here; Theater is not checked
            // against FilmographyList.
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
            StoreBuilder.parsedWithKey<TheaterQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // Without a fileSystem nothing is written to disk. With one, stale data is
                    // refetched before being served and is kept as the fallback if that fails.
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
