package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset

/**
 * Creates a [ZoomableState] that is remembered across compositions.
 *
 * Changes to the provided initial values will **not** result in the state being recreated or
 * changed in any way if it has already been created.
 */
@Composable
fun rememberZoomableState(
    initialScale: Float = 1f,
    initialOffset: Offset = Offset.Zero,
    initialRotation: Float = 0.0f,
    rotation: ZoomableState.Rotation = ZoomableState.Rotation.DISABLED,
    onTransformation: ZoomableState.(zoom: Float, pan: Offset, rotation: Float) -> Unit = { zoom, pan, rotation ->
        scale.value *= zoom
        offset.value += pan
        // keeps the angle within [-180, 180)
        this.rotation.value = (this.rotation.value + rotation + 360 + 180) % 360 - 180
    }
): ZoomableState {
    // Each value sits in its own remembered state, so it survives recomposition and the
    // ZoomableState built below reads and writes these same holders.
    val scale = remember { mutableStateOf(initialScale) }
    val offset = remember { mutableStateOf(initialOffset) }
    val rotate = remember { mutableStateOf(initialRotation) }
    val updatedOnTransformation = rememberUpdatedState(onTransformation)
    // Built only once, so a later rotation mode passed to this function does not rebuild it
    // either.
    return remember {
        ZoomableState(scale, offset, rotate, rotation, updatedOnTransformation.value::invoke)
    }
}
