package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call opens a new Store. It is keyed by MACDeleteSeenItOperationWrapper and gives
 * ResponseUserSocialActionContainer as both raw and parsed output.
 */
internal object MacDeleteSeenItApolloStoreFactory:
    () -> Store<ResponseUserSocialActionContainer, MACDeleteSeenItOperationWrapper> {

    override operator fun invoke(): Store<ResponseUserSocialActionContainer, MACDeleteSeenItOperationWrapper> {
        // When ResponseUserSocialActionContainer implements GraphQLListContainer, the paginated
        // parser is picked. Otherwise a single-object parser is used.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // Shared ApolloApi state: each invocation sets the base URL again, whatever it was before.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteSeenItOperationWrapper, ResponseUserSocialActionContainer, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // With no file system, the store has no disk layer and no staleness handling. With one, it
        // refetches before serving a stale record and falls back to that record on network
        // failure.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    }
}
