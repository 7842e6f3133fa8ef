/*
 * Pages press reviews for BasePagingListVM, which gets its data from a PressReviewListDataSource
 * built here from the query wrapper.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.reviewlist.request.PressReviewListDataSource
import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

/**
 * Press Review List VM
 */
open class PressReviewPagingListVM(
    queryWrapper: PressReviewListQueryWrapper
) :
    BasePagingListVM<PressReview, PressReviewListQueryWrapper, PressReviewListDataSource>(queryWrapper) {

    /**
     * Each call builds a new data source for the wrapper it is given, so no paging state carries
     * over between calls.
     */
    override fun getDatasource(queryWrapper: PressReviewListQueryWrapper): PressReviewListDataSource {
        return PressReviewListDataSource(queryWrapper)
    }
}
