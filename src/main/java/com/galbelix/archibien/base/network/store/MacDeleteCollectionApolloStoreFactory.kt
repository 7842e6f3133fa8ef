package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call returns a new Store. It is keyed by MACDeleteCollectionOperationWrapper and gives
 * ResponseUserSocialActionContainer as both raw and parsed value.
 */
internal object MacDeleteCollectionApolloStoreFactory:
    () -> Store<ResponseUserSocialActionContainer, MACDeleteCollectionOperationWrapper> {

    override operator fun invoke(): Store<ResponseUserSocialActionContainer, MACDeleteCollectionOperationWrapper> {
        // Paginated parsing is chosen only when ResponseUserSocialActionContainer extends
        // GraphQLListContainer. Otherwise the plain source parser reads it as a single object.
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

        // This sets ApolloApi's shared base URL again on every call, replacing any value set
        // elsewhere.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteCollectionOperationWrapper, ResponseUserSocialActionContainer, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // The persister and networkBeforeStale are added only when GraphQLStore has a file system.
        // Without one, nothing is written to disk, and there is no stale record to refresh.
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
