/*
 * Wraps one value of SeasonMoreInfoSectionSegmentedItems as a selectable segmented item state,
 * with a localized title and a fixed config. It passes unSelectable = false and the enum's simple
 * name to UpdateConfigSegmentedItemState.
 */
package com.galbelix.archibien.app.season.activity

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

/**
 * Represents a segmented item in the section displaying the more informations for a season.
 */
@StabilityInferred(parameters = 1)
class SeasonMoreInfoSectionSegmentedItem(
    segmentedItem: SeasonMoreInfoSectionSegmentedItems,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<SeasonMoreInfoSectionSegmentedItems, SeasonMoreInfoSectionSegmentedItems>(
    segmentedItem,
    selectedByDefault,
    unSelectable = false,
    SeasonMoreInfoSectionSegmentedItems::class.simpleName
) {

    /**
     * Each enum value maps to one string resource. The when has no else branch, so adding an enum
     * value does not compile until a title is added here.
     */
    override fun title(): String = when (config) {
        SeasonMoreInfoSectionSegmentedItems.EPISODES -> applicationContext.getString(R.string.season_episodes_title)
        SeasonMoreInfoSectionSegmentedItems.CASTING -> applicationContext.getString(R.string.casting_title)
    }

    /**
     * Ignores currentConfig and always returns this item's own enum value.
     */
    override fun updateConfig(
        currentConfig: SeasonMoreInfoSectionSegmentedItems
    ): SeasonMoreInfoSectionSegmentedItems = config
}
