/*
 * Wraps one more-info tab as a selectable segmented item whose config is the tab itself, and maps
 * each tab to its localized title.
 */
package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

/**
 * Every item built here shares the enum's simple class name as its selection token. Only the
 * constructor flag, false by default, marks an item as selected at first.
 */
class MovieMoreInfoSectionSegmentedItem(
    segmentedItem: MovieMoreInfoSectionSegmentedItems,
    selectedByDefault: Boolean = false,
) : UpdateConfigSegmentedItemState<MovieMoreInfoSectionSegmentedItems, MovieMoreInfoSectionSegmentedItems>(
    config = segmentedItem,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = MovieMoreInfoSectionSegmentedItems::class.simpleName
) {
    /**
     * Ignores the current config and returns this item's own tab, so choosing the item switches to
     * its tab.
     */
    override fun updateConfig(currentConfig: MovieMoreInfoSectionSegmentedItems): MovieMoreInfoSectionSegmentedItems = config

    /**
     * The when is an expression over the enum, so a new tab constant will not compile until it
     * gets a title here.
     */
    override fun title(): String {
        return when (config) {
            MovieMoreInfoSectionSegmentedItems.CASTING -> applicationContext.getString(R.string.casting_title)
            MovieMoreInfoSectionSegmentedItems.REWARDS -> applicationContext.getString(R.string.pager_infos_awards)
            MovieMoreInfoSectionSegmentedItems.BOX_OFFICE -> applicationContext.getString(R.string.pager_infos_box_office)
            MovieMoreInfoSectionSegmentedItems.DETAILS -> applicationContext.getString(R.string.details_title)
        }
    }
}
