/*
 * Chip tab for one TopStarsTabsConfig value, tagged with that value and titled from the app's
 * string resources.
 */
package com.galbelix.archibien.app.personlist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication.Companion.APP
import com.galbelix.archibien.common.model.ChipTab

class TopStarsTab(private var type: TopStarsTabsConfig) : ChipTab() {
    /**
     * Computed once at construction from the type passed in.
     */
    override var title: String? = typeTitle()

    override fun tag(): Any? {
        return type
    }

    fun typeTitle(): String? {
        // Covers both enum values, so the when needs no else branch.
        return when (type) {
            TopStarsTabsConfig.TODAY -> {
                APP.getString(R.string.segmented_view_top_stars_today_tab_title)
            }
            TopStarsTabsConfig.ALL_TIME -> {
                APP.getString(R.string.segmented_view_top_stars_all_time_tab_title)
            }
        }
    }
}
