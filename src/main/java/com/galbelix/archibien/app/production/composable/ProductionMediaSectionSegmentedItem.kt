/*
 * Turns one ProductionMediaSectionSegmentedItems value into a segmented control item for the
 * production media section. Every item passes the enum's simple class name as
 * uniqueSelectionToken, so all items share one token. title maps the config to a localized string
 * through the application context. updateConfig keeps the item's own config and ignores its
 * argument.
 */
package com.galbelix.archibien.app.production.composable

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class ProductionMediaSectionSegmentedItem(
    segmentedItem: ProductionMediaSectionSegmentedItems,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<ProductionMediaSectionSegmentedItems, ProductionMediaSectionSegmentedItems>(
    segmentedItem,
    selectedByDefault,
    uniqueSelectionToken = ProductionMediaSectionSegmentedItems::class.simpleName
) {
    /**
     * This when is an expression over the enum, so it must stay exhaustive. Adding an enum entry
     * will not compile until it gets a title branch here.
     */
    override fun title(): String = with(config as ProductionMediaSectionSegmentedItems) {
        when (this) {
            ProductionMediaSectionSegmentedItems.PICTURES -> applicationContext.getString(R.string.movieSheet_photos_title)
            ProductionMediaSectionSegmentedItems.VIDEOS -> applicationContext.getString(R.string.movieSheet_videos_title)
            ProductionMediaSectionSegmentedItems.TRIVIA -> applicationContext.getString(R.string.movieSheet_trivia_title)
            ProductionMediaSectionSegmentedItems.NEWS -> applicationContext.getString(R.string.movieSheet_news_title)
        }
    }

    /**
     * This returns the item's own value whatever currentConfig holds, so updates never change
     * which section an item stands for.
     */
    override fun updateConfig(currentConfig: ProductionMediaSectionSegmentedItems) =
        config as ProductionMediaSectionSegmentedItems
}
