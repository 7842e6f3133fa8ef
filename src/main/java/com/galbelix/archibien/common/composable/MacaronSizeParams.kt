/*
 * Groups one element size's dimensions, progress indicator measurements and text style as one
 * value.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class MacaronSizeParams(
    val dimension: Dp,
    val progressSize: Dp,
    val progressWidth: Dp,
    val textStyle: TextStyle,
)
