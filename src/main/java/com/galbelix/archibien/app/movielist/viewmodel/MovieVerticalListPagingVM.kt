/*
 * Adapts the movie paging list to a vertical screen: banner ads are off, native ads use the
 * cell-list layout with a frequency value of 7, and the constructor supplies the ads unit.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class MovieVerticalListPagingVM(queryWrapper: MovieListQueryWrapper, val adsUnit: Int?) : MovieListPagingVM(queryWrapper)  {
    /* Disable banner ads only on this screen */
    override val disableAdBannerOnly = true
    override fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST
    override val nativeAdFrequency = 7

    override fun adsUnit(): Int {
        // A null unit is reported as 0.
        return adsUnit?:0
    }

}
