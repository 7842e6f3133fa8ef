package com.galbelix.archibien.app.series.activity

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.composable.BamRatingsCard
import com.galbelix.archibien.app.bam.composable.BamSocialCard
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.state.SeriesHeaderSectionState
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
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight
import kotlin.collections.listOf

// Tablet header of the series page: title, credits, pills, affinity score,
// poster with its production status, and the BAM cards.
@Composable
fun SeriesPageHeaderTablet(state: SeriesHeaderSectionState, bottomSheetState: BottomSheetState, bamVM: BamVM) {
    // Reading through `by` makes this composable recompose when each state value changes. remember
    // keeps the same State objects across recompositions.
    val title by remember { state.title }
    val poster by remember { state.poster }
    val status by remember { state.status }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val seasons by remember { state.seasons }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val hasPills by remember { state.hasPills }

    // Nothing is shown while loading. The header appears only once the load state allows content.
    LoadStateAnimatedContent(loadState = state.loadState, loading = {}) {
        Box(modifier = Modifier.fillMaxSize()) {
            // IntrinsicSize.Min makes this column as wide as its widest child needs at minimum.
            // The fillMaxWidth title row then matches that width, which is usually set by the
            // fixed-width poster row below, so long text ellipsizes instead of widening the
            // header.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Starts the content below the toolbar height so the toolbar does not cover the
                // title.
                Spacer(modifier = Modifier.height(toolBarHeight))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the text column whatever width the score column leaves. The
                    // macaron is never pushed out, and long titles and credits ellipsize instead.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title ?: "",
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.display_subtitle,
                        )
                        Text(
                            modifier = Modifier.padding(top = spacing_8),
                            text = directors ?: "",
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                        Text(
                            modifier = Modifier.padding(top = spacing_8),
                            text = genres ?: "",
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                        // The separator appears only when both parts exist. Seasons "A" with date
                        // "B" gives "A | B", and either one alone gives no separator. With
                        // neither, the line renders empty but keeps its padding.
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = buildString {
                                append(seasons ?: "")
                                if (seasons != null &&
                                    date != null
                                ) {
                                    append(" | ")
                                }
                                append(date ?: "")
                            },
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                        // The gap is added only when pills exist, so no empty space is left above
                        // a header with no pills. The pills composable itself is always called.
                        if (hasPills) {
                            Spacer(modifier = Modifier.height(spacing_16))
                        }
                        SeriesPageHeaderPills(
                            state,
                            bottomSheetState,
                        )
                    }
                    Column(
                        modifier = Modifier.wrapContentWidth(),
                        verticalArrangement = Arrangement.spacedBy(spacing_16),
                        horizontalAlignment = Alignment.End,
                    ) {
                        // Without a score, no macaron is drawn, but the column still takes its
                        // wrapped width.
                        affinityScore?.let { score ->
                            DSMacaronWithLabel(
                                size = MacaronSize.XSMALL,
                                percent = score,
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(bottom = spacing_20),
                    horizontalArrangement = Arrangement
                        .spacedBy(spacing_16),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(shape = DSTheme.shapes.radius_16)
                            .actionClick(
                                ClickImage(MutableLiveData(poster)),
                                state,
                            ),
                    ) {
                        // A 180dp width at a 0.75 ratio gives a 240dp-tall poster. The placeholder
                        // shows while the url is null or loading.
                        Image(
                            url = poster?.url,
                            modifier = Modifier
                                .width(width = 180.dp)
                                .aspectRatio(ratio = 0.75f)
                                .clip(shape = DSTheme.shapes.radius_16)
                                .background(color = DSTheme.colors.background.background_secondary),
                            placeHolder = painterResource(id = R.drawable.poster_placeholder),
                        )
                        // The overlay is drawn only when a production status is known.
                        status?.let {
                            // background comes before clip in this chain, so this clip does not
                            // round the gradient. Its bottom corners are rounded only by the outer
                            // Box's clip, which also covers the poster.
                            Box(
                                modifier = Modifier
                                    .width(width = 180.dp)
                                    .height(80.dp)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                DSTheme.colors.background.background_secondary_reversed_important.copy(
                                                    alpha = 0f,
                                                ),
                                                DSTheme.colors.background.background_secondary_reversed_important,
                                            ),
                                        ),
                                    )
                                    .clip(shape = DSTheme.shapes.radius_16)
                                    .align(alignment = Alignment.BottomCenter),
                            ) {
                                Text(
                                    modifier = Modifier
                                        .align(alignment = Alignment.BottomCenter)
                                        .padding(bottom = 5.dp),
                                    text = it.translation,
                                    color = when (it) {
                                        // Only in-progress and upcoming statuses get their own
                                        // colors. Every other status uses the default reversed
                                        // content color.
                                        ProductionStatus.IN_PROGRESS -> DSTheme.colors.content.content_success
                                        ProductionStatus.TO_COME -> DSTheme.colors.content.content_information
                                        else -> DSTheme.colors.content.content_primary_reversed_important
                                    },
                                    style = DSTheme.typography.body_caption_bold,
                                )
                            }
                        }
                    }
                    // The ratings and social cards sit beside the poster, and their 15dp spacing
                    // is independent of the row's 16dp spacing.
                    Column(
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
