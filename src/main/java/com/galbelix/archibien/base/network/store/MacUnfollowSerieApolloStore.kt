package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowSerieOperationWrapper
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Built with makeApolloStore rather than the list factory; the unfollow wrapper is the key and the
 * response container the value.
 */
internal object MacUnfollowSerieApolloStore : () ->
Store<ResponseUserSocialActionContainer, MACUnfollowSerieOperationWrapper> {
    override fun invoke():
            Store<ResponseUserSocialActionContainer, MACUnfollowSerieOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUnfollowSerieOperationWrapper>()
}
