package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.Color
import com.galbelix.archibien.base.compose.DSIcon

/**
 * Segmented item holding a config value; selecting it replaces the list's config with updateConfig's result.
 */
abstract class UpdateConfigSegmentedItemState<Q, T>(
    val config: T,
    selectedByDefault: Boolean = false,
    unSelectable: Boolean = false,
    uniqueSelectionToken: String? = null,
    icon: DSIcon? = null,
    iconTint: Color? = null,
    endIcon: DSIcon? = null,
    endIconTint: Color? = null,
) : SegmentedItemState<Q>(selectedByDefault, unSelectable, uniqueSelectionToken, icon, iconTint, endIcon, endIconTint) {

    abstract fun updateConfig(currentConfig: Q): Q
}
