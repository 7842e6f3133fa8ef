/*
 * Paged user review list that builds a UserReviewListDataSource from each query wrapper. On
 * refresh it first clears that wrapper's cached list pages, then lets the base class reload.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.base.network.store.GraphQLStore
import androidx.lifecycle.viewModelScope
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.reviewlist.request.UserReviewListDataSource
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import kotlinx.coroutines.launch

open class UserReviewPagingListVM(
        queryWrapper: UserReviewListQueryWrapper
) : BasePagingListVM<UserReview, UserReviewListQueryWrapper, UserReviewListDataSource>(queryWrapper) {

    override fun getDatasource(queryWrapper: UserReviewListQueryWrapper): UserReviewListDataSource {
        return UserReviewListDataSource(queryWrapper)
    }

    override fun refresh(param: UserReviewListQueryWrapper, forceReload: Boolean) {
        viewModelScope.launch {
            // This runs first in the same coroutine, so super.refresh starts only after the cached
            // pages are cleared and does not read old pages.
            GraphQLStore.clearAllListPagesFromCache(param)
            super.refresh(param, forceReload)
        }
    }

}
