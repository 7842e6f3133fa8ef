/*
 * Holds the Compose state behind a season's more-info section: which segments (episodes, casting)
 * are offered, the paging view models that load them, and the values a header click needs to open
 * the full season screen. launchStateRequests has to run with the loaded season first, because it
 * fills the ids, builds the segment list from the episode and cast counts, creates the paging view
 * models, and decides whether the section and the seen button show. getHandler then reads that
 * state when a ClickOnHeader arrives. It also needs launcher to be set from outside before a click
 * does anything.
 */
package com.galbelix.archibien.app.season.state

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodePagingVM
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.season.activity.SeasonMoreInfoActivity
import com.galbelix.archibien.app.season.activity.SeasonMoreInfoSectionSegmentedItem
import com.galbelix.archibien.app.season.activity.SeasonMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

@Stable
class SeasonMoreInfoSectionState(pageLoadState: MutableState<LoadState>) : BaseLoadStateAwareState(
    pageLoadState
) {
    /**
     * This is the default before any season is loaded, with episodes selected and casting offered;
     * launchStateRequests replaces it, or leaves it in place when the season has neither episodes
     * nor cast.
     */
    val segmentedListState = mutableStateOf(
        SegmentedListState(
            SeasonMoreInfoSectionSegmentedItems.EPISODES,
            listOf(
                SeasonMoreInfoSectionSegmentedItem(
                    SeasonMoreInfoSectionSegmentedItems.EPISODES,
                    true
                ),
                SeasonMoreInfoSectionSegmentedItem(
                    SeasonMoreInfoSectionSegmentedItems.CASTING
                )
            )
        )
    )

    /**
     * These stay null until launchStateRequests finds a positive count for the matching segment.
     */
    val episodesPagingVM = mutableStateOf<EpisodePagingVM?>(null)
    val castingPagingVM = mutableStateOf<CastingPagingHorizontalListVM?>(null)
    val seasonId = mutableStateOf<String?>(null)
    val seriesId = mutableStateOf<String?>(null)
    val showSection = mutableStateOf(true)

    val selectedEpisode = mutableStateOf<Episode?>(null)
    val hasSeenButton = mutableStateOf(false)

    val launcher = mutableStateOf<ActivityResultLauncher<Intent>?>(null)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    // The click does nothing unless launchStateRequests has set seasonId and a
                    // launcher has been stored, and a missing series id is passed on as an empty
                    // string.
                    seasonId.value?.let { id ->
                        launcher.value?.let {
                            // The current segment falls back to EPISODES when the list state has
                            // no config set.
                            SeasonMoreInfoActivity.startActivityWithResult(
                                action.context,
                                seriesId.value ?: "",
                                id,
                                segmentedListState.value.config.value
                                    ?: SeasonMoreInfoSectionSegmentedItems.EPISODES,
                                segmentedListState.value.segmentedItemsList.value.mapNotNull { item ->
                                    if (item is UpdateConfigSegmentedItemState<*, *>) {
                                        // Collects, in list order, the config of each item that is
                                        // an UpdateConfigSegmentedItemState, so the opened screen
                                        // gets the same segments.
                                        item.config as SeasonMoreInfoSectionSegmentedItems
                                    } else {
                                        null
                                    }
                                },
                                hasSeenButton.value,
                                it
                            )
                        }
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    fun launchStateRequests(season: Season) {

        seasonId.value = season.id
        seriesId.value = season.series?.id
        val uiSections = mutableListOf<SeasonMoreInfoSectionSegmentedItem>()

        // A null episodes block counts as zero, so no episode segment and no paging view model are
        // created.
        val episodeCount = season.episodes?.totalCount ?: 0
        if (episodeCount > 0) {
            uiSections.add(
                SeasonMoreInfoSectionSegmentedItem(
                    SeasonMoreInfoSectionSegmentedItems.EPISODES,
                    true
                )
            )
            episodesPagingVM.value = EpisodePagingVM(EpisodeListQueryWrapper(season.id))
        }

        val castingCount = season.cast?.totalCount ?: 0
        if (castingCount > 0) {
            // Casting is preselected only when no episode segment came before it; for example, 0
            // episodes and 4 cast members gives a single CASTING segment, selected, with only
            // castingPagingVM created.
            uiSections.add(
                SeasonMoreInfoSectionSegmentedItem(
                    SeasonMoreInfoSectionSegmentedItems.CASTING,
                    uiSections.count() == 0
                )
            )

            castingPagingVM.value = CastingPagingHorizontalListVM(CastingListQueryWrapper(season.id))
        }
        if (uiSections.isNotEmpty()) {
            // The first built segment becomes the current config, so episodes are shown first
            // whenever both counts are positive.
            segmentedListState.value = SegmentedListState(uiSections.first().config, uiSections)
        } else {
            // With both counts at zero or missing, the section is hidden instead of showing the
            // default segments.
            showSection.value = false
        }

        // The seen button needs both a release date of today or earlier and a status other than
        // TO_COME.
        hasSeenButton.value =
            season.releaseDateIsBeforeOrToday() && season.status != ProductionStatus.TO_COME
    }
}
