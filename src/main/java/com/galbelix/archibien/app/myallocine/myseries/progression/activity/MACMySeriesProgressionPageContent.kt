package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionEmptyView
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatusItem
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler

/**
 * Lazy list content for the progression page. The empty view and the normal content are mutually
 * exclusive, since both depend on the same emptyView value.
 */
internal class MACMySeriesProgressionPageContent(
    private val emptyView: State<MACMySeriesProgressionEmptyView?>,
    private val seriesData: MutableState<Series?>,
    private val vm: MACMySeriesProgressionVM,
    private val actionHandler: ActionHandler,
    private val totalEpisodeData: MutableState<String?>,
    private val seasonListData: MutableState<List<SeasonProgressionStatusItem>>,
    private val episodesList: State<List<EpisodeSeenStatusUIState?>?>,
    private val totalEpisodesListSeen: State<Int>,
) : Function1<LazyListScope, Unit> {
    /**
     * Called with the list scope. Each item captures the values read here, so a state change only
     * shows after this runs again.
     */
    override fun invoke(state: LazyListScope) {
        val currentEmptyView = emptyView.value
        if (currentEmptyView == null) {
            val series = seriesData.value
            if (series != null) {
                state.item { SeriesHeaderContent(seriesData = series, vm = vm, actionHandler = actionHandler) }
            };
            val totalEpisodeText = totalEpisodeData.value
            if (totalEpisodeText != null) {
                state.item { TotalEpisodeContent(text = totalEpisodeText) }
            };
            val seasonList = seasonListData.value
            if (seasonList.isNotEmpty()) {
                state.item { SeasonListContent(seasonList = seasonList, vm = vm) }
            };
            // The episodes summary needs at least one season and a non-empty episode list.
            val hasSeasons = seasonListData.value.isNotEmpty()
            if (hasSeasons) {
                val episodes = episodesList.value
                if (!episodes.isNullOrEmpty()) {
                    // Passes the State objects rather than their values, so the summary reads the
                    // current values when it composes.
                    state.item { EpisodesSummaryContent(vm = vm, totalEpisodesListSeen = totalEpisodesListSeen, seasonEpisodesListUIState = episodesList) }
                }
            };
            val episodeList = episodesList.value
            // The header is still added for an empty non-null list, unlike the summary.
            if (episodeList != null) {
                state.item { EpisodesHeaderContent(totalEpisodesListSeen = totalEpisodesListSeen, seasonEpisodesListUIState = episodeList) }
                val size = episodeList.size
                // A null key makes each row keyed by its position, so row state follows the index
                // rather than the episode.
                val key: ((index: Int) -> Any)? = null
                // Episode rows use no specific content type
                val contentType: (index: Int) -> Any? = { null }
                val itemContent: LazyItemScope.(index: Int) -> Unit = { index -> EpisodeItemContent(seasonEpisodesListUIState = episodeList, vm = vm, index = index) }
                state.items(count = size, key = key, contentType = contentType, itemContent = itemContent)
            }
        };
        val emptyViewState = emptyView.value
        if (emptyViewState != null) {
            state.item { EmptyViewContent(emptyState = emptyViewState, vm = vm) }
        }
    }
}
