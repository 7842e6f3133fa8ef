/*
 * Pages followee actions through a FolloweeReviewListDataSource built from the query wrapper.
 * Every refresh first clears that wrapper's cached list pages from GraphQLStore.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.base.network.store.GraphQLStore
import androidx.lifecycle.viewModelScope
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.reviewlist.request.FolloweeReviewListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import kotlinx.coroutines.launch

/**
 * Followee Review List VM
 */
open class FolloweeReviewPagingListVM(
    queryWrapper: MACFolloweesActionListQueryWrapper
) :
    BasePagingListVM<FolloweesAction, MACFolloweesActionListQueryWrapper, FolloweeReviewListDataSource>(queryWrapper) {

    override fun getDatasource(queryWrapper: MACFolloweesActionListQueryWrapper): FolloweeReviewListDataSource {
        return FolloweeReviewListDataSource(queryWrapper)
    }

    override fun refresh(param: MACFolloweesActionListQueryWrapper, forceReload: Boolean) {
        // The clear and super.refresh run in order inside one coroutine, so the reload cannot read
        // pages cached before the clear. Because of launch, the refresh itself happens after this
        // method has already returned.
        viewModelScope.launch {
            GraphQLStore.clearAllListPagesFromCache(param)
            super.refresh(param, forceReload)
        }
    }
}
