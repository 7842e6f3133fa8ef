package com.galbelix.archibien.app.production.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Returns a callback storing the node's top Y in root coordinates and its height in pixels.
 */
internal fun ProductionPageTrailersPositionTracker(
    verticalPosition: MutableState<Float>,
    height: MutableState<Int>,
) = { coordinates: LayoutCoordinates ->
    verticalPosition.value = coordinates.positionInRoot().y
    height.value = coordinates.size.height
}
