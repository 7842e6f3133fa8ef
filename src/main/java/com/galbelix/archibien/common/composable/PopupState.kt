/*
 * Holds popup display values as Compose mutableStateOf properties, so composables reading them
 * recompose whenever one is reassigned.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
class PopupState(isVisible: Boolean = false) {
    /**
     * The constructor argument only sets the starting value, and later changes are made through
     * this property.
     */
    var isVisible: Boolean by mutableStateOf(isVisible)
    var isTop: Boolean by mutableStateOf(false)
    var indicatorOffsetX: Dp by mutableStateOf(0.dp)
}
