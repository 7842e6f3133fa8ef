/*
 * Sets the same ad settings on the series paging view model for the SVOD-new query: caller's ad
 * unit, card-list native ads, frequency 4, banner-only disabled.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewQueryWrapper
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class AtHomeSerieListSvodNewVM(val adUnit:Int, queryWrapper: SerieListAtHomeSvodNewQueryWrapper) : SerieListAtHomePagingVM(queryWrapper) {
    override fun adsUnit(): Int {

        return adUnit
    }

    override fun nativeAdLayout(): EasyNativeAdLayout = EasyNativeAdLayout.CARD_LIST

    override val disableAdBannerOnly: Boolean get() = true
    override val nativeAdFrequency: Int get() = 4
}
