/*
 * The view model holds the at-home screen's state for the selected tab, the segmented filter row,
 * the chosen streaming providers and the ad unit. Most of it is Compose state, and the provider
 * set and tutorial flag are LiveData. changeTab stores the new tab, swaps the row's items between
 * the SVOD and VOD lists, and replaces the query config with a fresh HomeAtHomeQueryState whose
 * sortings depend on the tab. adsUnit reads that same tab and config to pick an ad unit. The
 * segmented items receive this view model, so they read and change its state.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.view.AtHomeDebuggerSegmentedItem
import com.galbelix.archibien.app.home.view.AtHomeStreamingSegmentedSortingItem
import com.galbelix.archibien.app.home.view.AtHomeStreamingSegmentedSwitch
import com.galbelix.archibien.app.home.view.AtHomeStreamingSegmentedUpcomingItem
import com.galbelix.archibien.app.home.view.AtHomeTabs
import com.galbelix.archibien.app.movielist.activity.MovieBestRatedListActivity
import com.galbelix.archibien.app.movielist.activity.MovieKidsListActivity
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.serieslist.activity.SeriesBestRatedActivity
import com.galbelix.archibien.app.svod.viewmodel.SvodProviderListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.isDebug
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.TextSwitchValue
import com.galbelix.data.model.GraphSortingTypeWrapper
import request.type.MovieSorting
import request.type.SeriesSorting

class HomeAtHomeVM : BaseComposeVM() {

    /**
     * May be null. It sits at index 0 of both item lists, and changeTab's filterNotNull drops it
     * when it is null.
     */
    var filterButtonState: FilterButtonSegmentedItemState<HomeAtHomeQueryState>? = null

    val selectedTab = mutableStateOf(AtHomeTabs.SVOD)

    /**
     * Starts null. changeTab reaches the items and config only through safe calls, so until a
     * state is set, changeTab changes only selectedTab and the filter count.
     */
    var segmentedListState: MutableState<SegmentedListState<HomeAtHomeQueryState>?> = mutableStateOf(null)

    var svodSelectedProviders = MutableLiveData<Set<SvodProvider>>()

    /**
     * Starts from the stored flag saying whether the user has seen the at-home tutorial.
     */
    val svodEngineLauncherExpanded: MutableLiveData<Boolean> = MutableLiveData(UserSharedPreferences.getUserHasSeenAtHomeTutorial())

    var thematicListVM: HomeThematicListVM = HomeThematicListVM()

    /**
     * Computed once at construction. segmentedListState is still null then, so isToggleOnSeries is
     * false, the tab is SVOD, and the value is the SVOD movies unit.
     */
    val adUnit = mutableStateOf(adsUnit())

    val defaultSwitchSelected = mutableStateOf(TextSwitchValue.LEFT)

    val countryFilter = listOf(
        request.type.CountryCode.CHINA,
        request.type.CountryCode.FRANCE,
        request.type.CountryCode.GERMANY,
        request.type.CountryCode.JAPAN,
        request.type.CountryCode.SOUTH_KOREA,
        request.type.CountryCode.SPAIN,
        request.type.CountryCode.UNITED_KINGDOM,
        request.type.CountryCode.USA
    )

    // Opens the list screen matching the clicked slider
    override fun getHandler(
        action: Action
    ): (() -> Unit)? {
        // Each branch returns a lambda instead of starting the screen, so nothing opens until the
        // caller invokes it. Unmatched actions go to the base handler.
        return when (action) {
            is ClickSliderMovies -> {
                { MovieBestRatedListActivity.startActivity(action.context) }
            }
            is ClickSliderSeries -> {
                { SeriesBestRatedActivity.startActivity(action.context) }
            }
            is ClickSliderKids -> {
                { MovieKidsListActivity.startActivity(action.context) }
            }
            else -> super.getHandler(action)
        }
    }

    private fun isToggleOnSeries(): Boolean {
        // A null state or config makes both comparisons false, so an unset list counts as movies.
        return segmentedListState.value?.config?.value?.baseQuery == AtHomeQueryType.SERIE ||
            segmentedListState.value?.config?.value?.baseQuery == AtHomeQueryType.SERIE_SVOD_NEW
    }

    @StringRes
    fun adsUnit(): Int {
        // Branch order matters. For example, the VOD tab with a SERIE config reaches the VOD
        // series unit, and the VOD tab with a movie config reaches the VOD movies unit. Any tab
        // other than VOD without a series query falls through to SVOD movies.
        return if (selectedTab.value == AtHomeTabs.SVOD && isToggleOnSeries()) {
            R.string.dfp_ad_unit_at_home_svod_series
        } else if (selectedTab.value != AtHomeTabs.SVOD && selectedTab.value == AtHomeTabs.VOD && isToggleOnSeries()) {
            R.string.dfp_ad_unit_at_home_vod_series
        } else if (selectedTab.value != AtHomeTabs.SVOD && selectedTab.value == AtHomeTabs.VOD) {
            R.string.dfp_ad_unit_at_home_vod_movies
        } else {
            R.string.dfp_ad_unit_at_home_svod_movies
        }
    }

    /**
     * One instance is shared by both lists and appended only in debug builds.
     */
    private val debugSegmentedItem = AtHomeDebuggerSegmentedItem(this)

    fun changeTab(newTab: AtHomeTabs) {
        selectedTab.value = newTab
        // The list getters build new item objects on every access, so each tab change installs
        // fresh segmented items.
        segmentedListState.value?.segmentedItemsList?.value =
                if (newTab == AtHomeTabs.SVOD) {
                    svodSegmentedList
                } else {
                    vodSegmentedList
                }.filterNotNull()
        // `also` runs tagQuery on the new state before it is assigned to the config. When no
        // providers were chosen, the home page provider list is used instead.
        segmentedListState.value?.config?.value = HomeAtHomeQueryState()
            .copy(
                isVodTab = newTab == AtHomeTabs.VOD,
                selectedProviders = svodSelectedProviders.value ?: SvodProviderListVM.getHomePageProvidersList().toSet(),
                serieSorting = when (newTab) {
                    // These sortings match each list's default-selected sorting item: latest VOD
                    // releases on VOD, weekly popularity otherwise.
                    AtHomeTabs.VOD -> SeriesSorting.LATEST_RELEASES_VOD
                    else -> SeriesSorting.WEEKLY_POPULARITY
                },
                movieSorting = when (newTab) {
                    AtHomeTabs.VOD -> MovieSorting.LATEST_RELEASES_VOD
                    else -> MovieSorting.WEEKLY_POPULARITY
                }
            ).also { it.tagQuery() }
        // The new config carries no filters, so the badge count is reset to match.
        this.filterButtonState?.activeFilterCount?.value = 0
    }

    val showDebugger = mutableStateOf(false)

    /**
     * Items stay in this order: filter, switch, weekly popularity (selected by default), upcoming,
     * daily popularity, score, press, then the debug item.
     */
    val svodSegmentedList: List<SegmentedItemState<HomeAtHomeQueryState>?> get() {
        val items = mutableListOf(
            filterButtonState,
            AtHomeStreamingSegmentedSwitch(this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.WEEKLY_POPULARITY, vm = this, selectedByDefault = true),
            AtHomeStreamingSegmentedUpcomingItem(this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.DAILY_POPULARITY, vm = this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.SCORE, vm = this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.PRESS, vm = this)
        )

        if (isDebug()) {
            items.add(debugSegmentedItem)
        }
        return items
    }

    /**
     * Unlike the SVOD list, there is no upcoming item, and latest VOD releases is selected by
     * default.
     */
    val vodSegmentedList: List<SegmentedItemState<HomeAtHomeQueryState>?> get() {
        val items = mutableListOf(
            filterButtonState,
            AtHomeStreamingSegmentedSwitch(this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.LATEST_RELEASES_VOD, vm = this, selectedByDefault = true),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.DAILY_POPULARITY, vm = this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.SCORE, vm = this),
            AtHomeStreamingSegmentedSortingItem(sort = GraphSortingTypeWrapper.PRESS, vm = this)
        )

        if (isDebug()) {
            items.add(debugSegmentedItem)
        }

        if (!applicationContext.isGalbelix) {
            // Index 1 is the AtHomeStreamingSegmentedSwitch: filterButtonState stays at index 0
            // even when null, and the debug item is appended at the end, so the switch is removed
            // only outside Galbelix. Reordering the list would remove a different item.
            items.removeAt(1)
        }

        return items
    }
}
