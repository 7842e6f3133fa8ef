/*
 * Segmented item state with a fixed title, an observable active-filter count that starts at
 * defaultFilterCount, and a callback that opens the filters for an optional Q.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.galbelix.archibien.base.compose.DSIcon

class FilterButtonSegmentedItemState<Q>(
    val title: String,
    defaultFilterCount: Int = 0,
    unSelectable: Boolean = false,
    uniqueSelectionToken: String? = null,
    icon: DSIcon? = null,
    iconTint: Color? = null,
    val openFilters: (Q?) -> Unit,
) : SegmentedItemState<Q>(
    false,
    unSelectable = unSelectable,
    uniqueSelectionToken = uniqueSelectionToken,
    icon = icon,
    iconTint = iconTint
) {
    /**
     * Update the count through .value so that Compose recomposes whatever reads it.
     */
    var activeFilterCount = mutableStateOf(defaultFilterCount)

    override fun title(): String = title
}
