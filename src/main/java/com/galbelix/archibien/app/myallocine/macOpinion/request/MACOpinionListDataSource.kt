/*
 * Supplies reviews to the base paging list. Each query wrapper is sent through Requester's
 * opinion-list Apollo call.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.request

import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACOpinionListDataSource(
    queryWrapper: MACOpinionListQueryWrapper
) : BaseListDataSource<Review, MACOpinionListQueryWrapper>(queryWrapper) {
    /**
     * The wrapper carries the user id, entity types, page size and any cursor. The Requester call
     * turns it into a Single of the review container.
     */
    override fun singleQuery(queryWrapper: MACOpinionListQueryWrapper): Single<out GraphQLListContainer<out Review>> {
        return Requester.macOpinionListApollo(queryWrapper)
    }
}
