package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieListItemProgressionClick
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatusItem
import com.galbelix.archibien.app.series.composable.SeriesProgression
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun BamSeriesProgressionCard(
    modifier: Modifier = Modifier,
    vm: SeriesBamVM,
    progressionVM: MACMySeriesProgressionVM
) {
    // remember keeps the State objects themselves, so reading .value still triggers recomposition
    // on change.
    val isLoggedInState = remember { MACLoginManager.loggedInState }
    val isFollowing = remember { vm.followingToggleState }
    val production = remember { vm.production }

    val progressionSeries = progressionVM.serie.observeAsState()
    val progression = progressionVM.data.observeAsState()

    val hasSeasons = remember { vm.seasonsProgressionCount }

    // Logged-out users start as loaded so the card shows at once; logged-in users wait until
    // progressionVM.data first emits a non-null value.
    val hasLoaded = remember { mutableStateOf(MACLoginManager.isLoggedIn().not()) }

    // Following is true only when the loaded series has a non-null subscribe interaction; a null
    // series resets it to false, so the subscribe prompt shows again.
    LaunchedEffect(progressionSeries.value) {
        progressionSeries.value?.let {
            vm.followingToggleState.value = it.macUserInteractions?.subscribe != null
        }
        progressionSeries.value ?: run {
            vm.followingToggleState.value = false
        }
    }

    LaunchedEffect(progression.value) {
        progression.value?.let {
            hasLoaded.value = true
        }
    }

    val isTablet = LocalContext.current.isTablet
    if (hasLoaded.value) {
        DSCard(
            modifier = modifier,
            size = if (isTablet) DSCardSize.WRAP_CONTENT else DSCardSize.BAM,
            isTablet = isTablet
        ) {
            // Not following shows the subscribe prompt; following shows progression, season
            // counter and next release.
            if (isFollowing.value.not()) {
                Column(
                    modifier = if (isTablet) Modifier.wrapContentSize()
                    else Modifier.fillMaxSize(),
                    verticalArrangement = if (isTablet) Arrangement.spacedBy(spacing_16) else Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.tvshow_bam_progression_label_not_connected),
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_label_bold
                    )
                    // actionClick gets null when production is null, so the button still renders
                    // but carries no follow action.
                    production.value
                        .let {
                            DSButton(
                                text = R.string.bam_tvshow_subscribe_unselected_title,
                                iconAfter = DSIcon.VisibilityOn,
                                style = ButtonType.TOGGLE,
                                buttonSize = ButtonSize.SMALL,
                                modifier = Modifier
                                    .actionClick(it?.let { wrap ->
                                        MACSerieFollowUnfollowItemClick(wrap)
                                    }, vm)
                            )
                        }
                }
            } else {
                val progressionAdapter =
                    progressionVM.seasonsList.observeAsState()

                // Counts seen seasons: any status item not equal to notViewedStatus counts 1,
                // while non-status items and a null list count 0. For example, three status items,
                // one of them equal to notViewedStatus, give 2.
                val seasonSeen = remember {
                    derivedStateOf {
                        val notViewedStatus =
                            SeasonProgressionStatusItem.NotViewed(SeasonProgressionModelItem())

                        progressionAdapter.value?.sumOf {
                            when (it) {
                                is SeasonProgressionStatusItem -> {
                                    when (it) {
                                        // This is an equality check against a NotViewed wrapping a
                                        // default SeasonProgressionModelItem, not a type check, so
                                        // how the item types define equality decides the count.
                                        notViewedStatus -> 0
                                        else -> 1
                                    }
                                }

                                else -> 0
                            }
                        } ?: 0
                    }
                }

                // Gives the airing date of the first progression entry whose next episode is
                // flagged new, or null when there is none, which hides the coming-soon line.
                val nextEpisodeRelease = remember {
                    derivedStateOf {
                        progression.value
                            ?.adapterList
                            ?.filterIsInstance<AdapterProgressionItem>()
                            ?.map { it.model }
                            ?.find { it.nextEpisode?.isEpisodeNew == true }
                            ?.nextEpisode
                            ?.airingDate
                    }
                }

                Column(
                    modifier = if (isTablet) Modifier.wrapContentSize()
                    else Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // bloc 1 - progression
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.tvshow_bam_progression_label),
                            color = DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_label_bold
                        )

                        // As with the subscribe button, a null production gives actionClick a null
                        // progression action.
                        production.value
                            .also { prod ->
                                Row(
                                    modifier = Modifier
                                        .actionClick(prod?.let { wrap ->
                                            MACSerieListItemProgressionClick(wrap)
                                        }, vm),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The plain progression text needs a loaded list whose size
                                    // equals seasonSeen; a null list, or any entry counted 0,
                                    // selects the update text.
                                    Text(
                                        text = stringResource(
                                            id = when (progressionAdapter.value?.size != null
                                                    && seasonSeen.value == progressionAdapter.value?.size) {
                                                true -> R.string.tvshow_bam_progression_text
                                                false -> R.string.tvshow_bam_progression_text_update
                                            }
                                        ),
                                        color = DSTheme.colors.content.content_primary,
                                        style = DSTheme.typography.body_label_bold
                                    )
                                    DSIconImg(DSIcon.ChevronForward, 16.dp, 16.dp, iconTint = DSTheme.colors.content.content_primary
                                    )
                                }
                            }
                    }

                    // bloc 2 - season counter
                    SeriesProgression(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacing_8),
                        currentSeason = seasonSeen.value,
                        totalSeason = hasSeasons.value ?: seasonSeen.value,
                        comingNextSeasonDate = nextEpisodeRelease.value?.let {
                            // Shown as the label, then " : ", then the airing date as given; the
                            // total season count falls back to seasonSeen when
                            // vm.seasonsProgressionCount is null.
                            stringResource(id = R.string.tvshow_footer_new_episode_coming_soon_subtitle) + " : $it"
                        }
                    )
                }
            }

            // update MAC login state
            LaunchedEffect(isLoggedInState.value) {
                // Runs only while the card is shown, and again on each login-state change; when
                // the state is non-null and a production exists, it is handed to progressionVM so
                // the series and following state follow the login.
                isLoggedInState.value?.let {
                    production.value?.let { wrap ->
                        progressionVM.setSerie(wrap)
                    }
                }
            }
        }
    }
}
