package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickClub300
import com.galbelix.archibien.app.movie.state.MovieHeaderSectionState
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.app.production.composable.AgeRestrictionSheetContent
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType

@Composable
private fun MoviePageAgeRestrictionSheetContent(
    sheetState: BottomSheetState,
    state: MovieHeaderSectionState,
) {
    // Remembered without keys, so these keep the holders from the first `state` seen; a different
    // `state` instance passed later is not picked up.
    val certificate by remember { state.certificate }
    val icon by remember { state.certificateAgeIcon }
    val warningInfo by remember {
        state.certificateWarningInfo
    }

    AgeRestrictionSheetContent(sheetState, certificate, icon, warningInfo)
}

@Composable
private fun MoviePageClubAC(
    modifier: Modifier = Modifier,
    vm: MoviePageVM
) {
    // Both values are null while `vm.data` holds no movie.
    val poster by vm.data.map { movie -> movie?.poster?.path }.observeAsState()
    val club300Headline by vm.data.map { movie -> movie?.club300Headline }.observeAsState()

    // The whole section is skipped, not left empty, until a headline exists.
    if (club300Headline != null) {
        // With `IntrinsicSize.Min` the row is only as tall as its children need, so the column's
        // `fillMaxSize` and the text's weight share that height instead of stretching.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16)
                .height(IntrinsicSize.Min)
                .clip(DSTheme.shapes.radius_16)
                .actionClick(ClickClub300(vm.data), vm),
            horizontalArrangement = Arrangement.spacedBy(spacing_12),
            verticalAlignment = Alignment.Top,
        ) {
            // At 120dp wide and a 0.75 ratio the poster is 160dp tall, which sets the row height
            // whenever the text column is shorter.
            Image(
                poster,
                modifier = Modifier
                    .width(120.dp)
                    .aspectRatio(0.75f)
                    .clip(DSTheme.shapes.radius_16)
                    .background(
                        DSTheme.colors.background.background_secondary
                    ),
                placeHolder = painterResource(R.drawable.poster_placeholder)
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )  {
                Image(painter = painterResource(R.drawable.ic_club_300),
                    modifier = Modifier
                        .height(30.dp)
                        .width(90.dp),
                )

                // Weight gives the headline the column height left between logo and button; past
                // four lines it ends in an ellipsis.
                Text(
                    modifier = Modifier
                        .padding(top=spacing_8)
                        .weight(1f),
                    text = club300Headline.toString(),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_caption_regular,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                )

                // Sends the same `ClickClub300` action as tapping the row itself.
                DSButton(
                    size = ButtonSize.SMALL,
                    type = ButtonType.PRIMARY,
                    text = R.string.movie_push_club300_more,
                    modifier = Modifier
                        .actionClick(ClickClub300(vm.data), vm)
                )
            }
        }
    }
}
