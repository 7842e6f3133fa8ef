/*
 * Configures the paged movie list to use a caller-chosen ad unit, card-list native ads with a
 * native ad frequency of 4, and no banner-only ads.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieListPagingVM
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class AtHomeMovieListVM(val adUnit:Int, queryWrapper: MovieListQueryWrapper) : MovieListPagingVM(queryWrapper) {
    /**
     * Returns the unit given at construction, so each instance can use its own.
     */
    override fun adsUnit(): Int {

        return adUnit
    }

    override fun nativeAdLayout(): EasyNativeAdLayout = EasyNativeAdLayout.CARD_LIST

    override val disableAdBannerOnly: Boolean get() = true
    override val nativeAdFrequency: Int get() = 4
}
