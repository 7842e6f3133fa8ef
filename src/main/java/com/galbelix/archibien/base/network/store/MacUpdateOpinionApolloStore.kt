package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateOpinionOperationWrapper
import com.nytimes.android.external.store3.base.impl.Store

internal object MacUpdateOpinionApolloStore : () ->
Store<ResponseUserSocialActionContainer, MACUpdateOpinionOperationWrapper> {
    /**
     * Each invoke calls makeApolloStore anew; the object holds no store, so callers wanting one
     * shared instance must hold the result.
     */
    override fun invoke():
            Store<ResponseUserSocialActionContainer, MACUpdateOpinionOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUpdateOpinionOperationWrapper>()
}
