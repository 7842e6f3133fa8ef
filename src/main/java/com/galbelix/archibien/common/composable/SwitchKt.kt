/*
 * Provides two toggle controls for the design system. DSSwitch passes its state straight to the
 * Material 3 Switch and only adds theme colors. DSTextSwitch keeps its own LEFT/RIGHT value, flips
 * it on every tap and reports the new value to the caller. A Canvas draws its track and an
 * animated thumb. Two labels are centered over the thumb positions, using
 * MeasureUnconstrainedViewWidth to learn each label's natural width first. The previews render
 * DSSwitch at the DSSize dimensions in the checked, unchecked and disabled states.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.contentColorFor

@Composable
fun DSSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckChanged: ((Boolean) -> Unit),
) {
    // The switch holds no state of its own, so the caller must feed the value received in
    // onCheckChanged back into checked or the switch will not move.
    Switch(
        checked = checked,
        onCheckedChange = onCheckChanged,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            // Checked
            checkedThumbColor = DSTheme.colors.background.background_primary,
            checkedTrackColor = DSTheme.colors.background.background_brand,
            checkedBorderColor = DSTheme.colors.background.background_brand,
            // Unchecked
            uncheckedThumbColor = DSTheme.colors.background.background_primary,
            uncheckedTrackColor = DSTheme.colors.background.background_secondary_reversed,
            uncheckedBorderColor = DSTheme.colors.background.background_secondary_reversed,
        ),
    )
}

@DarkLightPreviews
@Composable
private fun DSSwitchPreviewCheckedEnabled() {
    DSTheme {
        DSSwitch(
            modifier = Modifier.size(width = DSSize.size_8x, height = DSSize.size_4x),
            checked = true,
            enabled = true,
            onCheckChanged = {},
        )
    }
}

@DarkLightPreviews
@Composable
private fun DSSwitchPreviewUnCheckedEnabled() {
    DSTheme {
        DSSwitch(
            modifier = Modifier.size(width = DSSize.size_8x, height = DSSize.size_4x),
            checked = false,
            enabled = true,
            onCheckChanged = {},
        )
    }
}

@DarkLightPreviews
@Composable
private fun DSSwitchPreviewCheckedDisabled() {
    DSTheme {
        DSSwitch(
            modifier = Modifier.size(width = DSSize.size_8x, height = DSSize.size_4x),
            checked = true,
            enabled = false,
            onCheckChanged = {},
        )
    }
}

/**
 * startValue is read only by the first remember, so changing it later does not move the thumb;
 * after that the value changes only through taps.
 */
@Composable
fun DSTextSwitch(
    modifier: Modifier = Modifier,
    width: Dp = 112.dp,
    height: Dp = 32.dp,
    strokeWidth: Dp = 1.dp,
    thumbPadding: Dp = 4.dp,
    leftText: String,
    rightText: String,
    checkedTrackColor: Color = DSTheme.colors.background.background_secondary_reversed,
    startValue: TextSwitchValue = TextSwitchValue.LEFT,
    onCheckChanged: ((TextSwitchValue) -> Unit),
) {
    val checkedState = remember { mutableStateOf(startValue) }
    // pointerInput(Unit) starts its gesture block once and never restarts it, so the tap handler
    // reads the callback through this holder to always invoke the latest onCheckChanged.
    val currentOnCheckChanged = rememberUpdatedState(onCheckChanged)
    // Three paddings (outer left, middle, outer right) share the width with two thumb-sized
    // halves; with the defaults that is (112 - 3 * 4) / 2 = 50 dp.
    val thumbSize = (width - (3 * thumbPadding)) / 2
    val thumbOffsetPxLeft = with(LocalDensity.current) { thumbPadding.toPx() }
    // The right edge keeps one padding, so the right thumb starts at 112 - 50 - 4 = 58 dp, against
    // 4 dp for the left one, both converted to pixels for drawing.
    val thumbOffsetPxRight = with(LocalDensity.current) { (width - thumbSize - thumbPadding).toPx() }
    val position = if (checkedState.value == TextSwitchValue.RIGHT) thumbOffsetPxRight else thumbOffsetPxLeft
    // Only the drawn thumb slides between the two offsets; the label colors below read
    // checkedState directly and switch at once.
    val animatePosition = animateFloatAsState(targetValue = position)

    Box(
        modifier = modifier
            .size(width = width, height = height),
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A tap anywhere on the canvas toggles the value; which half was tapped is not
                    // checked.
                    detectTapGestures(
                        onTap = {
                            checkedState.value = if (checkedState.value == TextSwitchValue.RIGHT) {
                                TextSwitchValue.LEFT
                            } else {
                                TextSwitchValue.RIGHT
                            }
                            currentOnCheckChanged.value.invoke(checkedState.value)
                        },
                    )
                },
        ) {
            // Outline of the whole track, drawn as a stroke in the same color as the thumb.
            drawRoundRect(
                color = checkedTrackColor,
                style = Stroke(width = strokeWidth.toPx()),
                cornerRadius = CornerRadius(x = 100.dp.toPx(), y = 100.dp.toPx()),
            )

            // The thumb is inset by thumbPadding on top and bottom, so with the defaults it is 50
            // dp wide and 32 - 2 * 4 = 24 dp tall, and its x follows the animated value.
            drawRoundRect(
                color = checkedTrackColor,
                topLeft = Offset(
                    x = animatePosition.value,
                    y = thumbPadding.toPx(),
                ),
                size = Size(
                    width = thumbSize.toPx(),
                    height = (height - (thumbPadding * 2)).toPx(),
                ),
                cornerRadius = CornerRadius(x = 100.dp.toPx(), y = 100.dp.toPx()),
            )
        }

        // The lambda's width is the measured text width and shadows the switch width. The label
        // center lands on the left thumb center, 4 + 50 / 2 = 29 dp, so a 30 dp label is offset by
        // 14 dp.
        MeasureUnconstrainedViewWidth(
            modifier = Modifier.align(Alignment.CenterStart),
            viewToMeasure = {
                Text(
                    text = leftText,
                    style = DSTheme.typography.body_label_bold,
                )
            },
            content = { width ->
                Text(
                    text = leftText,
                    modifier = Modifier.offset(x = thumbPadding + (thumbSize / 2) - (width / 2)),
                    color = if (checkedState.value == TextSwitchValue.LEFT) {
                        // The selected label sits on the filled thumb, so it takes the content
                        // color for the track color; otherwise it takes the one for
                        // background_primary.
                        checkedTrackColor.contentColorFor()
                    } else {
                        DSTheme.colors.background.background_primary.contentColorFor()
                    },
                    style = DSTheme.typography.body_label_bold,
                )
            },
        )

        // The right label is centered at 112 - 4 - 50 / 2 = 83 dp, which matches the right thumb
        // center of 58 + 25 = 83 dp.
        MeasureUnconstrainedViewWidth(
            modifier = Modifier.align(Alignment.CenterStart),
            viewToMeasure = {
                Text(
                    text = rightText,
                    style = DSTheme.typography.body_label_bold,
                )
            },
            content = { textWidth ->
                Text(
                    text = rightText,
                    modifier = Modifier.offset(x = width - thumbPadding - (thumbSize / 2) - (textWidth / 2)),
                    color = if (checkedState.value == TextSwitchValue.RIGHT) {
                        checkedTrackColor.contentColorFor()
                    } else {
                        DSTheme.colors.background.background_primary.contentColorFor()
                    },
                    style = DSTheme.typography.body_label_bold,
                )
            },
        )
    }
}

enum class TextSwitchValue {
    LEFT,
    RIGHT,
}

/** Size steps of the design system, in multiples of 8 dp. */
object DSSize {
    val size_4x = 32.dp
    val size_8x = 64.dp
}

/** Measures [viewToMeasure] without constraints and lays out [content] with that width. */
@Composable
fun MeasureUnconstrainedViewWidth(
    viewToMeasure: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (measuredWidth: Dp) -> Unit,
) {
    // Two separate slots are subcomposed. viewToMeasure is measured with empty Constraints, so its
    // width is not limited by the parent. It is never placed, so it is not drawn.
    androidx.compose.ui.layout.SubcomposeLayout(modifier) { constraints ->
        val measuredWidth = subcompose("viewToMeasure", viewToMeasure)[0]
            .measure(androidx.compose.ui.unit.Constraints()).width.toDp()
        // Only the first measurable of each slot is used, so both lambdas must emit at least one
        // layout node, and any further nodes are ignored. The content is measured with the
        // incoming constraints and sets the size of this layout.
        val contentPlaceable = subcompose("content") { content(measuredWidth) }[0].measure(constraints)
        layout(contentPlaceable.width, contentPlaceable.height) { contentPlaceable.place(0, 0) }
    }
}
