/*
 * Supplies paged press reviews: each page comes from the press-review Apollo request, and reviews
 * with a null body are dropped before the page reaches BaseListDataSource.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.reviewlist.model.PressReviewList
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class PressReviewListDataSource(queryWrapper: PressReviewListQueryWrapper) :
    BaseListDataSource<PressReview, PressReviewListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: PressReviewListQueryWrapper): Single<out GraphQLListContainer<out PressReview>> {
        // The container is rebuilt with the server's totalCount and pageInfo, so totalCount can
        // exceed the items kept; e.g. 20 fetched with 3 null bodies gives 17 items, totalCount
        // still as reported.
        return Requester.pressReviewListApollo(queryWrapper)
                .map { list: PressReviewList ->
                    GraphQLListContainer.createGraphQLListContainerFromList(
                            list.dataList.filter { it.body != null },
                            list.totalCount, list.pageInfo)
                }
    }
}
