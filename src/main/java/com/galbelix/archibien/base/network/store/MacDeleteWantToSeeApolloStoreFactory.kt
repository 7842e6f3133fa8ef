package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteWantToSeeOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Every invocation opens a distinct Store. It is keyed by MACDeleteWantToSeeOperationWrapper, with
 * ResponseUserSocialActionContainer as both raw and parsed type.
 */
internal object MacDeleteWantToSeeApolloStoreFactory:
    () -> Store<ResponseUserSocialActionContainer, MACDeleteWantToSeeOperationWrapper> {

    override operator fun invoke(): Store<ResponseUserSocialActionContainer, MACDeleteWantToSeeOperationWrapper> {
        // The parser is chosen by runtime class check. A GraphQLListContainer subtype is parsed as
        // pages; any other type is parsed as one object.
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

        // ApolloApi keeps one base URL for all callers, and each call here sets it anew.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteWantToSeeOperationWrapper, ResponseUserSocialActionContainer, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // Only a present file system enables the persister. networkBeforeStale then fetches over
        // the network before a stale record is used, and keeps the stale copy if that fetch fails.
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
