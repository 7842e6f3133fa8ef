package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserOperationWrapper
import com.nytimes.android.external.store3.base.impl.Store

internal object MacUnfollowUserApolloStore : () ->
Store<ResponseUserSocialActionContainer, MACUnfollowUserOperationWrapper> {
    /**
     * Each call delegates to the factory again and nothing is cached in this object, so keep the
     * returned store to reuse it.
     */
    override fun invoke():
            Store<ResponseUserSocialActionContainer, MACUnfollowUserOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUnfollowUserOperationWrapper>()
}
