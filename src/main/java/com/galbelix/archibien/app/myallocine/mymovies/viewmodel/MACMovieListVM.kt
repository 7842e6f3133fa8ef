/*
 * Sets up the shared production-list screen for movies. It supplies labels, empty-state texts and
 * analytics tag names, each chosen by the selected tab and by whether the profile belongs to the
 * current user. On a tab change the base class switches first. This class then writes a fresh
 * query state into the segmented list config, resets the filter count and tags the screen. Paging
 * starts on the want-to-see list.
 */
package com.galbelix.archibien.app.myallocine.mymovies.viewmodel

import androidx.annotation.StringRes

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.state.MACProductionQueryType
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel.MACMovieListWantToSeePagingVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.common.composable.SegmentedListState

class MACMovieListVM : MACProductionListVM() {

    override val addButtonText: Int = R.string.mac_my_movies_add_button

    /**
     * WANT_TO_SEE picks one of the watchlist tags, and every other tab falls to the seen tags. For
     * example, RATED on another user's profile tags "My_Other_MovieSeen".
     */
    private fun tagScreen(newTab: MACProductionListPageTabs) {
        when (newTab) {
            MACProductionListPageTabs.WANT_TO_SEE ->
                if (isThisCurrentUser()) tag("My_Movies_Watchlist") else tag("My_Other_MovieWatchlist")
            else ->
                if (isThisCurrentUser()) tag("My_Movies_Seen") else tag("My_Other_MovieSeen")
        }
    }

    @StringRes
    override fun emptyViewTitle(): Int = when (selectedTab.value) {
        MACProductionListPageTabs.WANT_TO_SEE -> if (isThisCurrentUser()) R.string.mac_profile_movies_toSee_empty_title else R.string.mac_user_profile_movies_toSee_empty_title
        else -> if (isThisCurrentUser()) R.string.mac_profile_movies_seen_empty_title else R.string.mac_user_profile_movies_seen_empty_title
    }

    @StringRes
    override fun emptyViewDescription(): Int = when (selectedTab.value) {
        MACProductionListPageTabs.WANT_TO_SEE -> if (isThisCurrentUser()) R.string.mac_profile_movies_toSee_empty_subtitle else R.string.mac_user_profile_movies_toSee_empty_subtitle
        else -> if (isThisCurrentUser()) R.string.mac_profile_movies_seen_empty_subtitle else R.string.mac_user_profile_movies_seen_empty_subtitle
    }

    @StringRes
    override val rowTabWantToSeeText: Int = R.string.mac_hp_movies_wantToSee_title

    @StringRes
    override val rowTabRatedText: Int = R.string.mac_hp_movies_seen_title

    @StringRes
    override fun toolbarTitle(): Int = if (isThisCurrentUser()) R.string.mac_my_movies_nav_bar_title else R.string.mac_user_movies_nav_bar_title

    @StringRes
    override val totalCountText: Int = R.plurals.mac_X_movies

    /**
     * Starts on the want-to-see paging list for userId, with null as the wrapper's second
     * argument.
     */
    override var pagingListVM: BasePagingListVM<Any, *, *> = MACMovieListWantToSeePagingVM(MACWantToSeeMoviesListQueryWrapper(userId, null))

    /**
     * Only RATED maps to MOVIE_SEEN. Every other tab maps to MOVIE_WANT_TO_SEE.
     */
    override fun intialBaseQuery(selectedTabs: MACProductionListPageTabs): MACProductionQueryType =
            if (selectedTabs == MACProductionListPageTabs.RATED)
                MACProductionQueryType.MOVIE_SEEN
            else
                MACProductionQueryType.MOVIE_WANT_TO_SEE

    override fun changeTab(newTab: MACProductionListPageTabs) {
        // selectedTab.value is read only after this call, so the new query type follows the tab
        // state that the base class leaves.
        super.changeTab(newTab)
        (segmentedListState.value as SegmentedListState<MACProductionListQueryState>?)?.config?.value = MACProductionListQueryState().copy(
                userId,
                if (selectedTab.value == MACProductionListPageTabs.RATED)
                    MACProductionQueryType.MOVIE_SEEN
                else
                    MACProductionQueryType.MOVIE_WANT_TO_SEE)

        // Starts the new tab with zero active filters. Nothing happens if filterButtonState is
        // null.
        filterButtonState?.activeFilterCount?.value = 0

        tagScreen(newTab)
    }

    override fun openSearch(action: Action) {
        // apply changes the single shared SEARCH_FOR_MOVIE enum constant. The mode stored here
        // stays on it until the next assignment.
        MACProductionSearchActivity.startActivityProduction(action.context, SearchMode.SEARCH_FOR_MOVIE.apply {
            seenOrWantToSeeMode = this@MACMovieListVM.selectedTab.value })
    }

    override fun productionType(): String = "movies"

    override fun trackingOrder() {
    }

    override fun trackingFilter() {
    }
}
