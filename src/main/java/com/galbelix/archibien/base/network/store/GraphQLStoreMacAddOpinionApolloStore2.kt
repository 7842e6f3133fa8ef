package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddOpinionOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Calling the object builds a Store keyed by MACAddOpinionOperationWrapper, and every call makes a
 * new ApolloFetcher.
 */
object GraphQLStoreMacAddOpinionApolloStore2 : () -> Store<ResponseUserSocialActionContainer, MACAddOpinionOperationWrapper> {
    override fun invoke(): Store<ResponseUserSocialActionContainer, MACAddOpinionOperationWrapper> {
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    }
}
