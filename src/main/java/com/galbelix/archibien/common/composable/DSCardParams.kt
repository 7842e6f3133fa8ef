/*
 * Holds a card's width and height as Dp values.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.unit.Dp

data class DSCardParams(val width: Dp, val height: Dp)
