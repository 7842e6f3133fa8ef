/*
 * Compose pieces for picking dates. The cell composable reads the load state and selected date
 * from a ShowtimeDateListState. It shows a shimmer placeholder until data is available, then draws
 * the day cell. A click on an activated cell marks it selected and passes it to the list state.
 * The range header observes DateRangePickerVM's LiveData and draws nothing until it has a date.
 * Its arrows compute a shifted date through the view model and restart it with that date.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.state.DateItemState
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.viewmodel.DateRangePickerVM

import java.util.Locale

import kotlinx.coroutines.delay

@Composable
fun DSDatePickerCell(
    state: DateItemState,
    listState: ShowtimeDateListState,
) {
    val contentColor =
        if (state.isActivated) DSTheme.colors.content.content_primary else DSTheme.colors.content.content_secondary
    val borderColor = DSTheme.colors.border.border_primary
    // remember has no key, so the state references captured on first composition are kept across
    // recompositions, even if a different listState is later passed in.
    val datePickerLoadState = remember {
        listState.loadState
    }
    val selectedDate = remember {
        listState.selectedDate
    }
    // Despite the name, a true value shows the real cell and false shows the placeholder.
    val isLoading = remember { mutableStateOf(false) }

    // Content is shown shortly after the load state changes, only once data is available
    LaunchedEffect(datePickerLoadState.value) {
        // A new load-state value cancels the pending effect, so only the latest state is applied
        // after 250 ms of quiet.
        delay(250)
        isLoading.value = datePickerLoadState.value == LoadState.DATA_AVAILABLE
    }

    // A selection change re-evaluates the flag immediately, without the 250 ms delay, so picking a
    // date doesn't wait on the timer.
    LaunchedEffect(selectedDate.value) {
        isLoading.value = datePickerLoadState.value == LoadState.DATA_AVAILABLE
    }

    // The placeholder is shown until the effects above have run at least once, because the flag
    // starts false.
    if (!isLoading.value) {
        DatePickerCellLoading()
    } else {
        Box(
            modifier = Modifier
                .conditional(state.isSelected.value) {
                    shadow(2.dp, RoundedCornerShape(8.dp))
                },
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                Modifier
                    .width(48.dp)
                    .background(DSTheme.colors.background.background_primary, DSTheme.shapes.radius_8)
                    .conditional(!state.isSelected.value) {
                        border(BorderStroke(1.dp, borderColor), RoundedCornerShape(8.dp))
                    }
                    .clickable {
                        // Inactive dates ignore clicks. This cell only sets its own isSelected;
                        // the list state is notified afterwards, and nothing here clears other
                        // cells.
                        if (state.isActivated) {
                            state.isSelected.value = true
                            listState.onDateItemClick(state)
                        }
                    }
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .padding(vertical = spacing_4)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Needs a non-empty dayStr, since index 0 is read unguarded. Upper-casing
                        // with Locale.ROOT keeps the result the same on every device language.
                        Text(
                            text = state.dayStr[0].uppercase(Locale.ROOT),
                            color = contentColor,
                            style = DSTheme.typography.body_caption_bold
                        )

                        // dayMonth must hold at least two entries: index 0 is the large day text
                        // and index 1 is the upper-cased line below it.
                        Text(
                            text = state.dayMonth[0],
                            color = contentColor,
                            style = DSTheme.typography.display_title,
                        )

                        Text(
                            text = state.dayMonth[1].uppercase(Locale.ROOT),
                            color = contentColor,
                            style = DSTheme.typography.body_small_bold,
                        )
                    }

                    // A thick brand-coloured bar under the text marks the selected cell, together
                    // with the shadow.
                    if (state.isSelected.value) {
                        Row(
                            verticalAlignment = Alignment.Bottom,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(spacing_8)),
                                color = DSColors.brand100,
                                thickness = spacing_4,
                                startIndent = 1.dp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun DatePickerCellLoading() {
    // The placeholder uses the same 48 dp width and 8 dp radius as the real cell, so the row keeps
    // its layout while loading.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        ShimmerItem(
            width = 48.dp,
            height = 68.dp,
            clipValue = DSTheme.shapes.radius_8
        )
    }
}

@Composable
fun DateRangerPicker(
    modifier: Modifier = Modifier,
    vm: DateRangePickerVM
) {
    // observeAsState yields null until the LiveData emits, and the whole header is skipped while
    // it is null.
    val selectedDate = vm.data.observeAsState()

    selectedDate.value?.let { date ->
        val isLeftOperationDisabled = vm.isLeftArrowActivated.observeAsState()

        // When isLeftArrowActivated is true, the back arrow is tinted content_icon and is
        // clickable. When it is false or null, it gets the reversed tint and no click handler.
        val iconTint = if (isLeftOperationDisabled.value == true) DSTheme.colors.content.content_icon
        else DSTheme.colors.content.content_primary_reversed

        Box(
            modifier = modifier
                .border(
                    BorderStroke(1.dp, DSTheme.colors.border.border_primary),
                    DSTheme.shapes.radius_8
                )
                .clip(DSTheme.shapes.radius_8),
            contentAlignment = Alignment.TopStart
        )
        {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(spacing_8),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DSIconImg(
                    DSIcon.ChevronBackward,
                    24.dp,
                    24.dp,
                    modifier = Modifier
                        .conditional(isLeftOperationDisabled.value == true) {
                            this.clickable {
                                // The shifted date comes from minusDateRange and is handed to
                                // restartWithData. The new value then reaches the header through
                                // vm.data.
                                val previousDate = vm.minusDateRange(date)
                                vm.restartWithData(previousDate)
                            }
                        },
                    iconTint = iconTint
                )

                // The title shows the observed date and the date from plusDateRange(date, 6),
                // formatted with different patterns. They fill the two arguments of the string
                // resource.
                val sundayDate = ReadableFormat.dayDateFormat.format(date)
                val endDate = vm.plusDateRange(date, 6)
                val endDateStr = ReadableFormat.dayMonthYearDateFormat.format(endDate)
                val title = stringResource(
                    id = R.string.movies_nextRelease_agenda_dateRange_title,
                    sundayDate,
                    endDateStr
                )
                Text(
                    text = title,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold,
                )

                // Unlike the back arrow, the forward arrow is always clickable and uses the
                // default icon tint.
                DSIconImg(
                    DSIcon.ChevronForward,
                    24.dp,
                    24.dp,
                    modifier = Modifier.clickable {
                        // Without a second argument, plusDateRange uses its default step, and the
                        // result restarts the view model the same way as the back arrow.
                        val nextDate = vm.plusDateRange(date)
                        vm.restartWithData(nextDate)
                    },
                )
            }
        }
    }
}
