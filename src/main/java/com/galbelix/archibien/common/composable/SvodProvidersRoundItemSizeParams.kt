/*
 * Pairs an icon size with a text style for one round item size.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class SvodProvidersRoundItemSizeParams(
    val iconSize: Dp,
    val textStyle: TextStyle
)
