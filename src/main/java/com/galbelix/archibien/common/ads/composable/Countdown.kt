/*
 * Draws a tappable promotional card from a CountdownSvodVM, whose LiveData fields are read as
 * Compose state so the card recomposes when any of them emits. Nothing is shown until the view
 * model's data holds a value. The card then stacks a banner image above a row with the logo on the
 * left. On the right it shows either a days:hours:minutes countdown or a chip with call-to-action
 * text, chosen by countdownMode. A tap runs the action from countdownClickAction through
 * actionClick, and an impression is tagged once tracking parameters carry a value.
 */
package com.galbelix.archibien.common.ads.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.viewmodel.operation.CountdownSvodVM
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSChips
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

/**
 * The caller's modifier comes first in the card's chain, so its size or padding applies outside
 * the click area, clip and border added here.
 */
@Composable
fun CountdownSvod(
    modifier: Modifier = Modifier,
    vm: CountdownSvodVM,
) {
    // Each observeAsState subscribes only while this composable is in composition and yields null
    // while its LiveData holds no value, which is why the texts below fall back to an empty
    // string.
    val data = vm.data.observeAsState()
    val countdownMode = vm.countdownMode.observeAsState()
    val image = vm.image.observeAsState()
    val logo = vm.logo.observeAsState()
    val cta = vm.cta.observeAsState()
    val formattedDays = vm.formattedDays.observeAsState()
    val daysLabel = vm.daysLabel.observeAsState()
    val formattedHours = vm.formattedHours.observeAsState()
    val hoursLabel = vm.hoursLabel.observeAsState()
    val formattedMinutes = vm.formattedMinutes.observeAsState()
    val minutesLabel = vm.minutesLabel.observeAsState()

    // One shape is shared by clip and border so the background and the 1 dp outline follow the
    // same 10 dp corners.
    val shape = RoundedCornerShape(10.dp)

    // The data value gates the whole card: while it is null no Box is emitted at all, so the card
    // takes no space and the impression effect below cannot run.
    if (data.value != null) {
        // Modifier order matters here: actionClick is applied before clip, border and background,
        // so the click target covers the entire card, and clip precedes background so the fill is
        // rounded.
        Box(
            modifier = modifier
                .actionClick(
                    action = vm.countdownClickAction(),
                    vm = vm
                )
                .wrapContentSize()
                .clip(shape)
                .background(DSTheme.colors.background.background_primary)
                .border(BorderStroke(1.dp, DSTheme.colors.border.border_primary), shape),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // FillBounds stretches the banner to the full width and a fixed 100 dp height
                // without keeping its aspect ratio.
                Image(
                    data = image.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentScale = ContentScale.FillBounds,
                )
                // SpaceBetween pushes the logo group to the start edge and the countdown or chip
                // to the end edge, with 8 dp horizontal padding on both sides.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        // This localized label is drawn just before the logo.
                        Text(
                            text = stringResource(R.string.general_on),
                            color = DSTheme.colors.content.content_primary,
                            style = DSTheme.typography.body_label_bold
                        )
                        // The logo is forced into a 48 by 24 dp box, and FillBounds distorts any
                        // image that is not 2:1.
                        Image(
                            data = logo.value,
                            modifier = Modifier.size(width = 48.dp, height = 24.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    // Comparing with true treats a null countdownMode the same as false, so until
                    // that LiveData emits true the chip branch is shown instead of the countdown.
                    if (countdownMode.value == true) {
                        Row(
                            modifier = Modifier
                                .padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,

                            ) {
                            // This localized label is drawn just before the countdown figures.
                            Text(
                                text = stringResource(R.string.general_in),
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_label_bold
                            )
                            // Each time unit is a centered column with the formatted number above
                            // its label. Kotlin's uppercase() ignores the device locale, so a
                            // label "days" always becomes "DAYS".
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = formattedDays.value ?: "",
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.body_callout_bold
                                )
                                Text(
                                    text = daysLabel.value?.uppercase() ?: "",
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.body_small_regular
                                )
                            }
                            // The colon uses the same callout style as the numbers so the
                            // separators line up with the figures rather than with the labels.
                            Text(
                                text = ":",
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_callout_bold
                            )
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = formattedHours.value ?: "",
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.body_callout_bold
                                )
                                Text(
                                    text = hoursLabel.value?.uppercase() ?: "",
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.body_small_regular
                                )
                            }
                            Text(
                                text = ":",
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_callout_bold
                            )
                            // Minutes are the smallest unit shown, so the countdown text changes
                            // only when formattedMinutes emits a new value.
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = formattedMinutes.value ?: "",
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.body_callout_bold
                                )
                                Text(
                                    text = minutesLabel.value?.uppercase() ?: "",
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.body_small_regular
                                )
                            }
                        }
                    }
                    else
                    {
                        // Outside countdown mode, the chip shows the cta text with 10 dp of
                        // padding around it and is never drawn as selected. A null cta shows an
                        // empty chip rather than hiding it.
                        Box(
                            modifier = Modifier
                                .padding(10.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            DSChips(
                                isSelected = false,
                                text = cta.value ?: "",
                            )
                        }
                    }
                }
            }
            // The key is read during composition rather than observed, so the effect restarts only
            // when a recomposition sees a different tracking value. The impression is tagged only
            // when that value is non-null. Because this sits inside the card, nothing is tagged
            // while data is null.
            LaunchedEffect(vm.ga4trackingParameters.value) {
                vm.ga4trackingParameters.value?.let {
                    vm.impressionTagGa4()
                }
            }
        }

    }
}
