/*
 * Configures the paged series list with a constructor-supplied ad unit, card-list native ads, a
 * native ad frequency of 4, and banner-only ads disabled.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.viewmodel.SerieListPagingVM
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class AtHomeSerieListVM(val adUnit:Int, queryWrapper: SerieListQueryWrapper):
    SerieListPagingVM(queryWrapper) {
    /**
     * The unit comes from the constructor rather than a constant.
     */
    override fun adsUnit(): Int {

        return adUnit
    }

    override val nativeAdFrequency: Int
        get() = 4

    override val disableAdBannerOnly: Boolean
        get() = true

    override fun nativeAdLayout(): EasyNativeAdLayout = EasyNativeAdLayout.CARD_LIST
}
