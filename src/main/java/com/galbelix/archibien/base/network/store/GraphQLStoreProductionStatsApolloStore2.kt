package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke returns a newly built store.
 */
internal object GraphQLStoreProductionStatsApolloStore2 : () -> Store<Stats, ProductionStatsQueryWrapper> {
    
    override fun invoke(): Store<Stats, ProductionStatsQueryWrapper> {
        // Stats is parsed as a paginated list only if it extends GraphQLListContainer.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(Stats::class.java) -> GraphQLPaginatedSourceParser<Stats>(GraphQLStore.gson, Stats::class.java)
            else -> GraphQLSourceParser<Stats>(GraphQLStore.gson, Stats::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<ProductionStatsQueryWrapper, BufferedSource, Stats>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // The persister and stale policy are added only when a file system exists.
        if (fileSystem != null) {
            // Keyed by key.toString(); a stale entry makes the network be tried before it.
            builder.persister(GraphQLPersister.create<Stats>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
