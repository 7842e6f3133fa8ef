/*
 * Makes one segmented-control option for a media section. The title is looked up from the enum
 * value, and choosing the option sets the section config to that value. Every instance uses the
 * same uniqueSelectionToken, taken from the enum's class name.
 */
package com.galbelix.archibien.app.person.composable

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class StarMediaSectionSegmentedItem(segmentedItem: StarMediaSectionSegmentedItems, selectedByDefault: Boolean = false) :
    UpdateConfigSegmentedItemState<StarMediaSectionSegmentedItems, StarMediaSectionSegmentedItems>(
        segmentedItem,
        selectedByDefault,
        uniqueSelectionToken = StarMediaSectionSegmentedItems::class.simpleName,
    ) {

    /**
     * This `when` covers every enum constant, so a new constant will not compile until it has a
     * title here.
     */
    override fun title(): String = when (config) {
        StarMediaSectionSegmentedItems.VIDEOS -> applicationContext.getString(R.string.videos_title)
        StarMediaSectionSegmentedItems.NEWS -> applicationContext.getString(R.string.movieSheet_news_title)
    }

    /**
     * Ignores currentConfig and always returns this item's own value.
     */
    override fun updateConfig(currentConfig: StarMediaSectionSegmentedItems): StarMediaSectionSegmentedItems = config
}
