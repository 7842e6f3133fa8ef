/*
 * Drives the best-rated movie list, whose segmented control switches between user and press
 * sorting. currentSegmented picks the ad unit for both the banner and the in-list ads, and it
 * picks the screen names sent to GA4 and Batch. Set currentSegmented before calling tagSegmented
 * or reading the ad units, because neither of them takes the sort as an argument.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import request.type.MovieSorting

class MovieBestRatedListVM(query: MovieListQueryWrapper, bannerAdsUnit: Int) : ProductionVerticalListVM<MovieListQueryWrapper>(query, bannerAdsUnit) {

    var filterButtonState: FilterButtonSegmentedItemState<MovieListQueryWrapper>? = null
    var currentSegmented: MovieSorting = MovieSorting.SCORE
    var currentDecadeList: List<Int> = emptyList()

    private fun adUnit(): Int {
        // The users' ad unit is the default, so SCORE and any sort other than PRESS use it.
        var adsKeyId = R.string.dfp_ad_unit_home_movies_top // Users
        when (currentSegmented) {

            MovieSorting.PRESS -> {
                adsKeyId = R.string.dfp_ad_unit_home_movies_top_press
            }

            else -> { }
        }
        return adsKeyId
    }

    override fun bannerAdUnit(): Int = adUnit()

    override fun listAdUnit(): Int? = adUnit()

    fun tagSegmented() {
        // SCORE gives "Cinema_Best_Users" and PRESS gives "Cinema_Best_Press". Any other sort
        // formats an empty pattern and sends an empty Batch name.
        val batchScreenName = when (currentSegmented) {
            MovieSorting.SCORE -> "%s_Users"
            MovieSorting.PRESS -> "%s_Press"
            else -> ""
        }.format("Cinema_Best")

        // The GA4 screen name is null for sorts other than SCORE and PRESS, and it is passed on as
        // null.
        val ga4ScreenName = when (currentSegmented) {
            MovieSorting.SCORE -> "athome/topmovie/user"
            MovieSorting.PRESS -> "athome/topmovie/press"
            else -> null
        }

        TaggingModule().let {
            it.tag(GA4Tagger(ga4ScreenName))
            it.tag(BatchScreenTagger(batchScreenName))
        }
    }
}
