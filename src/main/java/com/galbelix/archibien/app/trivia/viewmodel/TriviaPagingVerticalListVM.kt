/*
 * A vertical trivia paging list with ads. It turns off banner-only ads, sets a native ad frequency
 * of 7, uses the cell-list native layout, and takes an optional ad unit index.
 */
package com.galbelix.archibien.app.trivia.viewmodel

import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class TriviaPagingVerticalListVM(queryWrapper: TriviaListQueryWrapper, val adsUnit: Int? = null) : TriviaPagingListVM(queryWrapper) {
    override val disableAdBannerOnly: Boolean = true
    override val nativeAdFrequency: Int = 7

    /**
     * @return the ad unit index, or 0 when none is set
     */
    override fun adsUnit(): Int = adsUnit ?: 0

    override fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST
}
