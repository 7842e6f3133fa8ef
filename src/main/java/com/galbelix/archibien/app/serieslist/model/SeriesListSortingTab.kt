/*
 * Chip tab for one SeriesSorting. The sorting itself is the tag, and the title is a localized
 * string picked for that sorting.
 */
package com.galbelix.archibien.app.serieslist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab
import request.type.SeriesSorting

class SeriesListSortingTab(private val type: SeriesSorting) : ChipTab() {
    override fun tag(): Any = type

    /**
     * Set once at construction from typeTitle; since it is a var, it can be reassigned later.
     */
    override var title: String? = typeTitle()

    /**
     * Only SCORE, PRESS, WEEKLY_POPULARITY and TREND map to strings; any other sorting yields a
     * null title.
     */
    fun typeTitle(): String? =
        when (type) {
            SeriesSorting.SCORE -> GalbelixApplication.APP.getString(R.string.segmented_view_movie_sort_score_tab_title)
            SeriesSorting.PRESS -> GalbelixApplication.APP.getString(R.string.segmented_view_movie_sort_press_tab_title)
            SeriesSorting.WEEKLY_POPULARITY -> GalbelixApplication.APP.getString(R.string.segmented_view_tvShow_mostViewed_tab_title)
            SeriesSorting.TREND -> GalbelixApplication.APP.getString(R.string.segmented_view_tvShow_mostTrendy_tab_title)
            else -> null
        }
}
