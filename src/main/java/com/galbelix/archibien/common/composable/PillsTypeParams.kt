/*
 * Pairs the background color and text color used to paint a pill.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.Color

data class PillsTypeParams(
    val bgColor: Color,
    val textColor: Color,
)
