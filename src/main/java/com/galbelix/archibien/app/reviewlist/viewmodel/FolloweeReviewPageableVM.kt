/*
 * Supplies the GraphQL request behind paged loading of followee actions. GraphPageableVM drives
 * the paging and obtains each page's data from requestSingleData.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
 * Pagination handler to load more followeeReview data
 */
class FolloweeReviewPageableVM :
    GraphPageableVM<MACFolloweesActionListQueryWrapper, FolloweesAction>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<FolloweesAction>?> {
        // The query wrapper sent is whatever params the base class holds when this is called.
        return Requester.macFolloweesActionsListApollo(params)
    }
}
