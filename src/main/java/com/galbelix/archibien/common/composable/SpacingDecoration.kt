/*
 * Describes list spacing as a SPACING-type decoration, 12 dp unless given.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SpacingDecoration(val spacing: Dp = 12.dp) : ListDecoration(ListDecoration.DecorationType.SPACING)
