package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionEntitiesOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Because it implements the zero-argument function type, this object can be passed straight to
 * anything that expects a Store factory.
 */
object GraphQLStoreMacAddCollectionEntitiesApolloStore2 : () -> Store<ResponseUserSocialActionContainer, MACAddCollectionEntitiesOperationWrapper> {
    override fun invoke(): Store<ResponseUserSocialActionContainer, MACAddCollectionEntitiesOperationWrapper> {
        // Each invocation creates a new ApolloFetcher instead of reusing one.
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    }
}
