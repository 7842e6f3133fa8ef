/*
 * Reuses the user review paging list with the same query wrapper, switching only insertAds off.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper

class UserReviewPagingHorizontalListVM(
        queryWrapper: UserReviewListQueryWrapper
) : UserReviewPagingListVM(queryWrapper) {

    override val insertAds: Boolean = false

}
