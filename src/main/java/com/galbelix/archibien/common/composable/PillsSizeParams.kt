/*
 * Bundles the icon size, the paddings and the text style that size a pill.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class PillsSizeParams(
    val iconDimensions: Dp,
    val horPadding: Dp,
    val verPadding: Dp,
    val iconPadding: Dp,
    val textStyle: TextStyle,
)
