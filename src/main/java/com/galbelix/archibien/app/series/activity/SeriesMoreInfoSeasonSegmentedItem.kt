/*
 * Defines a segment item for one season. Its title is the formatted season number, and selecting
 * it replaces the current String config with this season's id.
 */
package com.galbelix.archibien.app.series.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class SeriesMoreInfoSeasonSegmentedItem(
    seasonNumber: Int,
    val seasonId: String,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<String, Int>(
    config = seasonNumber,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = SeriesMoreInfoSeasonSegmentedItem::class.simpleName
) {
    override fun title() = applicationContext.getString(R.string.tvshow_footer_season_number_title, config)
    /**
     * Ignores the current value and always returns this item's seasonId.
     */
    override fun updateConfig(currentConfig: String) = seasonId
}
