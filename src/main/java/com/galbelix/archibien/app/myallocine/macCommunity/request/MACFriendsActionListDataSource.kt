/*
 * Feeds the followees' actions list to BaseListDataSource: each page request passes the current
 * MACFolloweesActionListQueryWrapper to Requester.macFolloweesActionsListApollo and returns its
 * Single list container unchanged.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACFriendsActionListDataSource(queryWrapper: MACFolloweesActionListQueryWrapper) :
        BaseListDataSource<Any, MACFolloweesActionListQueryWrapper>(queryWrapper) {
    override fun singleQuery(queryWrapper: MACFolloweesActionListQueryWrapper): Single<out GraphQLListContainer<out Any>> = Requester.macFolloweesActionsListApollo(queryWrapper)
}
