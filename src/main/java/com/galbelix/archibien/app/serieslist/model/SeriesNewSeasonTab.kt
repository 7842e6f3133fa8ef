/*
 * Chip tab tagged by a SeriesNewSeasonTabs value, whose title it copies at construction.
 */
package com.galbelix.archibien.app.serieslist.model

import com.galbelix.archibien.common.model.ChipTab

class SeriesNewSeasonTab(var tab: SeriesNewSeasonTabs) : ChipTab() {
    override var title: String? = tab.title

    override fun tag(): Any = tab
}
