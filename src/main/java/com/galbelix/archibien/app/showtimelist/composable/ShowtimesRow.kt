/*
 * Renders one day's showtimes as a titled, horizontally scrolling row of cards, with a skeleton
 * placeholder for loading and a shadow modifier used by the cards. ShowtimeRow builds a
 * ShowtimeItemState for each showtime and flags a Dolby Cinema upsell when the full list offers
 * one. It then hands each state to ShowtimeCell. A cell tap takes one of two paths, chosen by
 * useShowtimeActionClick. Either it writes the tapped state into the caller-owned
 * selectedShowtimeState and opens the "SHOWTIMES" bottom sheet, or it dispatches a ClickShowtime
 * action through the given BoxShowtimesVM.
 */
package com.galbelix.archibien.app.showtimelist.composable

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.actions.ClickShowtime
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.state.ShowtimeItemState
import com.galbelix.archibien.app.showtime.state.ShowtimeListState
import com.galbelix.archibien.app.showtime.state.hasAnotherShowtimeWithDolbyCinema
import com.galbelix.archibien.base.ads.viewmodel.operation.BoxShowtimesVM
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardenor.util.string.capitalize

/**
 * Draws one showtime card with start and end times, up to two technology icons below it, and an
 * accessibility badge on the top-end corner. The two click paths never both apply, because they
 * are gated on opposite values of useShowtimeActionClick.
 */
@Composable
fun ShowtimeCell(
    state: ShowtimeItemState,
    selectedShowtimeState: MutableState<ShowtimeItemState?>? = null,
    bottomSheetState: BottomSheetState? = null,
    useShowtimeActionClick: Boolean = false,
    fixedHeight: Boolean = false,
    boxShowtimeVM: BoxShowtimesVM? = null,
) {

    Box(
        modifier = Modifier.padding(end = spacing_8),
    ) {

        // IntrinsicSize.Max makes the column as wide as its widest child. The icon row's
        // fillMaxWidth then spans exactly the card's width, not the whole screen.
        Column(
            modifier = Modifier.padding(
                top = spacing_8
            ).width(IntrinsicSize.Max)
        ) {
            val shadowColor = DSTheme.colors.border.border_primary_reversed
            // Both shadows are drawBehind layers placed before clip, so they are not cut to the
            // rounded shape and can spill past the card's edges. Their horizontal offsets of -4dp
            // and +4dp with no vertical offset give a soft glow on the left and right sides only.
            Box(
                modifier = Modifier
                    .border(
                        border = BorderStroke(1.dp, DSTheme.colors.border.border_primary),
                        shape = RoundedCornerShape(spacing_8)
                    )
                    .shadow(
                        color = shadowColor,
                        offsetX = -4.dp,
                        offsetY = 0.dp,
                        blurRadius = 8.dp,
                    )
                    .shadow(
                        color = shadowColor,
                        offsetX = 4.dp,
                        offsetY = 0.dp,
                        blurRadius = 8.dp,
                    )
                    .background(
                        color = DSTheme.colors.background.background_primary,
                        shape = RoundedCornerShape(spacing_8)
                    )
                    .clip(
                        RoundedCornerShape(spacing_8)
                    )
                    .conditional(useShowtimeActionClick.not()) {
                        // Sets the selection before touching theaterData, because the theater copy
                        // reads back through selectedShowtimeState.value. If selectedShowtimeState
                        // is null, neither the selection nor theaterData changes, but the sheet
                        // still opens when bottomSheetState is given.
                        actionClick {
                            selectedShowtimeState?.value = state
                            state.data.theater?.let {
                                selectedShowtimeState?.value?.theaterData?.value = it
                            }
                            bottomSheetState?.openSheet("SHOWTIMES")
                        }
                    }
                    .conditional(useShowtimeActionClick) {
                        // Without a view model the modifier is returned unchanged, so the card
                        // gets no click handler at all in this mode.
                        boxShowtimeVM?.let {
                            actionClick(
                                ClickShowtime(MutableLiveData(state.data)),
                                it
                            )
                        } ?: this
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = spacing_16),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null start or end time renders as an empty Text, which keeps the card's
                    // layout and height.
                    Text(
                        text = state.startAt ?: "",
                        style = DSTheme.typography.body_callout_bold,
                        color = DSTheme.colors.content.content_primary,
                        modifier = Modifier.padding(top = spacing_8)
                    )

                    Text(
                        text = state.endAt ?: "",
                        style = DSTheme.typography.body_label_bold,
                        color = DSTheme.colors.content.content_secondary,
                        modifier = Modifier.padding(bottom = spacing_8),
                    )
                }
            }

            Spacer(modifier = Modifier.padding(bottom = spacing_4))

            // techno holds drawable resource ids. With exactly two, SpaceBetween pushes the icons
            // to opposite edges. With one, it is centred. With three or more, only the first icon
            // is drawn, because the second image is gated on size == 2.
            if (state.techno.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = if (state.techno.count() == 2) {
                        Arrangement.SpaceBetween
                    } else {
                        Arrangement.Center
                    },
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = state.techno[0]),
                        contentDescription = stringResource(R.string.content_description_icon),
                        modifier = Modifier.size(36.dp, 18.dp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(color = DSTheme.colors.content.content_secondary),
                    )

                    if (state.techno.size == 2) {
                        Image(
                            painter = painterResource(id = state.techno[1]),
                            contentDescription = stringResource(R.string.content_description_icon),
                            modifier = Modifier.size(36.dp, 18.dp),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(color = DSTheme.colors.content.content_secondary),
                        )

                        // Trailing spacer placed after the second icon, so under SpaceBetween it
                        // pads the right edge.
                        Spacer(modifier = Modifier.padding(end = spacing_4))
                    }
                }
            } else if (fixedHeight) {
                // Reserves the 18dp an icon row would take, so cells without icons line up with
                // cells that have them. ShowtimeRow never passes fixedHeight, so its cells keep
                // the default of false.
                Spacer(modifier = Modifier.height(18.dp))
            }
        }

        if (state.isAccessible) {
            // Aligned to the top-end of the outer Box's content and then shifted 8dp right into
            // that Box's end padding. Because the column is padded at the top, the badge overlaps
            // the card's upper corner.
            Image(
                painter = painterResource(id = R.drawable.badge_item_pmr),
                contentDescription = stringResource(R.string.content_description_icon),
                modifier = Modifier
                    .size(20.dp, 20.dp)
                    .offset(x = 8.dp)
                    .align(Alignment.TopEnd),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Skeleton sized to stand in for a ShowtimeCell while data loads. A 52dp shimmering block stands
 * for the time card, and an 18dp strip below it matches the icon row's height.
 */
@Composable
fun ShowtimeCellLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .width(90.dp)
            .height(75.dp)
            .clip(shape = DSTheme.shapes.radius_8)
    ) {
        Column {

            Box(
                modifier = Modifier
                    .width(90.dp)
                    .height(52.dp)
                    .clip(shape = DSTheme.shapes.radius_8)
                    .shimmerEffect()
            ) {

                androidx.compose.material3.Text(text = "")
            }

            // Padding comes before fillMaxSize and the shimmer, so the shimmer fills only the area
            // inside the top and end padding of the 18dp strip.
            Box(
                modifier = Modifier
                    .width(90.dp)
                    .height(18.dp)
                    .padding(top = spacing_4, end = spacing_4)
                    .fillMaxSize()
                    .clip(shape = DSTheme.shapes.radius_8)
                    .shimmerEffect()
            )
        }
    }

}

/**
 * Lays out an optional title, a header line with the date, format and preview markers, then a
 * LazyRow with one ShowtimeCell per entry in showtimeListState.data. movieShowTimeFullList is only
 * used to detect the Dolby Cinema upsell. A null list is treated as empty.
 */
@Composable
fun ShowtimeRow(
    showtimeListState: ShowtimeListState,
    selectedShowtimeState: MutableState<ShowtimeItemState?>? = null,
    bottomSheetState: BottomSheetState? = null,
    isPreviewTabs: Boolean = false,
    showFormat: Boolean = true,
    useShowtimeActionClick: Boolean = false,
    showTitle: Boolean = true,
    boxShowtimeVM: BoxShowtimesVM? = null,
    movieShowTimeFullList: List<Showtime>? = emptyList(),

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (showTitle) {
            Text(
                modifier = Modifier.padding(bottom = spacing_8),
                text = stringResource(R.string.showtime_select_title),
                style = DSTheme.typography.body_text_bold,
                color = DSTheme.colors.content.content_primary
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In preview tabs, the header starts with the capitalised date and a small dot
            // separator. A null from capitalize falls back to an empty string.
            if (isPreviewTabs) {
                Text(
                    text = showtimeListState.date.capitalize() ?: "",
                    modifier = Modifier.padding(end = spacing_4),
                    style = DSTheme.typography.body_text_bold,
                    color = DSTheme.colors.content.content_primary
                )

                Box(
                    modifier = Modifier
                        .padding(end = spacing_4)
                        .size(spacing_4)
                        .clip(CircleShape)
                        .background(color = DSTheme.colors.content.content_secondary)
                )
            }

            if (showFormat) {
                Text(
                    text = if (isPreviewTabs) {
                        showtimeListState.formatPreview ?: ""
                    } else {
                        showtimeListState.format ?: ""
                    },
                    style = DSTheme.typography.body_caption_bold,
                    color = DSTheme.colors.content.content_secondary,
                )
            }
            // The preview subtitle appears only outside preview tabs. A null isPreview counts as
            // false.
            if (!isPreviewTabs && showtimeListState.isPreview == true) {
                Box(
                    modifier = Modifier
                        .padding(start = spacing_4, end = spacing_4)
                        .size(spacing_4)
                        .clip(CircleShape)
                        .background(color = DSTheme.colors.content.content_secondary)
                )

                Text(
                    text = stringResource(R.string.showtime_movie_preview_subtitle),
                    style = DSTheme.typography.body_caption_bold,
                    color = DSTheme.colors.content.content_secondary,
                )
            }

        }

        LazyRow(
            contentPadding = PaddingValues(
                start = if (useShowtimeActionClick) {
                    spacing_12
                } else {
                    0.dp
                },
                end = spacing_8,
            ),
        ) {
            items(showtimeListState.data) { item ->
                val itemState = remember(item, movieShowTimeFullList) {
                    ShowtimeItemState(item).apply {
                        // A failure in the upsell check is caught, so the row still renders. The
                        // cell then appears without the upsell flag, and the error goes to
                        // Crashlytics.
                        try {
                            item.hasAnotherShowtimeWithDolbyCinema(movieShowTimeFullList.orEmpty())
                                ?.let { fromShowTimes ->
                                    showShowtimeUpSellPush.value = true
                                    // Runs only when hasAnotherShowtimeWithDolbyCinema returns
                                    // non-null. The flag is raised before the upsell data is
                                    // handed to the state.
                                    showtimeUpsellDataUpdate(fromShowTimes)
                                }
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().apply {
                                // The log adds theater and movie ids only when the item is a
                                // Showtime. Because it is written before recordException,
                                // Crashlytics attaches it to that report.
                                log(
                                    if (item is Showtime) {
                                        "ShowtimesRow - dolbyUpsell - theaterId : ${item.theater?.id}, movieId : ${item.movie?.id}, showtime : $item, movieShowTimeFullList : $movieShowTimeFullList"
                                    } else {
                                        "ShowtimesRow - dolbyUpsell - showtime : $item, movieShowTimeFullList : $movieShowTimeFullList"
                                    }
                                )
                                recordException(exception)
                            }
                        }
                    }
                }
                // fixedHeight is left at its default here, so cells in this row do not reserve
                // space for a missing icon row.
                ShowtimeCell(
                    state = itemState,
                    selectedShowtimeState = selectedShowtimeState,
                    bottomSheetState = bottomSheetState,
                    useShowtimeActionClick = useShowtimeActionClick,
                    boxShowtimeVM = boxShowtimeVM,
                )
            }
        }
    }
}


/**
 * Draws a translucent, optionally blurred rectangle of [color] behind the content,
 * shifted by [offsetX] and [offsetY].
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
) = this.then(
    Modifier.drawBehind {
        // A new framework Paint is built on every draw, so the blur and colour are always
        // recomputed from the current arguments and density.
        this.drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // BlurMaskFilter requires a radius greater than zero, so a zero blurRadius skips the
            // filter and draws a hard-edged rectangle instead.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }
            // Alpha is forced to 0.1 whatever the alpha of the colour passed in, so only its RGB
            // part matters.
            frameworkPaint.color = color.copy(alpha = 0.1f).toArgb()
            val leftPixel = offsetX.toPx()
            val topPixel = offsetY.toPx()

            // Draws a rectangle the full size of the content, shifted by the offsets. For example,
            // offsetX = -4dp at density 2 on a 100px-wide box gives left -8 and right 92, so 8px
            // of shadow shows past the left edge.
            it.drawRect(
                left = leftPixel,
                top = topPixel,
                right = size.width + leftPixel,
                bottom = size.height + topPixel,
                paint = paint
            )
        }
    }
)
