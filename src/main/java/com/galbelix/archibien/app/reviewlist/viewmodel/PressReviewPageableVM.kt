/*
 * Supplies the GraphQL request behind paged loading of press reviews. GraphPageableVM handles the
 * paging and obtains each page's data from requestSingleData.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
 * Pagination handler to load more pressReview data
 */
class PressReviewPageableVM : GraphPageableVM<PressReviewListQueryWrapper, PressReview>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<PressReview>?> {
        // The query wrapper sent is whatever params the base class holds when this is called.
        return Requester.pressReviewListApollo(params)
    }
}
