/*
 * Wraps one StarMoreInfoSectionSegmentedItems value as a segmented-control item with a localized
 * title. Every item built here shares one selection token, the enum's simple class name.
 */
package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class StarMoreInfoSectionSegmentedItem(
    segmentedItem: StarMoreInfoSectionSegmentedItems,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<StarMoreInfoSectionSegmentedItems, StarMoreInfoSectionSegmentedItems>(
    segmentedItem,
    selectedByDefault,
    uniqueSelectionToken = StarMoreInfoSectionSegmentedItems::class.simpleName,
) {
    override fun title() = when (config) {
        StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> applicationContext.getString(R.string.star_filmography_title)
        StarMoreInfoSectionSegmentedItems.AWARDS -> applicationContext.getString(R.string.pager_infos_awards)
    }

    /**
     * Ignores currentConfig and returns this item's own value, so picking the item always yields
     * its own tab.
     */
    override fun updateConfig(currentConfig: StarMoreInfoSectionSegmentedItems) = config
}
