/*
 * A paging view model shared by the followers and followees lists. It accepts any GraphQL list
 * request, so the query wrapper passed in decides which list gets loaded.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFollowersFolloweesListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

class MACFollowersFolloweesPagingVM(
    queryWrapper: BaseGraphQLRequestList,
) : BasePagingListVM<Any, BaseGraphQLRequestList, MACFollowersFolloweesListDataSource>(
    queryWrapper
) {

    /**
     * Creates a new followers/followees data source over whichever wrapper it is given.
     */
    override fun getDatasource(
        queryWrapper: BaseGraphQLRequestList,
    ): MACFollowersFolloweesListDataSource {
        return MACFollowersFolloweesListDataSource(queryWrapper)
    }
}
