/*
 * Abstract base for a selectable item holding its selection as Compose state plus optional icons,
 * tints and a token; subclasses supply the title.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.galbelix.archibien.base.compose.DSIcon

abstract class SegmentedItemState<Q>(
    selectedByDefault: Boolean = false,
    val unSelectable: Boolean = false,
    val uniqueSelectionToken: String? = null,
    val icon: DSIcon? = null,
    val iconTint: Color? = null,
    val endIcon: DSIcon? = null,
    val endIconTint: Color? = null,
) {
    /**
     * Compose state, so composables reading it recompose when it changes; init seeds it from
     * selectedByDefault.
     */
    val isSelected: MutableState<Boolean> = mutableStateOf(false)

    init {
        isSelected.value = selectedByDefault
    }

    abstract fun title(): String
}
