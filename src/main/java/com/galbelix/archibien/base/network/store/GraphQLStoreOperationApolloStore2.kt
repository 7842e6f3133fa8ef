package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Every invoke returns a newly built store.
 */
internal object GraphQLStoreOperationApolloStore2 : () -> Store<Operation, OperationQueryWrapper> {
    
    override fun invoke(): Store<Operation, OperationQueryWrapper> {
        // Paginated parsing is used only if Operation extends GraphQLListContainer.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(Operation::class.java) -> GraphQLPaginatedSourceParser<Operation>(GraphQLStore.gson, Operation::class.java)
            else -> GraphQLSourceParser<Operation>(GraphQLStore.gson, Operation::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<OperationQueryWrapper, BufferedSource, Operation>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // The stale policy only applies when a persister exists, so both sit inside this check.
        if (fileSystem != null) {
            // Persisted under key.toString(), so wrappers that print alike collide.
            builder.persister(GraphQLPersister.create<Operation>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
