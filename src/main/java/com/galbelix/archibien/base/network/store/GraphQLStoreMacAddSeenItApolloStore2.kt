package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Shares the ResponseUserSocialActionContainer value type with the other social-action stores.
 * Only the key wrapper is specific to seen-it.
 */
object GraphQLStoreMacAddSeenItApolloStore2 : () -> Store<ResponseUserSocialActionContainer, MACAddSeenItOperationWrapper> {
    override fun invoke(): Store<ResponseUserSocialActionContainer, MACAddSeenItOperationWrapper> {
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    }
}
