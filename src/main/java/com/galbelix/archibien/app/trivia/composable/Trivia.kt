/*
 * Renders trivia entries in Compose: a bottom sheet showing one selected trivia with an ad banner,
 * a full-text cell, and list cells in a vertical or card layout. TriviaBottomSheetContent reads
 * the chosen trivia from a shared MutableState and passes it to TriviaFullCell. It also starts
 * banner loading from the observed production's meta info. TriviaListCell either expands and
 * collapses its body in place, tracking whether seven lines were enough, or shows a fixed card
 * that sends a ClickTrivia action through the given BaseState.
 */
package com.galbelix.archibien.app.trivia.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.composable.DSBottomSheetContentWithBanner
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.model.text.BodyJson
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
fun TriviaBottomSheetContent(
    entityLiveData: LiveData<out Production>,
    selectedTrivia: MutableState<Trivia?>,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The observed State holds null until the LiveData has a value, so the banner effect below
    // waits for the first emission.
    val entity = entityLiveData.observeAsState()
    // remember with no keys keeps the first MutableState instance passed in. Reading .value here
    // subscribes this composable, so changing the selection recomposes the sheet.
    val trivia = remember { selectedTrivia }.value

    val bannerState = rememberEasyDfpBannerContainerState(false)
    val context = LocalContext.current

    // With no trivia selected, neither the sheet content nor the LaunchedEffect is composed, so
    // banners are only requested while a trivia is shown.
    if (trivia != null) {
        DSBottomSheetContentWithBanner(
            bannerState = bannerState,
            modalBottomSheetState = modalBottomSheetState,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.media_section_segmented_trivia),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_caption_medium
                )
                TriviaFullCell(trivia)
            }
        }
        // Keyed on the production value, so the effect restarts when the LiveData emits a new
        // production. Picking a different trivia for the same production does not request banners
        // again.
        LaunchedEffect(entity.value) {
            // A null production or null metaInfo skips the request entirely. Otherwise the page
            // meta is turned into banner arguments tagged "trivia", using the current context.
            entity.value?.metaInfo()?.also { pageMeta ->
                bannerState.loadBannersIfNotPremium(
                    AdsManager.run { pageMeta.toBannerArgs(context, "trivia") },
                )
            }
        }
    }
}

@Composable
fun TriviaFullCell(trivia: Trivia) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and body are both optional, and a missing one emits no Text, so its top padding
        // disappears with it.
        trivia.title?.also { title ->
            Text(
                modifier = Modifier.padding(top = spacing_4),
                text = title,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.display_subtitle
            )
        }

        trivia.body?.also { body ->
            Text(
                modifier = Modifier.padding(top = spacing_16),
                text = body.fullText(LocalContext.current),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_regular
            )
        }
    }
}

/**
 * The size default reads the earlier isVertical parameter, but size is only used in the card
 * branch, where a null size falls back to MEDIA_MEDIUM.
 */
@Composable
fun TriviaListCell(
    trivia: Trivia,
    isVertical: Boolean = true,
    state: BaseState? = null,
    size: DSCardSize? = if (isVertical) DSCardSize.MEDIA_LARGE else DSCardSize.MEDIA_MEDIUM,
) {
    if (isVertical) {
        // Expansion and the last text layout are remembered per cell, so they survive
        // recomposition but reset when the cell leaves composition.
        val isExpanded = remember { mutableStateOf(false) }
        val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // derivedStateOf lets readers recompose only when the overflow boolean actually flips, not
        // on every new layout result.
        val didOverflow = remember {
            derivedStateOf {
                textLayoutResult.value?.didOverflowHeight ?: false
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(DSTheme.shapes.radius_16)
                .border(1.dp, DSTheme.colors.border.border_primary, DSTheme.shapes.radius_16)
                .border(BorderStroke(1.dp, DSTheme.colors.border.border_primary), DSTheme.shapes.radius_16)
                .animateContentSize()
                // Clickable only when the text is truncated or already expanded
                .conditional(didOverflow.value || isExpanded.value) {
                    // The click toggles expansion. It is also kept after expansion because, with
                    // unlimited lines, the layout no longer reports overflow, and without
                    // isExpanded in the condition the cell could not be collapsed.
                    actionClick {
                        isExpanded.value = !isExpanded.value
                    }
                }
                .padding(PaddingValues(spacing_16)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(spacing_8),
                horizontalAlignment = Alignment.Start
            ) {
                trivia.title?.also { title ->
                    Text(
                        text = title,
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_text_bold
                    )
                }
                // Example: a body needing 10 lines is shown collapsed as 7 lines with an ellipsis,
                // and the layout reports height overflow, which makes the cell clickable. A tap
                // switches to unlimited lines with Clip, and animateContentSize animates the
                // height change.
                trivia.body?.also { body ->
                    Text(
                        text = body.fullText(LocalContext.current),
                        color = DSTheme.colors.content.content_secondary,
                        overflow = if (isExpanded.value) TextOverflow.Clip else TextOverflow.Ellipsis,
                        maxLines = if (isExpanded.value) Int.MAX_VALUE else 7,
                        onTextLayout = { textLayoutResult.value = it },
                        style = DSTheme.typography.body_caption_regular
                    )
                }
            }
        }
    } else {
        // The card layout has no expansion. Its body is always capped at 7 lines with an ellipsis.
        DSCard(
            modifier = Modifier
                .clip(DSTheme.shapes.radius_16)
                .conditional(state != null) {
                    // The trivia is wrapped in a new MutableLiveData for the ClickTrivia action.
                    // The state!! dereference sits behind the state != null condition, so cards
                    // built without a state get no click handler.
                    actionClick(ClickTrivia(MutableLiveData(trivia)), state!!)
                },
            cardSize = size ?: DSCardSize.MEDIA_MEDIUM,
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing_8),
                    horizontalAlignment = Alignment.Start
                ) {
                    trivia.title?.also { title ->
                        Text(
                            text = title,
                            color = DSTheme.colors.content.content_primary,
                            style = DSTheme.typography.body_text_bold
                        )
                    }

                    trivia.body?.also { body ->
                        Text(
                            text = body.fullText(LocalContext.current),
                            color = DSTheme.colors.content.content_secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 7,
                            style = DSTheme.typography.body_caption_regular
                        )
                    }
                }
            }
        )
    }
}
