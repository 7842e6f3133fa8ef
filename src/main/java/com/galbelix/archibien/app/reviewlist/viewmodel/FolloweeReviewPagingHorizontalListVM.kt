/*
 * Horizontal followee review list: same loading and refresh as FolloweeReviewPagingListVM, with ad
 * insertion turned off.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper

/**
 * For Horizontal Followee Review List, NO Ads
 */
class FolloweeReviewPagingHorizontalListVM(
    queryWrapper: MACFolloweesActionListQueryWrapper
) :
    FolloweeReviewPagingListVM(queryWrapper) {

    override val insertAds: Boolean = false
}
