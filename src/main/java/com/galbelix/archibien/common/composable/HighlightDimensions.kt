/*
 * Immutable holder of two Dp sizes, defaulting to 60dp radius and 24dp vertical margin.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class HighlightDimensions(val radius: Dp = 60.dp, val verticalMargin: Dp = 24.dp)
