/*
 * Pages through actions of followed users: BaseListDataSource is given the query wrapper, and each
 * page is fetched with the followees Apollo request.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class FolloweeReviewListDataSource(queryWrapper: MACFolloweesActionListQueryWrapper) :
    BaseListDataSource<FolloweesAction, MACFolloweesActionListQueryWrapper>(queryWrapper) {

    /**
     * Returns the requester's Single unchanged; unlike the press and user review sources, no
     * entries are filtered out.
     */
    override fun singleQuery(queryWrapper: MACFolloweesActionListQueryWrapper): Single<out GraphQLListContainer<out FolloweesAction>> =
        Requester.followeesReviewListApollo(queryWrapper)
}
