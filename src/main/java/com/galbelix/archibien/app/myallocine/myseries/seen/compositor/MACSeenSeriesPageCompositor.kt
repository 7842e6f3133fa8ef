/*
 * Drives the full seen-series page, plugging the series vertical list into the generic seen-works
 * page. It supplies series-specific wording, an analytics screen tag and the search launch for
 * adding series. It fetches the list through Requester.macSeenSeriesList, and when the seen-series
 * cache flag is set it restarts the vertical list for the same user. Ownership of the list,
 * checked from the query's userId, chooses the screen tag.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.compositor.MACSeenOeuvresPageCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.fragment.MACProductionSortBottomSheetDialogFragment
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacSeenMoviesBinding
import com.gardenor.analytics.ga.Category

class MACSeenSeriesPageCompositor(binding: PageMacSeenMoviesBinding, sortBottomSheetOwner: MACProductionSortBottomSheetDialogFragment.SortBottomSheetOwner)
    : MACSeenOeuvresPageCompositor<MACSeenSeriesListQueryWrapper, Series>(binding, sortBottomSheetOwner) {

    /**
     * String resource id, not text, for the add button.
     */
    override val addButtonWording: Int get() = R.string.mac_add_series

    override val gAScreenTAG: String
        get() =  if(UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())) "My_TVSeries_All" else "My_Other_TVSeriesFollowing"

    override fun openSearch(action: Action) {
        // The analytics event is sent before the search screen opens.
        TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_TVSeries_Add"))
        MACProductionSearchActivity.startActivityProduction(action.context, SearchMode.SEARCH_FOR_SERIE)
    }

    override fun updateStartables() {
        // The vertical list restarts only when the seen-series list is flagged as invalidated;
        // otherwise it keeps its loaded data.
        if (ShouldRefreshRequestManager.isSeenSeriesListInvalidated) {
            // Restarts with a fresh query wrapper for the same userId; if no vertical list is
            // registered, the safe call does nothing.
            viewCompoManager.getStartableView(MACSeenSeriesListVerticalViewCompositor::class)?.restart(MACSeenSeriesListQueryWrapper(params.finalQuery.variables().userId()))
        }
    }

    override val isCurrentUser get() = UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())

    /**
     * Builds a new compositor over the page's list binding on each access.
     */
    override val listCompositor: MACSeenSeriesListVerticalViewCompositor
        get() {
            return MACSeenSeriesListVerticalViewCompositor(binding.moviesList)
        }

    override fun getSingleAwareConfig(params: MACSeenSeriesListQueryWrapper): SingleConfig<EntityActionsList<Series>> {
        // The identity map only widens the result type to EntityActionsList of Series, as
        // SingleConfig expects.
        return SingleConfig<EntityActionsList<Series>>(Requester.macSeenSeriesList(params).map<EntityActionsList<Series>> { it })
    }
}
