/*
 * Renders two sections of a person page with Jetpack Compose: a paged horizontal image grid with a
 * header, and a tappable biography preview. Each composable pulls its inputs from a state holder
 * and remembers those State objects on first composition, so later recompositions keep reading the
 * same instances. The image section tracks the paging view model's load state in two local flags
 * and drops its header and grid once a load that went through LOADING ends EMPTY. The biography
 * section is composed only while its visibility flag is true, and hands its shimmer placeholder
 * and text to LoadStateAnimatedContent.
 */
package com.galbelix.archibien.app.person.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.composable.ImageGridCell
import com.galbelix.archibien.app.image.state.ImageState
import com.galbelix.archibien.app.person.state.StarBiographySectionStates
import com.galbelix.archibien.app.person.state.StarSlideshowImageSectionStates
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.BaseHorizontalTypedGrid
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.model.text.BodyJson
import com.galbelix.archibien.app.image.composable.ImageHorizontalGridCellLoading
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.common.composable.ShimmerItem

@Composable
fun SlideShowImageSection(
    modifier: Modifier,
    state: StarSlideshowImageSectionStates,
) {
    // A new header is built on every recomposition, but the remembered click action below keeps
    // wrapping the header from the first composition.
    val header = BlockHeader(title = stringResource(R.string.star_slideshow_header_title))
    val imageBlockHeader by remember {
        mutableStateOf(
            ClickOnHeader(
                MutableLiveData(header)
            )
        )
    }

    val picturesPagingVM by remember { state.picturesPagingVM }
    val personId by remember { state.personId }
    // Both flags are local to this composition: isEmpty hides the section and hasLoaded records
    // that a LOADING state has been seen.
    var isEmpty by remember { mutableStateOf(false) }
    var hasLoaded by remember { mutableStateOf(false) }

    Column(modifier) {
        picturesPagingVM?.let { vm ->
            val loadState by remember { vm.loadState }
            // Wait for a first LOADING state, then hide the section if the load ends up empty
            LaunchedEffect(loadState) {
                // Example sequence: an initial non-LOADING state leaves both flags false, LOADING
                // sets hasLoaded, then EMPTY sets isEmpty and hides the section. An EMPTY seen
                // before any LOADING does not hide it. A later non-EMPTY state clears isEmpty and
                // shows the section again.
                if (hasLoaded) {
                    isEmpty = loadState == LoadState.EMPTY
                } else {
                    // Once true, hasLoaded is never reset here, because this branch only runs
                    // while it is false.
                    hasLoaded = loadState == LoadState.LOADING
                }
            }

            // The LaunchedEffect sits outside this check, so it keeps reacting to load states
            // while the header and grid are not composed.
            if (!isEmpty) {
                DSSectionHeader(
                    state = state,
                    header = header,
                    headerClickAction = imageBlockHeader,
                    paddingValues = PaddingValues(
                        start = spacing_16,
                        end = spacing_16,
                        bottom = spacing_16
                    ),
                )
                // Two rows of 72dp cells. gridItemSpan gives index 0 maxLineSpan, so the first
                // image fills a whole column across both rows, and items 1 and 2 then share the
                // next column.
                BaseHorizontalTypedGrid(
                    pagingVM = vm,
                    itemHeight = 72.dp,
                    rows = 2,
                    contentPadding = PaddingValues(horizontal = spacing_16),
                    listDecoration = SpacingDecoration(spacing = spacing_8),
                    gridItemSpan = { index ->
                        GridItemSpan(if (index == 0) maxLineSpan else 1)
                    },
                    shimmerEffectLoading = ShimmerEffectLoading(
                        customItemComposable = { ImageHorizontalGridCellLoading() }
                    ),
                    empty = { ProductionMediaListEmpty() },
                    content = { data, index, _ ->
                        data.position = index
                        val imageState = ImageState(data).apply {
                            // Each cell gets a fresh ImageState carrying the remembered person id.
                            // The data item's position field is overwritten with its grid index
                            // just before this.
                            id.value = personId
                        }
                        ImageGridCell(state = imageState, isVertical = false, size = 72.dp, isSlideshowFirstItem = index==0)
                    },
                )
            }
        }
    }
}

@Composable
fun StarBiographySection(
    modifier: Modifier,
    state: StarBiographySectionStates,
    openSynopsisSheet: () -> Unit,
) {
    // A null biography is rendered as an empty annotated string in the text below.
    val biography: BodyJson? by remember { state.biography }
    val interactionSource = remember { MutableInteractionSource() }
    val isVisible by remember { state.isVisible }

    // When isVisible is false nothing is composed, not even the section header.
    if (isVisible) {
        Column(
            modifier = modifier.padding(horizontal = spacing_16)
        ) {
            DSSectionHeader(
                state = state,
                header = BlockHeader(stringResource(R.string.star_bio_title)),
                paddingValues = PaddingValues(bottom = spacing_16),
            )
            // The lambda passed as loading supplies the shimmer placeholder, and the trailing
            // lambda supplies the loaded content.
            LoadStateAnimatedContent(
                providedLoadState = state.loadState,
                // Placeholder as tall as four lines of body text.
                loading = {
                    ShimmerItem(height = DSTheme.typography.body_text_regular.lineHeight.value.dp.times(4))
                },
            ) {
                // indication = null removes the press ripple. Taps anywhere on the text or the
                // read row call openSynopsisSheet. The interaction source is remembered, so the
                // same instance is reused across recompositions.
                Column(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = openSynopsisSheet
                    )
                ) {

                    // The preview is capped at five lines with an ellipsis, and the full text is
                    // left to the sheet opened on tap.
                    Text(
                        modifier = Modifier.padding(bottom = spacing_8),
                        text = biography?.fullText(LocalContext.current) ?: buildAnnotatedString { },
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_text_regular,
                        maxLines = 5,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // This row holds the read button label with a forward chevron, vertically
                    // centred.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.biography_read_button),
                            color = DSTheme.colors.content.content_primary,
                            style = DSTheme.typography.body_label_bold,
                        )
                        // The chevron is a fixed 16dp square, offset 1dp from the label and tinted
                        // to match the text colour.
                        DSIconImg(
                            icon = DSIcon.ChevronForward,
                            width = 16.dp,
                            height = 16.dp,
                            modifier = Modifier.padding(start = 1.dp),
                            iconTint = DSTheme.colors.content.content_primary,
                        )
                    }
                }
            }
        }
    }
}
