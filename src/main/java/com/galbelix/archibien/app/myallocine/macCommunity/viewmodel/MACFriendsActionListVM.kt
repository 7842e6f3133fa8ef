/*
 * A paging view model for the friends-activity list. It is built from a followees-action query and
 * paged by a data source made for that query.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFriendsActionListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class MACFriendsActionListVM(
    queryWrapper: MACFolloweesActionListQueryWrapper,
) : BasePagingListVM<Any, MACFolloweesActionListQueryWrapper, MACFriendsActionListDataSource>(
    queryWrapper
) {

    /**
     * Creates a new activity data source over the query wrapper it is given.
     */
    override fun getDatasource(
        queryWrapper: MACFolloweesActionListQueryWrapper,
    ): MACFriendsActionListDataSource {
        return MACFriendsActionListDataSource(queryWrapper)
    }
}
