/*
 * Vertical awards list paging festival-grouped awards, with ad insertion turned off.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper

class StarAwardsPagingVerticalListVM(queryWrapper: StarAwardsQueryWrapper,val adsUnit: Int? = null) :
    StarAwardsByFestivalPagingListVM(
        queryWrapper
    ) {
    override val insertAds = false
}
