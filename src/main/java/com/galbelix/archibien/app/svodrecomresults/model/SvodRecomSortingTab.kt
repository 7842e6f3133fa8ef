/*
 * Chip tab for one sort order. The title is a localized string looked up through the application
 * instance, and only AFFINITY gets an icon. tag() returns the order, so a selected chip can be
 * mapped back to it.
 */
package com.galbelix.archibien.app.svodrecomresults.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab

class SvodRecomSortingTab(private val order: SvodRecomResultsOrder) : ChipTab() {
    override var title: String? = typeTitle()
    override var icon: Int? = if (order == SvodRecomResultsOrder.AFFINITY) R.drawable.ic_messages_macaron else null

    override fun tag(): Any? {
        return order
    }

    /**
     * Called once, when title is initialized, so the string is fixed when the tab is constructed.
     */
    fun typeTitle(): String? = when (order) {
        SvodRecomResultsOrder.AFFINITY -> GalbelixApplication.APP.getString(R.string.svodReco_filter_affinity_button)
        SvodRecomResultsOrder.POPULARITY -> GalbelixApplication.APP.getString(R.string.filters_order_popular_button)
        SvodRecomResultsOrder.USER_RATE -> GalbelixApplication.APP.getString(R.string.filters_order_usersRating_button)
        SvodRecomResultsOrder.PRESS_RATE -> GalbelixApplication.APP.getString(R.string.filters_order_pressRating_button)
        else -> null
    }
}
