/*
 * Carries the per-size dimensions and text style that sizeParams resolves for DSRanking.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class RankingSizeParams(
    val dimension: Dp,
    val iconSize: Dp,
    val radius: Dp,
    val textStyle: TextStyle
)
