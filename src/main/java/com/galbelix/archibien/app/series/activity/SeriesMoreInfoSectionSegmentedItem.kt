/*
 * Defines a segment item for one section of the series screen. Its title comes from a fixed string
 * per enum value, and selecting it sets the config to that section.
 */
package com.galbelix.archibien.app.series.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class SeriesMoreInfoSectionSegmentedItem(
    segmentedItem: SeriesMoreInfoSectionSegmentedItems,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<SeriesMoreInfoSectionSegmentedItems, SeriesMoreInfoSectionSegmentedItems>(
    config = segmentedItem,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = SeriesMoreInfoSectionSegmentedItems::class.simpleName
) {
    /**
     * The when has no else branch, so adding an enum value requires a new branch here before the
     * code compiles.
     */
    override fun title() = when (config) {
        SeriesMoreInfoSectionSegmentedItems.SEASONS -> applicationContext.getString(R.string.tvshow_seasons_title)
        SeriesMoreInfoSectionSegmentedItems.CASTING -> applicationContext.getString(R.string.casting_title)
        SeriesMoreInfoSectionSegmentedItems.REWARDS -> applicationContext.getString(R.string.pager_infos_awards)
    }

    /**
     * Ignores the current section and always returns the section this item was built with.
     */
    override fun updateConfig(currentConfig: SeriesMoreInfoSectionSegmentedItems) = config
}
