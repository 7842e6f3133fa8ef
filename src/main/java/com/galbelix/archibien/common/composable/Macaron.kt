/*
 * Draws a circular affinity badge: a filled circle holding a clockwise arc that starts at the top,
 * with the score shown as a whole percentage in the center. DSMacaron is the core drawing.
 * DSMacaronTooltip wraps it so a click opens a popup whose text depends on the score band and on
 * whether data is a Movie. DSMacaronWithLabel places it beside a caption in the band's color.
 * Scores are read as fractions where 1 fills the ring and shows 100, and progressColor and
 * macaronTooltipLabel split them into the same four bands.
 */
package com.galbelix.archibien.common.composable

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.SaveableAnimatable
import kotlin.math.roundToInt

@Composable
fun DSMacaron(
    modifier: Modifier = Modifier,
    size: MacaronSize,
    affinityScore: Float,
) {
    // The arc color comes from the target score's band, so it is fixed from the first frame while
    // the arc itself is still growing.
    val progressColor = progressColor(affinityScore)
    val progressWidth = sizeParams(size).progressWidth
    // macaron values are animated on launch to show progression
    // but we skip this animation if we're in Composable preview mode
    val isPreviewMode = LocalInspectionMode.current
    // The animated value is saved with a custom saver, so recreation resumes from the last value
    // instead of replaying. It starts at 0 so the arc grows from empty, except in inspection mode,
    // where it starts at the score and the static preview shows a full-length arc.
    val animatable =
        rememberSaveable(saver = SaveableAnimatable.Saver) { SaveableAnimatable(if (isPreviewMode) affinityScore else 0f) }
    // launch start and stop points to animate macaron on launch
    LaunchedEffect(animatable, affinityScore) {
        // The effect restarts whenever affinityScore changes and animates from the current value,
        // not from zero. For example, a change from 0.4 to 0.7 moves the sweep from 144° to 252°
        // over one second.
        animatable.animatable.animateTo(
            targetValue = affinityScore,
            animationSpec = tween<Float>(durationMillis = 1_000)
        )
    }

    // The circle uses the outer dimension, while the canvas inside uses the smaller progressSize,
    // which leaves a margin around the ring.
    Box(
        modifier = modifier
            .size(sizeParams(size).dimension)
            .clip(CircleShape)
            .background(DSTheme.colors.background.background_secondary_reversed_important),
        contentAlignment = Alignment.Center
    ) {
        // progress bar
        Canvas(
            modifier = Modifier.size(sizeParams(size).progressSize),
        ) {
            // A start angle of -90° is twelve o'clock, and the sweep scales the animated fraction
            // to degrees. A value of 0.25 draws a quarter ring ending at three o'clock. The
            // centered text below shows the target score straight away, not the animated value.
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = 360 * animatable.animatable.value,
                useCenter = false,
                style = Stroke(width = progressWidth.toPx(), cap = StrokeCap.Round)
            )
        }

        // affinity score
        Text(
            text = "${(affinityScore * 100).roundToInt()}",
            color = DSTheme.colors.background.background_secondary_reversed_important.contentColorFor(),
            style = sizeParams(size).textStyle
        )
    }
}

/**
 * By default each call remembers its own hidden PopupState. A click on the macaron sets isVisible
 * to true, and both the popup's dismiss request and the tooltip's own dismiss click set it back to
 * false.
 */
@Composable
fun DSMacaronTooltip(
    modifier: Modifier = Modifier,
    popupState: PopupState = remember { PopupState(isVisible = false) },
    data: Any?,
    size: MacaronSize,
    affinityScore: Float
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CustomPopup(
            popupState = popupState,
            onDismissRequest = { popupState.isVisible = false },
            content = {
                DSTooltip(
                    label = macaronTooltipLabel(
                        context = LocalContext.current,
                        data = data,
                        affinityScore = affinityScore
                    ),
                    isVisible = popupState.isVisible,
                    isTopAnchor = popupState.isTop,
                    indicatorOffset = popupState.indicatorOffsetX,
                    dismissClick = { popupState.isVisible = false }
                )
            }
        )

        DSMacaron(
            size = size,
            affinityScore = affinityScore,
            modifier = Modifier.clickable { popupState.isVisible = true }
        )
    }
}

/**
 * Shows the macaron inside a rounded pill, followed by a caption built from a string resource with
 * the rounded percentage, for example "50" for 0.5.
 */
@Composable
fun DSMacaronWithLabel(
    modifier: Modifier = Modifier,
    size: MacaronSize,
    affinityScore: Float
) {
    Row(
        modifier = modifier
            .clip(DSTheme.shapes.radius_8)
            .background(DSTheme.colors.background.background_secondary_reversed_important)
            .padding(
                horizontal = spacing_8,
                vertical = spacing_4
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DSMacaron(
            size = size,
            affinityScore = affinityScore
        )

        // The caption reuses the band color of the ring, so the text and the arc always match.
        Text(
            text = stringResource(
                R.string.movie_sheet_header_macaron_title,
                (affinityScore * 100).roundToInt().toString()
            ),
            color = progressColor(affinityScore),
            style = DSTheme.typography.body_label_medium
        )
    }
}

/**
 * Shows one row per MacaronSize, each holding that size next to an XSMALL labeled variant, all at
 * 0.5. Because 0.5 matches the 0.2..0.5 band first, every preview shows the second band's color.
 */
@DarkLightPreviews
@Preview
@Composable
private fun MacaronPreview() {
    DSTheme {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            MacaronSize.entries.forEach {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(color = DSTheme.colors.background.background_primary),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DSMacaron(
                        size = it,
                        affinityScore = 0.5f
                    )
                    DSMacaronWithLabel(
                        size = MacaronSize.XSMALL,
                        affinityScore = 0.5f
                    )
                }
            }
        }
    }
}

/**
 * The ranges are closed and checked in order, so the boundary values 0.2, 0.5 and 0.8 fall into
 * the lower band; for example, 0.8 gets the third-range text. Anything not matched by the first
 * three ranges takes the fourth. Any data that is not a Movie, including null, gets the serie
 * variant.
 */
private fun macaronTooltipLabel(
    context: Context,
    data: Any?,
    affinityScore: Float
): String {
    return when (affinityScore) {
        in 0f..0.2f -> {
            when (data) {
                is Movie -> context.getString(R.string.macaron_tool_tip_first_range_movie)
                else -> context.getString(R.string.macaron_tool_tip_first_range_serie)
            }
        }

        in 0.2f..0.5f -> {
            when (data) {
                is Movie -> context.getString(R.string.macaron_tool_tip_second_range_movie)
                else -> context.getString(R.string.macaron_tool_tip_second_range_serie)
            }
        }

        in 0.5f..0.8f -> {
            when (data) {
                is Movie -> context.getString(R.string.macaron_tool_tip_third_range_movie)
                else -> context.getString(R.string.macaron_tool_tip_third_range_serie)
            }
        }

        else -> {
            when (data) {
                is Movie -> context.getString(R.string.macaron_tool_tip_fourth_range_movie)
                else -> context.getString(R.string.macaron_tool_tip_fourth_range_serie)
            }
        }
    }
}

/**
 * Uses the same four bands and the same order as macaronTooltipLabel, so a score's color and its
 * tooltip text always refer to the same band.
 */
@Composable
fun progressColor(affinityScore: Float) = when (affinityScore) {
    in 0f..0.2f -> DSTheme.colors.content.content_affinity_bad
    in 0.2f..0.5f -> DSTheme.colors.content.content_affinity_not_bad
    in 0.5f..0.8f -> DSTheme.colors.content.content_affinity_good
    else -> DSTheme.colors.content.content_affinity_very_good
}

/**
 * This is composable because it reads theme typography. The arc's oval fills the canvas and the
 * stroke is centered on it, so half the stroke width falls outside the canvas. For MEDIUM, the 48
 * dp circle and 40 dp canvas leave 4 dp per side, and the 4 dp stroke spills 2 dp into that space.
 */
@Composable
fun sizeParams(sizeType: MacaronSize) = when (sizeType) {
    MacaronSize.XSMALL -> MacaronSizeParams(
        dimension = 24.dp,
        progressSize = 20.dp,
        progressWidth = 2.dp,
        textStyle = DSTheme.typography.body_small_medium,
    )

    MacaronSize.SMALL -> MacaronSizeParams(
        dimension = 32.dp,
        progressSize = 26.dp,
        progressWidth = 3.dp,
        textStyle = DSTheme.typography.body_small_bold,
    )

    MacaronSize.MEDIUM -> MacaronSizeParams(
        dimension = 48.dp,
        progressSize = 40.dp,
        progressWidth = 4.dp,
        textStyle = DSTheme.typography.body_callout_bold,
    )

    MacaronSize.LARGE -> MacaronSizeParams(
        dimension = 80.dp,
        progressSize = 70.dp,
        progressWidth = 5.dp,
        textStyle = DSTheme.typography.display_headline,
    )
}
