package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserCollectionOperationWrapper
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Same ResponseUserSocialActionContainer value type as the other unfollow stores; only the
 * operation wrapper used as key differs.
 */
internal object MacUnfollowUserCollectionApolloStore : () ->
Store<ResponseUserSocialActionContainer, MACUnfollowUserCollectionOperationWrapper> {
    override fun invoke():
            Store<ResponseUserSocialActionContainer, MACUnfollowUserCollectionOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUnfollowUserCollectionOperationWrapper>()
}
