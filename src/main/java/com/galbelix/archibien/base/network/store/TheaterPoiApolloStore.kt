package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterPoiQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call builds a new Store, so its memory cache is not shared with stores from earlier calls.
 */
internal object TheaterPoiApolloStore : () -> Store<Theater, TheaterPoiQueryWrapper> {

    override fun invoke() =
        GraphQLStore.run {
            // Theater gets the paginated parser only if it implements GraphQLListContainer;
            // otherwise the single-source parser is used.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, Theater::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, Theater::class.java)
                }
            }

            ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

            StoreBuilder.parsedWithKey<TheaterPoiQueryWrapper, AlloGraphPage<Theater>, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // With a null fileSystem no persister is set and nothing is kept on disk.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, MakeApolloStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
