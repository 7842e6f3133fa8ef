package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.state.SeriesHeaderSectionState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSMacaronWithLabel
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.composable.sizeParams
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight

// Header of the series page: the poster with its production status, the title,
// the directors, genres, seasons and release date, the affinity macaron, and
// then the header pills.
@Composable
fun SeriesPageHeader(
    state: SeriesHeaderSectionState,
    bottomSheetState: BottomSheetState
) {
    // Each state holder is captured once, on first composition, and reading it through `by`
    // recomposes this header when its value changes.
    val title by remember { state.title }
    val poster by remember { state.poster }
    val status by remember { state.status }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val seasons by remember { state.seasons }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val shouldShowAffinityScore by remember { state.shouldShowAffinityScore }

    // The loading slot is empty, so nothing is drawn until the content fades in over 1000 ms.
    LoadStateAnimatedContent(
        loadState = state.loadState,
        animationDuration = 1000,
        loadingContent = {},
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps the header content below the toolbar height.
            Spacer(modifier = Modifier.height(toolBarHeight))

            Row(
                modifier = Modifier.padding(
                    start = spacing_16,
                    top = 0.dp,
                    end = spacing_16,
                    bottom = spacing_16
                ),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top
            ) {
                // The click action wraps the poster value from this composition in a new LiveData,
                // so the clicked image is the one currently shown.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(shape = DSTheme.shapes.radius_16)
                        .actionClick(
                            action = ClickImage(MutableLiveData(poster)),
                            state
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Copied into a local so the null check below smart-casts, which a delegated
                    // property does not allow.
                    val currentStatus = status
                    // A width of 120 dp at ratio 0.75 gives a 160 dp tall poster.
                    Image(
                        imageUrl = poster?.url,
                        modifier = Modifier
                            .width(120.dp)
                            .aspectRatio(0.75f)
                            .clip(shape = DSTheme.shapes.radius_16)
                            .background(color = DSTheme.colors.background.background_secondary),
                        placeholder = painterResource(R.drawable.poster_placeholder)
                    )
                    // Without a production status, the poster has no bottom overlay.
                    if (currentStatus != null) {
                        // In-progress and upcoming statuses get their own colours; any other
                        // status uses the reversed primary content colour.
                        val statusTextColor = when (currentStatus) {
                            ProductionStatus.IN_PROGRESS -> {
                                DSTheme.colors.content.content_success
                            }

                            ProductionStatus.TO_COME -> {
                                DSTheme.colors.content.content_information
                            }

                            else -> {
                                DSTheme.colors.content.content_primary_reversed_important
                            }
                        }
                        // Fades from transparent to opaque over the bottom 80 dp of the 120 dp
                        // wide poster, so the status text stays readable on any image.
                        Box(
                            modifier = Modifier
                                .width(120.dp)
                                .height(80.dp)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            DSTheme.colors.background.background_secondary_reversed_important.copy(
                                                alpha = 0f
                                            ),
                                            DSTheme.colors.background.background_secondary_reversed_important,
                                        )
                                    )
                                )
                                .clip(shape = DSTheme.shapes.radius_16)
                                .align(Alignment.BottomCenter),
                        ) {
                            Text(
                                text = currentStatus.translation,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 5.dp),
                                color = statusTextColor,
                                style = DSTheme.typography.body_caption_bold,
                            )
                        }
                    }
                }

                Column {
                    // A null title still renders an empty text, keeping the lines below in the
                    // same place.
                    Text(
                        text = title ?: "",
                        color = DSTheme.colors.content.content_primary_reversed_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.display_subtitle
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

                    Text(
                        text = buildString {
                            append(seasons ?: "")
                            // The separator appears only when both parts are present, so "S | D"
                            // with both, "S" with no date, and "D" with no seasons.
                            append(if (seasons != null && date != null) " | " else "")
                            append(date ?: "")
                        },
                        modifier = Modifier
                            .padding(
                                top = 2.dp,
                                bottom = spacing_8
                            ),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium,
                    )

                    // Both flags are compared to true, so a null value hides the macaron just like
                    // false.
                    if (shouldShowAffinityScore == true &&
                        LocalContext.current.isGalbelix == true
                    ) {
                        affinityScore?.let { score -> // if affinity score not null display macaron
                            val macaronSize: MacaronSize = MacaronSize.XSMALL
                            val macaronWidth: Dp = macaronSize.sizeParams().dimension

                            // Alpha 0 hides the macaron but keeps its space in the layout, so the
                            // column does not shift when it toggles.
                            var macaronReservedSpaceAlpha by remember { mutableStateOf(1f) }

                            val density = LocalDensity.current
                            // Keyed on density and width so the listener is rebuilt only when the
                            // pixel threshold can change. For example, a 20 dp width at density 2
                            // gives 40 px, so a measured width under 120 px hides it.
                            val sizeListener = remember(density, macaronWidth) {
                                { size: IntSize ->
                                    with(density) { // convert macaron width into px
                                        // hide the macaron when less than three macaron widths are available
                                        macaronReservedSpaceAlpha =
                                            if (size.width < macaronWidth.roundToPx() * 3) 0f else 1f
                                    }
                                }
                            }

                            DSMacaronWithLabel(
                                modifier = Modifier
                                    .onSizeChanged(sizeListener)
                                    .alpha(macaronReservedSpaceAlpha),
                                size = macaronSize,
                                value = score
                            )
                        }
                    }
                }
            }

            // The pills sit below the poster row and appear only with the loaded content.
            SeriesPageHeaderPills(
                state = state,
                bottomSheetState = bottomSheetState
            )
        }
    }
}
