package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke() builds a separate Store, so cached results are shared only by callers holding the
 * same instance.
 */
internal object MacFollowUserApolloStore : Function0<Store<ResponseUserSocialActionContainer, MACFollowUserOperationWrapper>> by {
    // List containers are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), ResponseUserSocialActionContainer::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), ResponseUserSocialActionContainer::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    /**
     * The operation wrapper is the Store key: equal keys hit the memory cache and share an
     * in-flight fetch.
     */
    StoreBuilder
            .parsedWithKey<MACFollowUserOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .let {
                // No persister is set without a file system.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
