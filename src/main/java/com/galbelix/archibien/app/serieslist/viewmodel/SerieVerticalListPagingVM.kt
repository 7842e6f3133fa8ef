/*
 * A vertical paging series list that places native ads in the cell-list layout and turns off
 * banner-only ads.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

/**
 * Display a vertical list of productions.
 */
class SerieVerticalListPagingVM(queryWrapper: SerieListQueryWrapper, val adsUnit: Int?) :
    SerieListPagingVM(queryWrapper) {

    /**
     * The base class uses this value to decide where native ads go between cells.
     */
    override val nativeAdFrequency: Int = 7
    /**
     * A null ad unit from the constructor is reported as 0.
     */
    override fun adsUnit(): Int = adsUnit ?: 0
    override val disableAdBannerOnly: Boolean = true
    override fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST
}
