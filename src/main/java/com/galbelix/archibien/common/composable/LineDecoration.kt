/*
 * Describes a divider list decoration by color resource and thickness, defaulting to stroke_color
 * at 1 dp.
 */
package com.galbelix.archibien.common.composable

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R

data class LineDecoration(
    @ColorRes val color: Int = R.color.stroke_color,
    val thickness: Dp = 1.dp
): ListDecoration(DecorationType.DIVIDER)
