/*
 * Writes a node's height in pixels into shared mutable state each time its layout coordinates are
 * reported.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class IconHeightMeasurer(private val iconHeight: MutableState<Int>) : Function1<LayoutCoordinates, Unit> { override fun invoke(it: LayoutCoordinates) { iconHeight.value = it.size.height } }
