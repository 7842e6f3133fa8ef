/*
 * Turns a movie sorting value into a chip tab, where the sorting value serves as the tab's tag and
 * also picks its localized label. The label is looked up once, when the tab is created, through
 * the application-wide context. Sortings that have no label get a null title.
 */
package com.galbelix.archibien.app.svod.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab
import request.type.MovieSorting

class SvodMovieListSortingTabs(private var type: MovieSorting) : ChipTab() {
    /**
     * Computed during construction, after type is set; it is not recomputed later.
     */
    override var title: String? = typeTitle()
    override fun tag(): Any = type

    /**
     * Daily and weekly popularity both map to the "popular" label; any other sorting not listed
     * returns null.
     */
    fun typeTitle(): String? {
        return when (type) {
            MovieSorting.DAILY_POPULARITY, MovieSorting.WEEKLY_POPULARITY -> GalbelixApplication.APP.getString(R.string.filters_order_popular_button)
            MovieSorting.SCORE -> GalbelixApplication.APP.getString(R.string.filters_order_usersRating_button)
            MovieSorting.PRESS -> GalbelixApplication.APP.getString(R.string.filters_order_pressRating_button)
            MovieSorting.LATEST_RELEASES -> GalbelixApplication.APP.getString(R.string.filters_order_recent_button)
            else -> null
        }
    }
}
