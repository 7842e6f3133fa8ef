package com.galbelix.archibien.base.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Reads the current density, so it can only run inside composition.
 */
@Composable
fun composePxToDp(px: Int) = with(LocalDensity.current) { px.toDp() }

@Composable
fun composeToPx(dp: Dp) = with(LocalDensity.current) { dp.toPx() }
