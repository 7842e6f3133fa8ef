/*
 * Drives a best-rated series list whose ad units and screen tags follow the sorting picked in a
 * segmented control, held in currentSegmented. Callers set currentSegmented first, then call
 * tagSegmented or read the ad units. Both bannerAdUnit and listAdUnit resolve through adUnit, so
 * they always match.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import request.type.SeriesSorting

class SerieBestRatedListVM(query: SerieListQueryWrapper, bannerAdsUnit: Int) :
    ProductionVerticalListVM<SerieListQueryWrapper>(query, bannerAdsUnit) {

    /**
     * Starts at SCORE. Any value other than SCORE or PRESS gives an empty page type and a null GA4
     * name.
     */
    var currentSegmented: SeriesSorting = SeriesSorting.SCORE

    override fun bannerAdUnit(): Int {
        return adUnit()
    }

    override fun listAdUnit(): Int? {
        return adUnit()
    }

    fun tagSegmented() {
        TaggingModule().apply {
            // Example: PRESS picks "%s_Press", which formats with "TVSeries_Best" into
            // "TVSeries_Best_Press". The else branch formats an empty string, which stays empty.
            val pageType = when (currentSegmented) {
                SeriesSorting.SCORE -> "%s_Users"
                SeriesSorting.PRESS -> "%s_Press"
                else -> ""
            }.format("TVSeries_Best")
            val name = when (currentSegmented) {
                SeriesSorting.SCORE -> "athome/toptvseries/user"
                SeriesSorting.PRESS -> "athome/toptvseries/press"
                else -> null
            }
            tag(GA4Tagger(name))
            tag(BatchScreenTagger(pageType))
        }
    }

    /**
     * Only PRESS gets the press-specific unit; SCORE and every other value use the general
     * top-series unit.
     */
    private fun adUnit(): Int = when (currentSegmented) {
        SeriesSorting.PRESS -> R.string.dfp_ad_unit_home_series_top_press
        else -> R.string.dfp_ad_unit_home_series_top
    }
}
