/*
 * Draws a tappable presale ad card of fixed 165dp height for one movie. A poster fills the card, a
 * vertical gradient is painted over it, and a column anchored to the bottom holds an optional
 * headline, two caption lines and a ticket button. The poster, texts and button label are all read
 * from holders on MovieShowtimePresaleNativeState. A tap anywhere on the card opens
 * ShowtimeActivity on the nearby tab and then sends a GA4 event through the same state.
 */
package com.galbelix.archibien.common.ads.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.common.ads.state.MovieShowtimePresaleNativeState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

/**
 * Width follows the parent while height stays fixed. Clipping comes before the border, so the
 * content is cut to radius_16 and the outline is drawn on that same shape.
 */
@Composable
fun MovieShowtimePresaleNative(state: MovieShowtimePresaleNativeState) {
    val context = LocalContext.current
    // The source is remembered so it survives recomposition. Because indication is null below, a
    // tap draws no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(165.dp)
            .clip(DSTheme.shapes.radius_16)
            .border(1.dp, DSTheme.colors.border.border_primary, DSTheme.shapes.radius_16)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // A date is passed only when hasNativePresales() is true, and then it is the
                // release date. For any other movie, null is sent and only the movie id and the
                // nearby tab are given.
                ShowtimeActivity.startActivity(
                    context,
                    state.movie.internalId,
                    openTab = ShowtimePageTabs.NEARBY,
                    date = if (state.movie.hasNativePresales()) state.movie.releaseDate else null,
                )
                // This call comes after the activity start in the same handler, so each tap sends
                // exactly one "eticketing_click_button" event.
                state.tagGA4(screenOrLabel = "eticketing_click_button", type = GA4Tagger.GA4TaggerType.EVENT)
            },
    ) {
        // remember is keyed on state, so the holder is read again whenever a different state is
        // passed. The by delegate still recomposes when its value changes.
        val poster by remember(state) { state.poster }
        // The poster is drawn first, so the gradient box and all the text below paint on top of
        // it.
        Image(
            poster,
            Modifier.fillMaxSize(),
        )
        // The gradient runs from transparent at the top to black at the bottom, darkening the
        // lower area where the light text colors sit.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, DSColors.black)),
                ),
        ) {
            // The column is aligned to BottomCenter inside the full-size box, so its lines stack
            // upward from the bottom padding, not from the top of the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(spacing_16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val headLine by remember(state) { state.headLine }
                // The flag gates the headline apart from its value. A null headline with
                // showHeadLine true still takes up an empty line, because orEmpty turns null into
                // "".
                val showHeadLine by remember(state) { state.showHeadLine }
                val secondLine by remember(state) { state.secondLine }
                val thirdLine by remember(state) { state.thirdLine }
                val cta by remember(state) { state.cta }
                if (showHeadLine) {
                    Text(
                        headLine.orEmpty(),
                        color = DSTheme.colors.content.content_primary_reversed_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_text_bold,
                    )
                }
                // SpaceBetween keeps the captions at the start and the button at the end. The
                // spacing_8 start padding keeps the button away from the captions.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        // Each caption is capped at one line with an ellipsis. A null value shows
                        // as an empty string instead of failing.
                        Text(
                            secondLine.orEmpty(),
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_bold,
                        )
                        Text(
                            thirdLine.orEmpty(),
                            color = DSTheme.colors.content.content_secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_small_medium,
                        )
                    }
                    // The button label comes from cta and is paired with the Ticket icon at SMALL
                    // size in the BRAND style.
                    DSButton(
                        modifier = Modifier.padding(start = spacing_8),
                        textStr = cta,
                        icon = DSIcon.Ticket,
                        size = ButtonSize.SMALL,
                        type = ButtonType.BRAND,
                    )
                }
            }
        }
    }
}
