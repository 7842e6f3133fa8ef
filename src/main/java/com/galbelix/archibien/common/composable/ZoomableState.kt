package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.MutableState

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
        ZoomableState(scale, offset, rotate, rotation) { zoom, pan, angle -> updatedOnTransformation.value(this, zoom, pan, angle) }
    }
}

/**
 * Scale, offset and rotation of a zoomable content; gestures and animations go through [onTransformation].
 */
class ZoomableState(
    val scale: MutableState<Float>,
    val offset: MutableState<Offset>,
    val rotation: MutableState<Float>,
    val rotationBehavior: Rotation,
    onTransformation: ZoomableState.(zoom: Float, pan: Offset, rotation: Float) -> Unit,
) : TransformableState {

    enum class Rotation { DISABLED, ALWAYS_ENABLED, LOCK_ROTATION_ON_ZOOM_PAN }

    private val transformableState = TransformableState { zoom, pan, rotation -> onTransformation(zoom, pan, rotation) }

    override val isTransformInProgress: Boolean
        get() = transformableState.isTransformInProgress

    override suspend fun transform(transformPriority: MutatePriority, block: suspend TransformScope.() -> Unit) =
        transformableState.transform(transformPriority, block)

    /** Animates a zoom by [zoom], a pan by [pan] and a rotation by [rotation]. */
    suspend fun animateBy(zoom: Float, pan: Offset, rotation: Float) {
        var previous = 0f
        transform {
            AnimationState(0f).animateTo(1f) {
                val step = value - previous
                val zoomStep = Math.pow(zoom.toDouble(), value.toDouble()) / Math.pow(zoom.toDouble(), previous.toDouble())
                transformBy(zoomStep.toFloat(), pan * step, rotation * step)
                previous = value
            }
        }
    }

    /** Zooms to [zoom] keeping [position] (in the content) under the same point, [center] being the content's centre. */
    suspend fun animateZoomToPosition(zoom: Float, position: Offset, center: Offset) {
        animateBy(zoom / scale.value, (center - position) * (zoom - 1f) - offset.value, 0f)
    }
}
