/*
 * Supplies paged user reviews: each page comes from the user-review Apollo request, and reviews
 * with a null body are dropped before the page reaches BaseListDataSource.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.reviewlist.model.UserReviewList
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class UserReviewListDataSource(queryWrapper: UserReviewListQueryWrapper) :
    BaseListDataSource<UserReview, UserReviewListQueryWrapper>(queryWrapper) {

    /**
     * totalCount and pageInfo are copied unchanged, so paging still follows the server cursor;
     * e.g. 10 fetched with 2 null bodies yields 8 items while totalCount keeps the server value.
     */
    override fun singleQuery(queryWrapper: UserReviewListQueryWrapper): Single<out GraphQLListContainer<out UserReview>> =
            Requester.userReviewListApollo(queryWrapper).map { list: UserReviewList ->
                GraphQLListContainer.createGraphQLListContainerFromList(
                        list.dataList.filter { it.body != null },
                        list.totalCount, list.pageInfo)
            }
}
