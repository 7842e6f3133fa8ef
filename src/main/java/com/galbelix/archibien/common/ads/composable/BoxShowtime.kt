/*
 * Renders an advertising card that shows a movie poster on the left and, to its right, a headline
 * tag, an optional release date, a one-line title, and at the bottom either a call-to-action pill
 * or a row of showtimes. Every input comes from BoxShowtimesVM. The data LiveData decides whether
 * anything is drawn, the poster arrives through its own LiveData, and the other fields are read
 * from holders that are captured once with remember. Clicks on the poster and on the
 * call-to-action go through actionClick to the same vm. Each click wraps the observed model's
 * value as it was at composition in a new MutableLiveData.
 */
package com.galbelix.archibien.common.ads.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.state.ShowtimeListState
import com.galbelix.archibien.app.showtimelist.composable.ShowtimeRow
import com.galbelix.archibien.base.ads.viewmodel.operation.BoxShowtimesVM
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.ads.actions.ClickBoxShowtimesCta
import com.galbelix.archibien.common.ads.actions.ClickBoxShowtimesPoster
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

@Composable
fun BoxShowtime(
    modifier: Modifier = Modifier,
    vm: BoxShowtimesVM
) {
    // observeAsState subscribes this composable to vm.data. Until data has a value, the function
    // returns early and draws nothing. Once a value arrives, recomposition renders the card,
    // although the value itself is not used below.
    val data = vm.data.observeAsState().value ?: return
    // The poster may be null, and it is passed to Image unchanged.
    val poster = vm.poster.observeAsState().value

    // UI Configuration
    val headLineIcon = remember { vm.headLineIcon }
    // These remember blocks have no keys, so each holder is captured only when this call first
    // enters composition. Later reads go through the captured holder's value.
    val headLine = remember { vm.headLine }
    val isPreview = remember { vm.isPreview }
    val movieReleaseDate = remember { vm.movieReleaseDate }
    val title = remember { vm.title }
    val cta = remember { vm.cta }
    val hasShowtimes = remember { vm.hasShowtimes }
    val showtimes = remember { vm.showtimes }
    val observedModel = remember { vm.observedModel }

    // The caller's modifier applies only to this outer Box. The inner Row fixes its own height at
    // 148dp to match the poster.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Content Row (Image + Info)
        Row(
            modifier = Modifier.height(148.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Poster Image
            Image(
                poster,
                modifier = Modifier
                    .width(100.dp)
                    .height(148.dp)
                    .clip(DSTheme.shapes.radius_8)
                    .actionClick(ClickBoxShowtimesPoster(MutableLiveData(observedModel.value)), vm)
            )

            // Info Column
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The start padding separates the text block from the poster. The parent Column
                // uses SpaceBetween, so this block sits at the top and the call-to-action or
                // showtime row sits at the bottom.
                Column(
                    modifier = Modifier.padding(start = spacing_12),
                    verticalArrangement = Arrangement.spacedBy(spacing_8),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // HeadLine Tag
                    Row(
                        modifier = Modifier
                            .clip(DSTheme.shapes.radius_4)
                            .background(
                                DSTheme.colors.background.background_secondary,
                                DSTheme.shapes.radius_4
                            )
                            .padding(spacing_4),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // FillBounds stretches the icon to exactly 15 by 15 dp, whatever its own
                        // aspect ratio.
                        Image(
                            headLineIcon.value,
                            modifier = Modifier.size(15.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        // The headline shares the tag's background because both sit inside the
                        // clipped and padded Row.
                        Text(
                            text = headLine.value,
                            color = DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_label_medium,
                        )
                    }

                    // Release Date (Preview Only)
                    if (isPreview.value) {
                        // The release date is placed only when isPreview is true. Otherwise
                        // spacedBy closes the gap, and the title moves up.
                        Text(
                            text = movieReleaseDate.value,
                            color = DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_label_medium,
                        )
                    }

                    // Title
                    Text(
                        text = title.value,
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_text_bold
                    )
                }

                // CTA Button (If no showtimes)
                if (cta.value != null && !hasShowtimes.value) {
                    // This branch needs a non-null call-to-action and no showtimes, while the
                    // showtime branch below needs showtimes, so at most one of the two appears.
                    // The clip is applied before actionClick, so the click modifier sits inside
                    // the rounded shape.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = spacing_12,
                                top = spacing_8,
                                end = spacing_8,
                                bottom = spacing_8
                            )
                            .clip(DSTheme.shapes.radius_100)
                            .actionClick(ClickBoxShowtimesCta(MutableLiveData(observedModel.value)), vm),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The brand background is painted inside the outer clip, which turns the
                        // text area into a pill.
                        Box(
                            modifier = Modifier.background(DSColors.brand100),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The value is read again here, so the empty-string fallback covers a
                            // null that the check above did not see.
                            Text(
                                text = cta.value ?: "",
                                modifier = Modifier.padding(
                                    horizontal = spacing_16,
                                    vertical = spacing_8
                                ),
                                color = DSColors.black,
                                style = DSTheme.typography.body_label_bold
                            )
                        }
                    }
                }

                // Showtime Row (If showtimes exist)
                if (hasShowtimes.value) {
                    // The filtered list is computed only when this branch first composes. For
                    // example, five showtimes with two not displayable give a state holding three,
                    // and later changes to the list are not re-filtered while the branch stays
                    // composed.
                    val showtimeListState = remember {
                        ShowtimeListState(
                            showtimes.value.filter {
                                it.isDisplayable()
                            }
                        )
                    }

                    // The vm is handed to ShowtimeRow together with the filtered state.
                    ShowtimeRow(showtimeListState, boxShowtimeVM = vm)
                }
            }
        }
    }
}
