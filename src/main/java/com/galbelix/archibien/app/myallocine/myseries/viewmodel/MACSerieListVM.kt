/*
 * Configures the shared production list screen for series. It supplies series labels and plural
 * strings, picks empty-state texts by tab and by whether the profile belongs to the signed-in
 * user, and opens series search. Switching tabs goes through changeTab: the parent switches first,
 * then the list query is replaced with a fresh one for the new tab, the filter count is cleared
 * and a screen tag is sent. The paging list starts on the want-to-see series source.
 */
package com.galbelix.archibien.app.myallocine.myseries.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs.RATED
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs.SERIES_FOLLOWED
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs.WANT_TO_SEE
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.state.MACProductionQueryType
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.viewmodel.MACSerieListWantToSeePagingVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class MACSerieListVM : MACProductionListVM() {

    override fun productionType() = "series"
    override fun trackingFilter() {}
    override fun trackingOrder() {}
    override val isSeriesList = true
    override val totalCountText = R.plurals.mac_X_series
    override val addButtonText = R.string.mac_profile_tvshows_add_button
    override val rowTabWantToSeeText = R.string.mac_hp_tvShows_wantToSee_title
    override val rowTabRatedText = R.string.mac_hp_tvShows_rated_title
    /**
     * The viewer's own profile gets the profile title, and anyone else's profile gets the
     * user-profile variant.
     */
    override fun toolbarTitle() = if (isThisCurrentUser()) R.string.mac_profile_tvshows_navbar_title
                else R.string.mac_user_profile_tvshows_navbar_title


    /**
     * Chosen by tab and ownership together; for example, RATED on another user's profile gives
     * mac_user_profile_tvshows_rated_empty_title.
     */
    override fun emptyViewTitle() = selectedTab.value.let {
        when (it) {
            RATED -> {
                if (isThisCurrentUser()) R.string.mac_profile_tvshows_rated_empty_title
                else R.string.mac_user_profile_tvshows_rated_empty_title
            }
            WANT_TO_SEE -> {
                if (isThisCurrentUser()) R.string.mac_profile_tvshows_toSee_empty_title
                else R.string.mac_user_profile_tvshows_toSee_empty_title
            }
            SERIES_FOLLOWED -> {
                if (isThisCurrentUser()) R.string.mac_profile_tvshows_followed_empty_title
                else R.string.mac_user_profile_tvshows_followed_empty_title
            }
        }
    }

    override fun emptyViewDescription() =  selectedTab.value.let {
        when (it) {
            RATED -> {
                if (isThisCurrentUser()) R.string.mac_profile_tvshows_rated_empty_subtitle
                else R.string.mac_user_profile_tvshows_rated_empty_subtitle
            }
            WANT_TO_SEE -> {
                if (isThisCurrentUser()) R.string.mac_profile_tvshows_toSee_empty_subtitle
                else R.string.mac_user_profile_tvshows_toSee_empty_subtitle
            }
            SERIES_FOLLOWED -> {
                if (isThisCurrentUser()) R.string.mac_profile_tvshows_followed_empty_subtitle
                else R.string.mac_user_profile_tvshows_followed_empty_subtitle
            }
        }
    }

    /**
     * Built once from userId at construction, so the list shows the want-to-see series source
     * until something replaces it.
     */
    override var pagingListVM : BasePagingListVM<Any, *, *> = MACSerieListWantToSeePagingVM(MACWantToSeeSeriesListQueryWrapper(userId ?: "", null))

    override fun openSearch(action: Action) {
        // apply changes SEARCH_FOR_SERIE itself, not a copy, so the current tab is carried into
        // the search screen and stays on it until a later search sets it again.
        val searchMode=  SearchMode.SEARCH_FOR_SERIE.apply { seenOrWantToSeeMode = selectedTab.value }
        MACProductionSearchActivity.startActivityProduction(action.context, searchMode)
    }

    /**
     * The screen name depends on the new tab and on ownership; for example, WANT_TO_SEE on one's
     * own profile passes My_TVSeries_Watchlist.
     */
    private fun tagScreen(newTab: MACProductionListPageTabs) {
        when(newTab) {
            RATED -> tag(if (isThisCurrentUser().not()) "My_Other_TVSeriesFollowing" else "My_TVSeries_All")
            WANT_TO_SEE -> tag(if (isThisCurrentUser()) "My_TVSeries_Watchlist" else "My_Other_TVSeriesWatchlist" )
            SERIES_FOLLOWED -> tag(if (isThisCurrentUser().not()) "My_Other_TVSeriesFollowing" else "My_TVSeries_All")
        }
    }

    override fun changeTab(newTab: MACProductionListPageTabs) {
        super.changeTab(newTab)
        // Reset filter query
        segmentedListState.value?.config?.value = MACProductionListQueryState().copy(userId, intialBaseQuery(selectedTab.value))
        // Kept at zero to match the unfiltered query set just above.
        filterButtonState?.activeFilterCount?.value = 0
        tagScreen(newTab)
    }

    /**
     * There is no else branch, so this expression must cover every tab value, and a new tab will
     * not compile until it gets a query type here.
     */
    override fun intialBaseQuery(selectedTabs: MACProductionListPageTabs) = when (selectedTabs) {
        WANT_TO_SEE -> MACProductionQueryType.SERIE_WANT_TO_SEE
        RATED -> MACProductionQueryType.SERIE_RATED
        SERIES_FOLLOWED -> MACProductionQueryType.SERIE_FOLLOWED
    }

}
