/*
 * Renders episode details in Compose: a bottom sheet for one episode with a banner and page
 * tagging, a checkable card for episode lists, and shimmer placeholders shown while content loads.
 * The sheet and the card get the seen state the same way. Each looks up the episode's
 * EpisodeSeenStatusUIState in progressionVM.episodesList by id and uses that entry's hasSeen
 * MutableState. If no entry matches, each falls back to a local false state. Toggling the checkbox
 * calls updateStatusSeen and writes hasSeen when an entry exists. Otherwise it only hands the id
 * and callback to setPendingUpdate, so the box stays unchecked until the list supplies an entry.
 */
package com.galbelix.archibien.app.episode.composable

import com.galbelix.archibien.base.extensions.shimmerEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.model.numbers
import com.galbelix.archibien.app.episode.model.titleOrNumbers
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.SimpleState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAccountCheckBox
import com.galbelix.archibien.common.composable.DSBottomSheetContentWithBanner
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.common.composable.ShimmerItem

/**
 * Bottom sheet body for the episode held in episodeState, showing its numbers, its title, an
 * optional seen toggle and its synopsis; onSeenStatusChanged runs after a direct toggle or is
 * passed to setPendingUpdate when no list entry exists yet.
 */
@Composable
fun EpisodeBottomSheetContent(
    episodeState: MutableState<Episode?>,
    progressionVM: MACMySeriesProgressionVM,
    modalBottomSheetState: ModalBottomSheetState,
    hasSeenButton: Boolean = true,
    onSeenStatusChanged: (() -> Unit)? = null,
) {
    // With no key, remember keeps the first MutableState passed in; reading through the delegate
    // still recomposes whenever that state's value changes.
    val episode by remember { episodeState }
    val episodeList by progressionVM.episodesList.observeAsState()
    // The derived state is remembered without keys, but it reads both delegated states inside
    // derivedStateOf, so it recomputes when the list emits and when the episode value changes; it
    // is null while the list is null or holds no matching id.
    val uiState: State<EpisodeSeenStatusUIState?> = remember {
        derivedStateOf {
            episodeList?.find { it.id == episode?.id }
        }
    }
    // Keyed on the matched entry, so a different entry object swaps in its own hasSeen state; with
    // no entry the fallback false state is never written, which keeps the checkbox unchecked.
    val hasSeen = remember(uiState.value) {
        uiState.value?.hasSeen ?: mutableStateOf(false)
    }

    // Banners are requested into this state by the LaunchedEffect at the end of this function.
    val bannerContainerState = rememberEasyDfpBannerContainerState()
    val context = LocalContext.current

    DSBottomSheetContentWithBanner(
        bannerState = bannerContainerState,
        modalBottomSheetState = modalBottomSheetState,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min gives the row the height of its tallest child, which lets the
            // divider's fillMaxHeight match the two text lines instead of stretching to the whole
            // sheet.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width left over after the seen
                // controls, so a long title is ellipsized rather than pushing the checkbox off
                // screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(spacing_4)
                ) {
                    // Both text lines fall back to an empty string while the episode is null, so
                    // the layout keeps its shape.
                    Text(
                        text = episode?.numbers(context) ?: "",
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_bold,
                    )
                    Text(
                        text = episode?.titleOrNumbers(context) ?: "",
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_text_bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (hasSeenButton) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Divider(
                            modifier = Modifier
                                .padding(spacing_8)
                                .fillMaxHeight()
                                .width(1.dp),
                            color = DSTheme.colors.border.border_primary,
                        )
                        // The label is the seen string plus " !" when seen or " ?" when not,
                        // coloured with the account colour only when seen.
                        Text(
                            text = stringResource(id = R.string.seen) + " " + if (hasSeen.value) "!" else "?",
                            color =
                            if (hasSeen.value) DSTheme.colors.content.content_account
                            else DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_label_bold,
                        )
                        // The handler reads uiState.value and the episode at click time, not at
                        // composition time, so it acts on whatever entry is current even though it
                        // is only rebuilt when progressionVM or the callback change.
                        DSAccountCheckBox(
                            checked = hasSeen.value,
                            onCheckedChanged = remember(progressionVM, onSeenStatusChanged) {
                                { isChecked: Boolean ->
                                    val currentUiState = uiState.value
                                    if (currentUiState != null) {
                                        progressionVM.updateStatusSeen(
                                            listOf(currentUiState),
                                            isChecked
                                        )
                                        // Writing the shared state right after the request flips
                                        // the checkbox and label at once, without waiting for the
                                        // list to emit again.
                                        currentUiState.hasSeen.value = isChecked
                                        onSeenStatusChanged?.invoke()
                                    } else {
                                        // When no list entry exists, nothing is sent for a null
                                        // episode; otherwise the id and callback are stored for
                                        // setPendingUpdate to handle.
                                        episode?.id?.let {
                                            progressionVM.setPendingUpdate(
                                                it,
                                                onSeenStatusChanged
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(spacing_16))
            // The synopsis heading and text appear only when synopsis_2 is non-null, unlike the
            // list cell, which always reserves its synopsis line.
            episode?.synopsis_2?.let {
                Text(
                    text = stringResource(id = R.string.pager_infos_synopsis),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_caption_medium,
                )
                Spacer(modifier = Modifier.height(spacing_8))
                Text(
                    text = it,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_caption_regular,
                )
            }
        }
    }

    // Runs on first composition and again each time the episode value changes, cancelling the
    // previous run, so banners and tagging follow the episode shown.
    LaunchedEffect(episode) {
        // Banners are requested only for a non-null episode whose metaInfo() is non-null; the tag
        // below is still sent when episode is null, with a null id passed to
        // MetaInfoRequester.metaInfo.
        episode?.let {
            if (it.metaInfo() != null) {
                bannerContainerState.loadBannersIfNotPremium(
                    AdsManager.easyDfpBannerArgs(context, R.string.dfp_ad_unit_series_page_episode),
                )
            }
        }

        // Tag the episode page
        TaggingModule(MetaInfoRequester.metaInfo(episode?.id))
            .tag(GA4Tagger("episodepage"))
    }
}

@Composable
fun EpisodeCellLoading(isVerticalList : Boolean = true) {
    DSCard(
        cardSize = if (isVerticalList) DSCardSize.WRAP_CONTENT else DSCardSize.EPISODE,
        fillMaxWidth = isVerticalList,
    ) {
        ImageLoader(Modifier.fillMaxSize())
    }
}

/**
 * Clickable list card for one episode with numbers, title, a two-line synopsis, an optional
 * trailer button and an optional seen toggle; seen episodes are drawn with the reversed
 * background, border and title colours.
 */
@Composable
fun EpisodeCheckableCell(
    episode: Episode,
    isVerticalList: Boolean = true,
    actionHandler: ActionHandler,
    progressionVM: MACMySeriesProgressionVM,
    hasSeenButton: Boolean = true,
    onSeenStatusChanged: (() -> Unit)? = null
) {
    val episodeList by progressionVM.episodesList.observeAsState()
    // Keyed on the episode id, so a new episode redoes the lookup. List emissions re-run it too.
    val uiState: State<EpisodeSeenStatusUIState?> = remember(episode.id) {
        derivedStateOf {
            episodeList?.find { it.id == episode.id }
        }
    }
    // Same rule as in the bottom sheet: a missing entry yields an unwritten false state, so the
    // card shows as unseen.
    val hasSeen = remember(uiState.value) {
        uiState.value?.hasSeen ?: mutableStateOf(false)
    }
    // Clicking anywhere on the card sends a ClickEpisode wrapping the episode in a new
    // MutableLiveData to actionHandler; the checkbox and trailer button have their own click
    // handling.
    DSCard(
        modifier = Modifier.actionClick(ClickEpisode(MutableLiveData(episode)), actionHandler),
        cardSize = if (isVerticalList) DSCardSize.WRAP_CONTENT else DSCardSize.EPISODE,
        fillMaxWidth = isVerticalList,
        backgroundColor =
            if (hasSeen.value) DSTheme.colors.background.background_secondary_reversed
            else DSTheme.colors.background.background_primary,
        borderColor =
            if (hasSeen.value) DSTheme.colors.border.border_primary_reversed
            else DSTheme.colors.border.border_primary,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(spacing_4)
                ) {
                    Text(
                        text = episode.numbers(LocalContext.current),
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_bold,
                    )
                    Text(
                        text = episode.titleOrNumbers(LocalContext.current),
                        color =
                        if (hasSeen.value) DSTheme.colors.content.content_primary_reversed
                        else DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_text_bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (hasSeenButton) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The divider height is the label style's line height reused as a dp
                        // number, so a 16.sp line height gives a 16.dp divider, instead of filling
                        // the row's intrinsic height as in the sheet.
                        Divider(
                            modifier = Modifier
                                .padding(spacing_8)
                                .height(
                                    DSTheme.typography.body_label_bold.lineHeight.value.dp
                                )
                                .width(1.dp),
                            color = DSTheme.colors.border.border_primary,
                        )
                        Text(
                            text = stringResource(id = R.string.seen) + " " + if (hasSeen.value) "!" else "?",
                            color =
                            if (hasSeen.value) DSTheme.colors.content.content_account
                            else DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_label_bold,
                        )
                        DSAccountCheckBox(
                            checked = hasSeen.value,
                            onCheckedChanged = remember(progressionVM, onSeenStatusChanged, episode) {
                                { isChecked: Boolean ->
                                    val currentUiState = uiState.value
                                    if (currentUiState != null) {
                                        progressionVM.updateStatusSeen(
                                            listOf(currentUiState),
                                            isChecked
                                        )
                                        currentUiState.hasSeen.value = isChecked
                                        onSeenStatusChanged?.invoke()
                                    } else {
                                        // Without a list entry the checkbox state is not changed;
                                        // only the id and callback are stored for
                                        // setPendingUpdate.
                                        progressionVM.setPendingUpdate(episode.id, onSeenStatusChanged)
                                    }
                                }
                            }
                        )
                    }
                }
            }

            // The synopsis line is always laid out, empty when synopsis_2 is null, and capped at
            // two lines with an ellipsis.
            Text(
                text = episode.synopsis_2 ?: "",
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // trailer button
            episode.videos?.firstOrNull()?.let { firstVideo ->
                if (firstVideo.dailymotionId != null) {
                    // Shown only when the first video in the list has a dailymotionId; later
                    // videos are never checked. The button type is the inverse of the seen state
                    // so it contrasts with the reversed card background, and its click goes
                    // through a new SimpleState rather than the cell's actionHandler.
                    DSButton(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .height(32.dp),
                        text = R.string.general_trailer_title,
                        icon = DSIcon.Play,
                        size = ButtonSize.SMALL,
                        type = if (hasSeen.value) ButtonType.PRIMARY else ButtonType.PRIMARY_REVERSED,
                        actionClickModifier = Modifier.actionClick(
                            ClickVideo(MutableLiveData(firstVideo)),
                            SimpleState()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Exposes episodeShimmerPlaceholder under the name shimmerPlaceholder; both names refer to the
 * same lambda instance.
 */
object ComposableSingletonsEpisodeKt {
    @Suppress("PropertyName")
    internal val shimmerPlaceholder: @Composable () -> Unit = episodeShimmerPlaceholder
}

// Shimmer placeholder for the episode content
internal val episodeShimmerPlaceholder: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(spacing_4),
        horizontalAlignment = Alignment.Start
    ) {
        // The first two bars are given the same text styles as the cell's numbers and title lines,
        // with fixed widths of 50.dp and 200.dp.
        ShimmerItem(
            width = 50.dp,
            style = DSTheme.typography.body_label_bold
        )
        ShimmerItem(
            width = 200.dp,
            style = DSTheme.typography.body_text_bold
        )
        // This spacer is itself an item in the spacedBy column, so the gap between the title bar
        // and the 35.dp block is spacing_4 + spacing_4 + spacing_4, three times the usual gap.
        Spacer(Modifier.height(spacing_4))
        ShimmerItem(
            height = 35.dp
        )
    }
}

/** Shimmering placeholder drawn while an episode image loads. */
@Composable
fun ImageLoader(modifier: Modifier = Modifier) = Box(modifier.shimmerEffect())
