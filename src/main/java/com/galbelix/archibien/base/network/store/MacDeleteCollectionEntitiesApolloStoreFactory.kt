package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * This is a factory: each invocation builds and opens a separate Store. It is keyed by
 * MACDeleteCollectionEntitiesOperationWrapper and returns ResponseUserSocialActionContainer.
 */
internal object MacDeleteCollectionEntitiesApolloStoreFactory:
    () -> Store<ResponseUserSocialActionContainer, MACDeleteCollectionEntitiesOperationWrapper> {

    override operator fun invoke(): Store<ResponseUserSocialActionContainer, MACDeleteCollectionEntitiesOperationWrapper> {
        // This is a runtime assignability check. Only a GraphQLListContainer subtype is parsed as
        // a paginated list; all else is parsed as one object.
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

        // The base URL lives on the ApolloApi object, so each invocation resets it for every user
        // of that object.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteCollectionEntitiesOperationWrapper, ResponseUserSocialActionContainer, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // The disk persister is attached only when a file system is present. In that case
        // networkBeforeStale makes a stale record wait for a network fetch, and the stale record
        // is used only if the fetch fails.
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
