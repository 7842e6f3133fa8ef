/*
 * Keeps a row of segmented items and the config they edit, with the config in LiveData and the
 * item list and default flag in Compose state. A click clears the selection of other items that
 * share the clicked item's non-null token. Next, depending on the item's type, it replaces the
 * config or passes it to the filter opener, and then marks the config as non-default.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

@Stable
class SegmentedListState<Q>(
    private val initialConfig: Q,
    initialSegmentedItemsList: List<SegmentedItemState<Q>>
) {
    val config = MutableLiveData<Q>()

    val segmentedItemsList: MutableState<List<SegmentedItemState<Q>>> = mutableStateOf(listOf())
    val isDefaultConfig: MutableState<Boolean> = mutableStateOf(true)

    init {
        segmentedItemsList.value = initialSegmentedItemsList
        config.value = initialConfig
    }

    fun onSegmentedItemClick(selectedItem: SegmentedItemState<Q>) {
        val itemsToUnselect = segmentedItemsList.value.filter {
            // A null token never groups items, so items without a token are never unselected here.
            it.uniqueSelectionToken != null &&
                it.uniqueSelectionToken == selectedItem.uniqueSelectionToken
                && it != selectedItem
        }
        itemsToUnselect.forEach { item ->
            item.isSelected.value = false
        }

        // Falls back to initialConfig whenever the LiveData holds null.
        val config = config.value ?: initialConfig

        when (selectedItem) {
            is UpdateConfigSegmentedItemState<Q, *> -> {
                this.config.value = selectedItem.updateConfig(config)
            }

            is FilterButtonSegmentedItemState<Q> -> {
                selectedItem.openFilters.invoke(config)
            }

            is SwitchSegmentedItemState<Q, *> -> {
                this.config.value = selectedItem.updateConfigWithValueCast(
                    config,
                    selectedItem.getCurrentValue()
                )
            }
        }

        // Set even for a filter button, which leaves the config itself unchanged.
        isDefaultConfig.value = false
    }
}
