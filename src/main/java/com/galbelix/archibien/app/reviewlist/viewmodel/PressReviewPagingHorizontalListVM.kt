/*
 * Horizontal press review list: same data source as PressReviewPagingListVM, with ad insertion
 * turned off.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper

/**
 * For Horizontal PressReview List, No ads
 */
class PressReviewPagingHorizontalListVM(
    queryWrapper: PressReviewListQueryWrapper
) :
    PressReviewPagingListVM(queryWrapper) {

    override val insertAds: Boolean = false
}
