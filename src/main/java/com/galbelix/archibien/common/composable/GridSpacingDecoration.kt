/*
 * Grid spacing as a SPACING list decoration, defaulting to 8 dp horizontally and 12 dp vertically.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GridSpacingDecoration(
    val hSpacing: Dp = 8.dp,
    val vSpacing: Dp = 12.dp,
) : ListDecoration(ListDecoration.DecorationType.SPACING)
