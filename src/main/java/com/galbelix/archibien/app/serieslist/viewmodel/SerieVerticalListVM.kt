/*
 * A vertical list over a fixed series list that is already loaded, with the same native-ad
 * settings as the paging vertical list.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM

/**
 * Display a vertical list of productions.
 */
class SerieVerticalListVM(list: List<Series>, val adsUnit: Int?) : SimpleListVM<Series>(list) {

    override val nativeAdFrequency: Int = 7
    /**
     * A null constructor value becomes 0 here.
     */
    override fun adsUnit(): Int = adsUnit ?: 0
    override val disableAdBannerOnly: Boolean = true
    override fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST
}
