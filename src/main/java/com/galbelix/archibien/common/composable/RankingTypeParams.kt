/*
 * Holds a single background colour as a Compose Color in an immutable data class.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.Color

data class RankingTypeParams(
    val bgColor: Color,
)
