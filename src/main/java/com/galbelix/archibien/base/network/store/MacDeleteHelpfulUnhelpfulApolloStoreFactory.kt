package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Every call produces a fresh Store. It is keyed by MACDeleteHelpfulUnhelpfulOperationWrapper,
 * with ResponseUserSocialActionContainer as both the fetched and the parsed type.
 */
internal object MacDeleteHelpfulUnhelpfulApolloStoreFactory:
    () -> Store<ResponseUserSocialActionContainer, MACDeleteHelpfulUnhelpfulOperationWrapper> {

    override operator fun invoke(): Store<ResponseUserSocialActionContainer, MACDeleteHelpfulUnhelpfulOperationWrapper> {
        // The parser depends on whether ResponseUserSocialActionContainer is a
        // GraphQLListContainer. If it is, pages are parsed; if not, a single object is parsed.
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

        // The base URL is global ApolloApi state. It is rewritten each time this factory runs.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteHelpfulUnhelpfulOperationWrapper, ResponseUserSocialActionContainer, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // If GraphQLStore has no file system, the store skips disk persistence entirely.
        // networkBeforeStale only means anything with a persister, so it is set inside this
        // branch.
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
