package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.composable.BamRatingsCard
import com.galbelix.archibien.app.bam.composable.BamSocialCard
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.movie.state.MovieHeaderSectionState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSMacaronWithLabel
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight

// Tablet header of the movie page: title, info lines, pills, poster and rating cards.
@Composable
private fun MoviePageHeaderTablet(state: MovieHeaderSectionState, bottomSheetState: BottomSheetState, bamVM: BamVM) {
    // The State holders are remembered and read through delegates, so this composable recomposes
    // whenever any of these values changes.
    val title by remember { state.title }
    val poster by remember { state.poster }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val duration by remember { state.duration }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val isClub300 by remember { state.isClub300 }
    val hasPills by remember { state.hasPills }
    // The D-Day layout is used only when the operation is enabled and also supplies a header
    // image, so the `!!` below cannot fail on a null image.
    val enableDDayHeader by remember { derivedStateOf { state.enableDDay.value && DDayOpe.currentDDayOpe.movieHeaderImage != null } }

    // Nothing is drawn while loading, and the header appears once the load state allows it.
    LoadStateAnimatedContent(
        state = state.loadState,
        loadingContent = { },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Min intrinsic width makes the column exactly as wide as its content needs, such as
            // the poster row, so the `fillMaxWidth` children stretch only to that width and the
            // header stays centred rather than spanning the tablet screen.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Reserves the toolbar's height so the header content starts below the toolbar.
                Spacer(
                    modifier = Modifier
                        .height(toolBarHeight),
                )
                if (enableDDayHeader) {
                    Image(
                        model = painterResource(DDayOpe.currentDDayOpe.movieHeaderImage!!),
                        modifier = Modifier
                            .height(160.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.Center,
                    )
                    // In D-Day mode the rating sits left-aligned under the image instead of in the
                    // right-hand column.
                    affinityScore?.let { ratingRate ->
                        Spacer(Modifier.height(spacing_16))
                        DSMacaronWithLabel(
                            modifier = Modifier
                                .align(Alignment.Start),
                            macaronSize = MacaronSize.XSMALL,
                            ratingRate = ratingRate,
                        )
                    }
                    // The gap is added only when pills exist, so no empty space is left above
                    // them.
                    if (hasPills) Spacer(modifier = Modifier.height(height = spacing_8))
                    MoviePageHeaderPills(state, bottomSheetState)
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weight gives the text column all width left after the rating column
                        // takes its wrapped size, so long titles ellipsize instead of pushing the
                        // rating out.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // A null title renders as empty text rather than removing the line.
                            Text(
                                text = title.orEmpty(),
                                color = DSTheme.colors.content.content_primary_reversed_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = DSTheme.typography.display_subtitle,
                            )
                            Text(
                                text = directors.orEmpty(),
                                color = DSTheme.colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DSTheme.typography.body_caption_medium,
                                modifier = Modifier
                                    .padding(top = spacing_8),
                            )
                            Text(
                                text = genres.orEmpty(),
                                color = DSTheme.colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DSTheme.typography.body_caption_medium,
                                modifier = Modifier
                                    .padding(top = spacing_8),
                            )
                            // The separator appears only when both parts exist. For example, "A"
                            // and "B" give "A | B", "A" and null give "A", and two nulls give an
                            // empty line.
                            Text(
                                text = duration.orEmpty() + (if (duration != null && date != null) " | " else "") + date.orEmpty(),
                                color = DSTheme.colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DSTheme.typography.body_caption_medium,
                                modifier = Modifier
                                    .padding(top = 2.dp),
                            )
                            // The gap is added only when pills exist, so no empty space is left
                            // above them.
                            if (hasPills) Spacer(modifier = Modifier.height(height = spacing_16))
                            MoviePageHeaderPills(state, bottomSheetState)
                        }
                        Column(
                            modifier = Modifier
                                .wrapContentWidth(),
                            verticalArrangement = Arrangement.spacedBy(spacing_16),
                            horizontalAlignment = Alignment.End,
                        ) {
                            affinityScore?.let { ratingRate ->
                                DSMacaronWithLabel(
                                    macaronSize = MacaronSize.XSMALL,
                                    ratingRate = ratingRate,
                                )
                            }
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(bottom = spacing_20),
                    horizontalArrangement = Arrangement.spacedBy(spacing_16),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(DSTheme.shapes.radius_16)
                            .actionClick(
                                ClickImage(MutableLiveData(poster)),
                                state,
                            ),
                    ) {
                        // The poster is 180dp wide, and a ratio of 0.75 makes it 240dp tall. A
                        // null poster leaves the placeholder drawable showing.
                        Image(
                            model = poster?.url,
                            placeholder = painterResource(R.drawable.poster_placeholder),
                            modifier = Modifier
                                .width(180.dp)
                                .aspectRatio(0.75F)
                                .clip(DSTheme.shapes.radius_16)
                                .background(DSTheme.colors.background.background_secondary),
                        )
                        if (isClub300) {
                            // At 180dp wide and ratio 1.5 this band is 120dp tall, the lower half
                            // of the 240dp poster. It fades from transparent at the top to the
                            // opaque background at the bottom so the badge stays readable.
                            Box(
                                modifier = Modifier
                                    .width(180.dp)
                                    .aspectRatio(1.5F)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                DSTheme.colors.background.background_secondary_reversed_important.copy(alpha = 0f),
                                                DSTheme.colors.background.background_secondary_reversed_important,
                                            ),
                                        ),
                                    )
                                    .clip(DSTheme.shapes.radius_16)
                                    .align(Alignment.BottomCenter),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The badge is 90dp wide and sits 5dp above the poster's bottom
                                // edge, inside the gradient band.
                                Image(
                                    model = painterResource(R.drawable.ic_club_300_on_gradient_background),
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier
                                        .width(90.dp)
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 5.dp),
                                )
                            }
                        }
                    }
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        BamRatingsCard(bamVM)
                        BamSocialCard(bamVM)
                    }
                }
            }
        }
    }
}
