/*
 * Configures the episodes tab of a season page as a paged grid of episodes, with two columns on
 * tablets and one otherwise, and a shimmer placeholder while loading. Each episode is drawn by
 * EpisodeCheckableCell. That cell receives the action handler, the series progression view model,
 * the seen-button flag and the seen-status callback captured from the constructor. Paging comes
 * from EpisodePagingVM, built with the same kind of season query as initialQuery.
 */
package com.galbelix.archibien.app.season.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.composable.EpisodeCheckableCell
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodePagingVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.season.activity.SeasonMoreInfoSectionSegmentedItems.EPISODES
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

/**
 * progressionVM and onSeenStatusChanged are plain constructor parameters used only inside the
 * content lambda. seasonId is kept as a property because pagingVM needs it again later.
 */
class SeasonMoreInfoEpisodeSegmentedConfig(
    private val seasonId: String,
    progressionVM: MACMySeriesProgressionVM,
    private val actionHandler: ActionHandler,
    private val hasSeenButton: Boolean,
    onSeenStatusChanged: () -> Unit,
) : SeasonMoreInfoSegmentedConfig<Episode, EpisodeListQueryWrapper>(
    segmentedItem = EPISODES,
    initialQuery = EpisodeListQueryWrapper(seasonId),
    listConfig = BaseVerticalListDataConfig(
        columns = { if (it.isTablet) WrappedGridCell(2) else WrappedGridCell(1) },
        shimmerEffectLoading = ShimmerEffectLoading(
            ComposableSingletonsSeasonMoreInfoActivity.episodeCellLoading
        ),
        content = { episode, _, _ ->
            EpisodeCheckableCell(
                episode = episode,
                actionHandler = actionHandler,
                progressionVM = progressionVM,
                hasSeenButton = hasSeenButton,
                onSeenStatusChanged = onSeenStatusChanged
            )
        }
    ),
) {
    override fun title() = applicationContext.getString(R.string.season_episodes_title)
    override val segmentedGA4TaggingScreen = "episodes"
    // Uses the series page episode-list ad unit, not a season-specific one.
    override fun adUnit() = R.string.dfp_ad_unit_series_page_episode_list
    // Returns a new EpisodePagingVM on each call, with a fresh query for this season instead of
    // reusing initialQuery.
    override fun pagingVM(): BasePagingListVM<Episode, out EpisodeListQueryWrapper, out BaseListDataSource<Episode, out EpisodeListQueryWrapper>> =
        EpisodePagingVM(EpisodeListQueryWrapper(seasonId))
}
