/*
 * Shows a speed-noter progress card whose title, message and progress ring depend on how many
 * contents the user has rated, or on whether affinity is available. SpeedNoterCounterComposable
 * maps the count to string resource ids and a progress fraction. It then caps the caller-owned
 * count at 20 and shows the card only while the local visibility flag holds and no closed state
 * has been stored. The card's right side is either a close icon, which hides the card and saves
 * that it was closed, or a CircularProgressBar that animates an arc toward the fraction.
 */
package com.galbelix.archibien.app.speednoter.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Draws a white full ring under a colored arc that starts at the top and sweeps clockwise by the
 * animated fraction times 360 degrees, with the text "count/20" centered on it. For example, 0.25
 * gives a 90-degree arc.
 */
@Composable
fun CircularProgressBar(
    percentage: Float = 0.02f,
    totalCount: Int = 0,
    radius: Dp = 60.dp,
    color: Color = DSColors.account100,
    strokeWidth: Dp = 4.dp,
    animDuration: Int = 1000,
    animDelay: Int = 0
) {
    // The Animatable is created once with the first percentage, so later values reach the arc only
    // through the effect below.
    val currentPercentage = remember {
        Animatable(percentage)
    }
    // Keyed on percentage, so each new value cancels any running animation and starts a tween that
    // waits animDelay ms and then runs for animDuration ms.
    LaunchedEffect(percentage) {
        currentPercentage.animateTo(percentage, tween(animDuration, animDelay))
    }
    Box(contentAlignment = Alignment.Center) {
        Canvas(
            modifier = Modifier
                .size(radius)
        ) {
            // Background track: a full 360-degree ring starting at -90 degrees, which is 12
            // o'clock.
            drawArc(
                color = Color.White,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Round),
            )
            // The sweep is read from the Animatable on every draw, so the arc grows frame by
            // frame. For example, 0.5 gives a half circle.
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = currentPercentage.value.times(360),
                useCenter = false,
                style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
        Text(
            text = "$totalCount/20",
            color = DSColors.white,
            style = DSTheme.typography.body_label_medium
        )
    }
}
@Composable
fun SpeedNoterCounterComposable(
    contentRatedTotalCount: MutableState<Int>,
    isAffinityAvailable: Boolean,
) {
    val context = LocalContext.current
    // remember keeps the instance passed in on first composition, so the cap below writes into the
    // caller's state.
    val totalCount = remember { contentRatedTotalCount }
    // Starts at 0.02 so a small sliver shows. The 0..4 branch never sets it, so until the count
    // reaches 5 it keeps its current value.
    val progressValue = remember { mutableStateOf(0.02f) }
    // Holds a string resource id that the branches below set before the card reads it.
    val title = remember { mutableStateOf(0) }
    val message = remember { mutableStateOf(0) }
    // Local flag seeded from isGalbelix. Only the close click turns it off.
    var visibility by remember { mutableStateOf(context.isGalbelix) }

    // When affinity is available, the fixed rating5 texts replace the count-based ones, and the
    // progress ring is not shown.
    if (isAffinityAvailable) {
        title.value = R.string.speednoter_rating5_title
        message.value = R.string.speednoter_rating5_message
    } else {
        // Buckets of five ratings. For example, a count of 12 falls in 10..14, which gives the
        // rating2 texts and a half ring. Any count of 20 or more gives the rating4 texts and a
        // full ring.
        when (totalCount.value) {
            in 0..4 -> {
                title.value = R.string.speednoter_rating0_title
                message.value = R.string.speednoter_rating0_message
            }
            in 5..9 -> {
                title.value = R.string.speednoter_rating1_title
                message.value = R.string.speednoter_rating1_message
                progressValue.value = 0.25f
            }
            in 10..14 -> {
                title.value = R.string.speednoter_rating2_title
                message.value = R.string.speednoter_rating2_message
                progressValue.value = 0.5f
            }
            in 15..19 -> {
                title.value = R.string.speednoter_rating3_title
                message.value = R.string.speednoter_rating3_message
                progressValue.value = 0.75f
            }
            in 20..100000000 -> {
                title.value = R.string.speednoter_rating4_title
                message.value = R.string.speednoter_rating4_message
                progressValue.value = 1f
            }
        }
    }
    // The displayed count is capped at the 20-rating goal
    if (totalCount.value >= 20) {
        // This runs after the bucket choice, and 20 still falls in the last bucket, so the chosen
        // texts stay the same. The caller also sees the capped value.
        totalCount.value = 20
    }
    // The card needs both the local flag, seeded from isGalbelix, and a closed state never having
    // been saved.
    if (visibility && !UserSharedPreferences.hasClosedSpeedNoterCount()) {
        DSTheme {
            // The same color is passed to contentColorFor, so both texts are colored to match this
            // background.
            val backgroundColor = DSTheme.colors.background.background_opacity
            Row(
                modifier = Modifier
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weights of 1, 3 and 1 split the row between the icon, the texts and the
                // right-hand control.
                Image(
                    modifier = Modifier.weight(1f),
                    painter = painterResource(id = R.drawable.ic_fake_macaron),
                    contentDescription = stringResource(id = R.string.content_description_fake_macaron)
                )
                Column (
                    modifier = Modifier.weight(3f).padding(end = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = title.value),
                        style = DSTheme.typography.body_text_bold,
                        color = contentColorFor(backgroundColor)
                    )
                    Spacer(modifier = Modifier.padding(bottom = 5.dp))
                    Text(
                        text = stringResource(id = message.value),
                        style = DSTheme.typography.body_label_bold,
                        color = contentColorFor(backgroundColor)
                    )
                }
                // The close control shows only when affinity is available. Clicking it hides the
                // card at once through visibility and saves the closed state, so later
                // compositions skip the card.
                if (isAffinityAvailable) {
                    Image(
                        modifier = Modifier.weight(1f).clickable (
                            enabled = true,
                            onClick = {
                                visibility = false
                                UserSharedPreferences.setClosedSpeedNoterCount(true)
                            },
                            onClickLabel = "Click close"
                        ),
                        painter = painterResource(id = R.drawable.ic_close_white),
                        contentDescription = stringResource(id = R.string.content_description_close)
                    )
                } else {
                    Column (
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Receives the capped count for its label and the bucket fraction as the
                        // animation target.
                        CircularProgressBar(
                            totalCount = totalCount.value,
                            percentage = progressValue.value
                        )
                    }
                }
            }
        }
    }
}
