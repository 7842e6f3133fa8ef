package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowSerieOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Calling invoke() runs this block anew: a fresh Store each time, with the ApolloApi base URL set
 * again before it opens.
 */
internal object MacFollowSerieApolloStore : Function0<Store<ResponseUserSocialActionContainer, MACFollowSerieOperationWrapper>> by {
    // List containers are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), ResponseUserSocialActionContainer::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), ResponseUserSocialActionContainer::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    StoreBuilder
            .parsedWithKey<MACFollowSerieOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .let {
                // The persister is attached only when a file system exists. Network-before-stale
                // refetches a stale disk record and serves the stale copy if that fetch fails.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
