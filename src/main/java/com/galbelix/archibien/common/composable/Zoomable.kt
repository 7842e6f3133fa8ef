/*
 * Wraps caller content in a box that reacts to double taps, multi-finger pinch/rotate/pan and
 * single-finger drags, and writes the outcome into a ZoomableState's scale, offset and rotation.
 * Each gesture runs in two phases: a pinch phase that feeds per-event changes to
 * onTransformGesture, and a drag phase that either pans zoomed content or builds up a horizontal
 * swipe distance that fires the swipe callbacks. Between the phases, a reset animation toward
 * scale 1, zero offset and zero rotation is always launched. The inner box draws the content using
 * the state values and reports its center in the outer box's coordinates into composableCenter,
 * which the double-tap zoom and the transform math both read. Offsets here are pixel values, since
 * they come from pointer position changes.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeConsumed
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders Content inside a gesture-handling box; minimumSwipeDistance is compared in pixels
 * against the accumulated horizontal drag, so the default 0 treats any nonzero sideways drag as a
 * swipe.
 */
@Composable
fun Zoomable(
    coroutineScope: CoroutineScope,
    zoomableState: ZoomableState,
    dragGesturesEnabled: (zoomableState: ZoomableState) -> Boolean = { true },
    onSwipeLeft: () -> Unit = {},
    onSwipeRight: () -> Unit = {},
    minimumSwipeDistance: Int = 0,
    onDoubleTap: ((position: Offset) -> Unit)? = null,
    Content: @Composable BoxScope.() -> Unit,
) {
    // Holds the inner box's center in outer-box coordinates; it stays at Offset.Zero until the
    // first layout pass writes it.
    val composableCenter = remember {
        mutableStateOf(Offset.Zero)
    }
    // Receives the target offset computed by onTransformGesture, which reads it back straight away
    // to form the pan delta.
    val transformOffset = remember {
        mutableStateOf(Offset.Zero)
    }
    // Sums drag movement only while the content counts as unzoomed; it is reset at the start of
    // each drag phase and read to decide swipes.
    val dragOffset = remember {
        mutableStateOf(Offset.Zero)
    }

    // A caller-supplied onDoubleTap replaces the default: invoke returns Unit, which is not null,
    // so the run block executes only when no handler was given.
    val doubleTapFunction: (Offset) -> Unit = { position ->
        onDoubleTap?.invoke(position) ?: run {
            // When zoomed, animateBy receives the reciprocal scale (2.5 gives 0.4) together with
            // the negated offset and rotation; otherwise the content zooms to 2x around the tap
            // point.
            if (zoomableState.scale.value != 1f) {
                coroutineScope.launch {
                    zoomableState.animateBy(1 / zoomableState.scale.value, -zoomableState.offset.value, -zoomableState.rotation.value)
                }
            } else {
                coroutineScope.launch {
                    zoomableState.animateZoomToPosition(2f, position, composableCenter.value)
                }
            }
        }
    }

    // Lifts transformed content above its siblings: scale 1.5 gives 0.5, scale 0.5 gives 1.5, and
    // a scale within 0.001 of 1 gives 0.
    val zIndex = zoomableState.scale.value.let {
        when {
            it > 1F -> it - 1F
            it in (0.999F..1.001F) -> 0F
            else -> it + 1F
        }
    }

    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // Taps are handled by a separate pointerInput, so double taps are detected
                // independently of the transform loop below.
                detectTapGestures(onDoubleTap = doubleTapFunction)
            }
            .pointerInput(Unit) {
                // forEachGesture reruns the block for every new gesture, so the local accumulators
                // below start fresh each time.
                forEachGesture {
                    awaitPointerEventScope {
                        val touchSlop = viewConfiguration.touchSlop
                        // These totals are used only to decide whether the pinch has moved past
                        // touch slop; after that, each event's own changes are applied.
                        var zoom = 1f
                        var pan = Offset.Zero
                        var rotation = 0f
                        var canReceiveDragEvent = false
                        var lockRotationOnZoomPan = false
                        var dragChange: PointerInputChange? = null
                        var overSlop: Offset = Offset.Zero

                        // requireUnconsumed = false lets the gesture begin even if the tap
                        // detector has already consumed the down event.
                        val down = awaitFirstDown(requireUnconsumed = false)

                        // --------- pinch to zoom part ---------
                        var index = 0
                        do { // transform gesture while already touching the screen
                            val event = awaitPointerEvent()

                            // If any other handler consumed a position change in this event, the
                            // pinch loop ends after this pass.
                            var canceled = event.changes.any { it.positionChangeConsumed() }

                            if (event.changes.size > 1) { // more than one finger is touching the screen
                                if (!canceled) { // position changes have not been consumed yet
                                    val zoomChange = event.calculateZoom()
                                    var rotationChange = event.calculateRotation()
                                    val panChange = event.calculatePan()

                                    if (!canReceiveDragEvent) {
                                        // to calculate total zoom and total pan for gesture
                                        zoom *= zoomChange
                                        rotation += rotationChange
                                        pan += panChange

                                        // centroidSize is the mean pointer distance from the
                                        // centroid at the previous positions; it turns zoom and
                                        // rotation into pixel distances. For example, zoom 1.1
                                        // with size 200 gives 20 px, and 5 degrees with size 200
                                        // gives about 17.5 px of arc.
                                        val centroidSize = event.calculateCentroidSize(useCurrent = false)
                                        val zoomMotion = abs(1 - zoom) * centroidSize
                                        val rotationMotion =
                                            abs(rotation * PI.toFloat() * centroidSize / 180f)
                                        val panMotion = pan.getDistance()

                                        if (zoomMotion > touchSlop ||
                                            rotationMotion > touchSlop ||
                                            panMotion > touchSlop
                                        ) {
                                            // The lock is decided once, when slop is first passed:
                                            // with LOCK_ROTATION_ON_ZOOM_PAN, a pinch that started
                                            // as zoom or pan without rotation past slop keeps
                                            // rotation at zero for the rest of the gesture.
                                            lockRotationOnZoomPan = zoomableState.rotationBehavior ==
                                                ZoomableState.Rotation.LOCK_ROTATION_ON_ZOOM_PAN &&
                                                rotationMotion < touchSlop
                                            canReceiveDragEvent = true
                                        }
                                    }

                                    if (canReceiveDragEvent) {
                                        // The previous-position centroid is the anchor point that
                                        // onTransformGesture keeps fixed under the fingers.
                                        val centroid = event.calculateCentroid(useCurrent = false)

                                        if (lockRotationOnZoomPan) {
                                            rotationChange = 0f
                                        }

                                        if (rotationChange != 0f ||
                                            zoomChange != 1f ||
                                            panChange != Offset.Zero
                                        ) {
                                            onTransformGesture(
                                                zoomableState = zoomableState,
                                                coroutineScope = coroutineScope,
                                                composableCenter = composableCenter,
                                                transformOffset = transformOffset,
                                                centroid = centroid,
                                                pan = panChange,
                                                zoom = zoomChange,
                                                rotationChange = rotationChange,
                                            )
                                        }

                                        // Moved changes are consumed once this loop handles them,
                                        // so other detectors treat this movement as already used.
                                        event.changes.forEach {
                                            if (it.positionChanged()) {
                                                it.consumeAllChanges()
                                            }
                                        }
                                    }
                                }
                            } else if (index > 3) { // stop once a single finger has been tracked for more than 3 events
                                canceled = true
                            }

                            // The loop runs while nothing is cancelled and at least one pointer is
                            // still pressed.
                            index++
                        } while (!canceled && event.changes.any { it.pressed })

                        // on finger up event => animate back to default zoom/pan position
                        coroutineScope.launch {
                            // Launched at the end of every pinch phase, whether or not a transform
                            // happened.
                            zoomableState.animateBy(
                                zoom = 1 / zoomableState.scale.value,
                                pan = -zoomableState.offset.value,
                                rotation = -zoomableState.rotation.value
                            )
                        }

                        // The drag phase is skipped when the caller disables it or when the scale
                        // is exactly 1 at this moment, just after the reset animation was
                        // launched.
                        if (!dragGesturesEnabled(zoomableState) || (zoomableState.scale.value == 1F)) {
                            return@awaitPointerEventScope
                        }

                        // --------- drag or swipe part ---------
                        awaitPointerEvent()
                        // awaitTouchSlopOrCancellation returns null on lift or cancel, or the
                        // change that passed slop, which the callback consumes; overSlop keeps the
                        // distance beyond slop so it is not lost.
                        do {
                            dragChange = awaitTouchSlopOrCancellation(down.id) { change, over ->
                                overSlop = over
                                change.consumePositionChange()
                            }
                            val dragChangeValue = dragChange
                            if (dragChangeValue == null || dragChangeValue.positionChangeConsumed()) {
                                break
                            }
                            awaitPointerEvent()
                        } while (true)

                        // A null result means the pointer was lifted or cancelled before moving
                        // past touch slop.
                        val dragChangeValue = dragChange
                        if (dragChangeValue == null) { // no drag event
                            return@awaitPointerEventScope
                        }

                        // Scales outside 0.92..1.08 count as zoomed (1.2 pans the content, 1.05
                        // swipes), and the same range is checked again for each move and at the
                        // end.
                        dragOffset.value = Offset.Zero

                        // if is zoomed => pan the content else => drag to swipe
                        if (zoomableState.scale.value !in (0.92F..1.08F)) {
                            coroutineScope.launch {
                                // The first over-slop movement goes through transform; later moves
                                // are added directly to offset.value inside the drag callback.
                                zoomableState.transform {
                                    transformBy(1F, overSlop, 0F)
                                }
                            }
                        } else {
                            dragOffset.value += overSlop
                        }

                        // drag returns true when the pointer lifts normally and false when the
                        // drag is cancelled, so swipes are checked only after a normal lift.
                        val dragIsPassedToChild = drag(dragChangeValue.id) { change ->
                            if (zoomableState.scale.value !in (0.92F..1.08F)) {
                                zoomableState.offset.value += change.positionChange()
                            } else {
                                dragOffset.value += change.positionChange()
                            }
                            change.consumePositionChange()
                        }

                        if (dragIsPassedToChild) {
                            // check if drag offset has passed the minimum swipe distance,
                            // only when the content is not zoomed
                            if (zoomableState.scale.value in 0.92F..1.08F) {
                                // With a minimum of 100 px, a drag of 150 fires onSwipeRight, -150
                                // fires onSwipeLeft and 50 fires neither.
                                if (dragOffset.value.x > minimumSwipeDistance) {
                                    onSwipeRight()
                                } else if (dragOffset.value.x < -minimumSwipeDistance) {
                                    onSwipeLeft()
                                }
                            }
                        }
                    }
                }
            }
            .zIndex(zIndex),
        contentAlignment = Alignment.TopStart
    ) {
        // The offset lambda reads state during placement, and graphicsLayer then scales and
        // rotates the layer around its center.
        Box(
            modifier = Modifier
                .offset {
                    IntOffset(
                        zoomableState.offset.value.x.roundToInt(),
                        zoomableState.offset.value.y.roundToInt()
                    )
                }
                .graphicsLayer(
                    scaleX = zoomableState.scale.value,
                    scaleY = zoomableState.scale.value,
                    rotationZ = zoomableState.rotation.value
                )
                .onGloballyPositioned { coordinates ->
                    val centerOfComposable = Offset(
                        coordinates.size.width / 2f,
                        coordinates.size.height / 2f
                    )
                    // The center is mapped to the window and back into the parent's space, so
                    // composableCenter follows the current offset; it falls back to Offset.Zero
                    // when there is no parent.
                    val centerOfComposableInWindow = coordinates.localToWindow(centerOfComposable)
                    val centerOfComposableInLocal =
                        coordinates.parentLayoutCoordinates?.windowToLocal(
                            centerOfComposableInWindow
                        ) ?: Offset.Zero
                    composableCenter.value = centerOfComposableInLocal
                },
            contentAlignment = Alignment.TopStart
        ) {
            Content()
        }
    }
}

/**
 * Computes a new offset so that the point under the pinch centroid stays under it while the
 * content scales and rotates around its center. The vector from center to centroid is stretched by
 * zoom and turned by rotation. For example, with center (100,100), centroid (150,100), zero offset
 * and pan, zoom 2 and no rotation, the vector (50,0) becomes (100,0) and the target offset is
 * (-50,0).
 */
private fun onTransformGesture(
    zoomableState: ZoomableState,
    coroutineScope: CoroutineScope,
    composableCenter: MutableState<Offset>,
    transformOffset: MutableState<Offset>,
    centroid: Offset,
    pan: Offset,
    zoom: Float,
    rotationChange: Float,
) {
    val rotation = if (zoomableState.rotationBehavior == ZoomableState.Rotation.DISABLED) {
        0f
    } else {
        rotationChange
    }
    // The current offset plus this event's pan.
    val scaledPan = zoomableState.offset.value + pan

    val v1 = (centroid.x - composableCenter.value.x)
    val v2 = (centroid.y - composableCenter.value.y)
    val h1 = sqrt((v1 * v1) + (v2 * v2))
    // atan only covers -90 to 90 degrees, so the length is negated when the centroid lies left of
    // the center, which points the rebuilt vector into the left half.
    val h2 = h1 * zoom * (if (v1 > 0f) 1f else -1f)

    // A vertical vector gets plus or minus 90 degrees: for v2 > 0 the angle is -PI/2 and h2 is
    // negative, so y2 comes out positive and the vector still points down.
    val centroidAngle = if (v1 != 0f) atan(v2 / v1) else if (v2 > 0f) -PI.toFloat() / 2f else PI.toFloat() / 2f
    // rotation is in degrees and is converted to radians; mixing in the Double PI makes newAngle a
    // Double.
    val newAngle = centroidAngle + (rotation * (PI / 180f))

    val cosNewAngle = cos(newAngle)
    val sinNewAngle = sin(newAngle)

    val x2 = h2 * cosNewAngle
    val y2 = h2 * sinNewAngle

    transformOffset.value =
        centroid - (composableCenter.value - scaledPan) - Offset(x2.toFloat(), y2.toFloat())

    coroutineScope.launch {
        zoomableState.transform {
            // transformBy receives the difference between the target and the current offset, not
            // the absolute target.
            transformBy(zoom, transformOffset.value - zoomableState.offset.value, rotation)
        }
    }
}
