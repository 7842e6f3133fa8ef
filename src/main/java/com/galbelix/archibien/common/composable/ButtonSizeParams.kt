/*
 * Groups the icon size, three spacings and text style that one button size uses.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ButtonSizeParams(
    val iconSize: Dp,
    val iconSpacing: Dp,
    val verticalSpacing: Dp,
    val horizontalSpacing: Dp,
    val textStyle: TextStyle
)
