/*
 * Converts between pixels and density-independent units inside composables, using the density of
 * the current composition.
 */
package com.galbelix.archibien.base.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Int.composePxToDp() = with(LocalDensity.current) { this@composePxToDp.toDp() }

@Composable
fun Dp.composeToPx() = with(LocalDensity.current) { this@composeToPx.toPx() }
