/*
 * Turns a series sorting value into a chip tab, with the sorting value as its tag and its
 * localized label as the title. The label is resolved once, at construction, from the application
 * context. Sortings with no matching string get a null title.
 */
package com.galbelix.archibien.app.svod.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab
import request.type.SeriesSorting

class SvodSeriesListSortingTabs(private var type: SeriesSorting) : ChipTab() {
    override var title: String? = typeTitle()
    override fun tag(): Any = type

    /**
     * Only weekly popularity, score and press have labels here; every other value yields null.
     */
    fun typeTitle(): String? {
        return when (type) {
            SeriesSorting.WEEKLY_POPULARITY -> GalbelixApplication.APP.getString(R.string.filters_order_popular_button)
            SeriesSorting.SCORE -> GalbelixApplication.APP.getString(R.string.filters_order_usersRating_button)
            SeriesSorting.PRESS -> GalbelixApplication.APP.getString(R.string.filters_order_pressRating_button)
            else -> null
        }
    }
}
