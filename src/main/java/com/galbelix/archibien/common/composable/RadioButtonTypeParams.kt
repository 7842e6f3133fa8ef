/*
 * Holds the selected color for a radio button type.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.Color

internal data class RadioButtonTypeParams(
    val selectedColor: Color,
)
