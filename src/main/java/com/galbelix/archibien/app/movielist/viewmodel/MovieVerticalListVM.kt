/*
 * Shows a fixed, already loaded movie list with the same ad settings as the vertical paging list:
 * no banner, cell-list native ads and a frequency value of 7.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM

class MovieVerticalListVM(list: List<Movie>, val adsUnit: Int? ) : SimpleListVM<Movie>(list){
    /* Disable banner ads only on this screen */
    override val disableAdBannerOnly = true
    override fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST
    override val nativeAdFrequency = 7
    override fun adsUnit(): Int {
        // A null unit becomes 0.
        return adsUnit ?: 0
    }
}
