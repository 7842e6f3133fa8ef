/*
 * A paging view model for suggested followees. Unlike the other community lists, its item type is
 * User, so its pages hold typed users rather than Any.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListDataSource
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class MACSuggestedFolloweesListVM(
    queryWrapper: MACSuggestedFolloweesListQueryWrapper,
) : BasePagingListVM<User, MACSuggestedFolloweesListQueryWrapper, MACSuggestedFolloweesListDataSource>(
    queryWrapper
) {

    /**
     * Returns a new suggested-followees data source over the given query wrapper.
     */
    override fun getDatasource(
        queryWrapper: MACSuggestedFolloweesListQueryWrapper,
    ): MACSuggestedFolloweesListDataSource {
        return MACSuggestedFolloweesListDataSource(queryWrapper)
    }
}
