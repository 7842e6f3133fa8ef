package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserCollectionOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * invoke() reruns this block each time, rebuilding the Store and setting the ApolloApi base URL
 * again.
 */
internal object MacFollowUserCollectionApolloStore : Function0<Store<ResponseUserSocialActionContainer, MACFollowUserCollectionOperationWrapper>> by {
    // List containers are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java)) {
        // Chosen only if ResponseUserSocialActionContainer is a GraphQLListContainer subtype; the
        // check is on fixed classes, so it always gives the same result.
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), ResponseUserSocialActionContainer::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), ResponseUserSocialActionContainer::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    StoreBuilder
            .parsedWithKey<MACFollowUserCollectionOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .let {
                // The store is memory-only when getFileSystem() returns null.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
