package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.movie.state.MovieHeaderSectionState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSMacaronWithLabel
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.composable.sizeParams
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight

// Movie page header: poster, title and metadata lines, affinity score and pills.
@Composable
private fun MoviePageHeader(state: MovieHeaderSectionState, bottomSheetState: BottomSheetState) {
    // Reading through `by` subscribes to each State, so the header recomposes when one of these
    // values changes.
    val title by remember { state.title }
    val poster by remember { state.poster }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val duration by remember { state.duration }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val shouldShowAffinityScore by remember { state.shouldShowAffinityScore }
    val isClub300 by remember { state.isClub300 }
    // True only when D-Day is enabled and the current operation supplies a header image. The
    // derived state recomputes when state.enableDDay changes.
    val enableDDayHeader by remember {
        derivedStateOf {
            state.enableDDay.value && DDayOpe.currentDDayOpe.movieHeaderImage != null
        }
    }

    // The shimmer is shown until loadState allows the real content. Switching between them
    // animates over 1000 ms.
    LoadStateAnimatedContent(
        loadStates = state.loadState,
        animationDuration = 1000,
        defaultContent = { MovieHeaderFooterShimmer() },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reserves the toolbar height so the poster and title start below the toolbar area.
            Spacer(modifier = Modifier.height(toolBarHeight))
            // Poster & Movie content
            Row(
                modifier = Modifier.padding(
                    start = spacing_16,
                    end = spacing_16,
                    bottom = spacing_16,
                ),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(shape = DSTheme.shapes.radius_16)
                        .actionClick(ClickImage(liveData = MutableLiveData(poster)), state),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val posterUrl = poster?.url
                    val placeHolder = painterResource(R.drawable.poster_placeholder)
                    // One width is shared by the poster and the Club 300 overlay so the overlay
                    // lines up with the poster. At ratio 0.75, a 120dp wide poster is 160dp tall.
                    val width = 120.dp
                    Image(
                        url = posterUrl,
                        placeholder = placeHolder,
                        modifier = Modifier
                            .width(width=width)
                            .aspectRatio(ratio=0.75f)
                            .clip(DSTheme.shapes.radius_16)
                            .background(color = DSTheme.colors.background.background_secondary),
                    )
                    // The Club 300 overlay is drawn on top of the poster only for movies flagged
                    // isClub300.
                    if (isClub300) {
                        // This is an 80dp gradient pinned to the bottom of the poster, covering
                        // its lower half. It fades from transparent to the opaque reversed
                        // background, and the Club 300 badge sits on it.
                        Box(
                            Modifier
                                .width(width)
                                .height(height = 80.dp)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            DSTheme.colors.background.background_secondary_reversed_important.copy(
                                                alpha = 0f
                                            ),
                                            DSTheme.colors.background.background_secondary_reversed_important,
                                        )
                                    )
                                )
                                .clip(DSTheme.shapes.radius_16)
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Image(
                                model = painterResource(R.drawable.ic_club_300_on_gradient_background),
                                modifier = Modifier
                                    .width(60.dp)
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 5.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }
                }

                Column(modifier = Modifier) {
                    // When the D-Day image is shown, it replaces the title, directors, genres and
                    // duration lines.
                    if (enableDDayHeader) {
                        // The `!!` relies on enableDDayHeader having checked that movieHeaderImage
                        // is non-null.
                        val painter = painterResource(DDayOpe.currentDDayOpe.movieHeaderImage!!)
                        Image(
                            model = painter,
                            modifier = Modifier.height(120.dp).fillMaxWidth().padding(bottom = spacing_8),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                        )
                    } else {
                        // Null values render as empty text rather than removing the Text, so its
                        // padding still applies.
                        Text(
                            text = title ?: "",
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.display_subtitle,
                        )

                        Text(
                            text = directors ?: "",
                            modifier = Modifier.padding(top = spacing_8),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )

                        Text(
                            text = genres ?: "",
                            modifier = Modifier.padding(top = spacing_8),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )

                        // The separator appears only when both parts are present. "1h 45min" with
                        // a null date gives "1h 45min". Both null gives an empty string.
                        Text(
                            text = duration.orEmpty() +
                                    (if (duration != null && date != null) " | " else "") +
                                    (date ?: ""),
                            modifier = Modifier.padding(top = 2.dp, bottom = spacing_8),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                    }
                    // The score is shown only when the flag is set, the context passes
                    // isGalbelix(), and affinityScore is non-null.
                    if (shouldShowAffinityScore && LocalContext.current.isGalbelix) {
                        affinityScore?.let { score ->

                            val macaronSize = MacaronSize.XSMALL
                            // The expected macaron width for the XSMALL size. It is compared with
                            // the measured width in onSizeChanged.
                            val dimension = sizeParams(macaronSize).dimension
                            // This holds an alpha of 1f or 0f. It starts at 1f, so the macaron is
                            // drawn until a measurement says otherwise. Alpha 0 hides it but still
                            // leaves its layout space in the column.
                            var offset by remember { mutableStateOf(1f) }
                            val density = LocalDensity.current
                            // Hides the macaron when its measured width exceeds the expected dimension.
                            val onSizeChanged = remember(density, dimension) {
                                { size: IntSize ->
                                    offset = if (with(density) { size.width.toDp() } > dimension) 0f else 1f
                                }
                            }

                            DSMacaronWithLabel(
                                modifier = Modifier
                                    .onSizeChanged(onSizeChanged)
                                    .alpha(alpha = offset)
                                    .conditional(condition = enableDDayHeader) {
                                        // Centers the macaron under the D-Day header image.
                                        align(Alignment.CenterHorizontally)
                                    },
                                size = macaronSize,
                                score = score,
                            )
                        }
                    }
                }
            }
            // The pills span the full column width below the poster row.
            MoviePageHeaderPills(state, bottomSheetState)
        }
    }
}
