/*
 * Drives a theater page that has showtimes and previews tabs. start observes the base data
 * LiveData and requests the theater by id. Each loaded theater goes through onDataAvailable, which
 * records it in search history and tags the screen, then feeds theaterData, theaterState and the
 * two ad states. changeTab switches the tab and rebuilds the quick-filter chips and the query, so
 * filterButtonState has to be set first. The forever observer is removed in onCleared.
 */
package com.galbelix.archibien.app.theater.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.state.ShowtimeItemState
import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.app.theater.activity.TheaterShowtimesQuickFilterItem
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.model.ga4Parameters
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.ads.macdo.MacDoAdsDealState
import com.galbelix.archibien.common.ads.state.NativeMcDoAdState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.config.SingleConfig
import java.util.Date

class TheaterShowtimesVM(
        hasFavorite: Boolean = true,
        isClickable: Boolean = true,
        technoAnchor: TheaterInfoTechnoAnchor = TheaterInfoTechnoAnchor.BOTTOM,
        isTheaterActivity: Boolean = false
) : BaseAsyncUpdatableVM<Theater>() {

    val selectedTab = mutableStateOf(TheaterPageTabs.SHOWTIMES)

    var segmentedListState =
            mutableStateOf<SegmentedListState<MovieShowtimesQueryState>?>(null)
    var filterButtonState: FilterButtonSegmentedItemState<MovieShowtimesQueryState>? = null

    val theaterState = TheaterState(hasFavorite, isClickable, technoAnchor, isTheaterActivity)
    val macDoAdState: NativeMcDoAdState = NativeMcDoAdState()
    val macDoAdsDealState = MacDoAdsDealState(loadState)
    val showtimeItemState = mutableStateOf<ShowtimeItemState?>(null)
    val theaterData = MutableLiveData<Theater>()
    var theaterId: String? = null
    var queryState = MovieShowtimesQueryState()
    var bottomSheetState = MutableLiveData<BottomSheetState>()
    var showtimesMoviesMap = MutableLiveData<Map<String, List<Showtime>>>()

    /**
     * Runs on every emission of data. The it!! throws if a null theater is emitted. The theater is
     * saved to history and tagged before theaterData, theaterState and the ad states receive it.
     */
    private val onDataAvailable = Observer<Theater> {
        setupTheater(it!!)
        theaterData.value = it
        theaterState.setData(it)
        macDoAdState.start(it)
        macDoAdsDealState.setData("mcdo_recap_modale")
    }

    /**
     * start uses observeForever, which is not bound to a lifecycle, so the observer must be
     * removed here or it stays attached to data after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    private fun setupTheater(theater: Theater) {
        //Adding to search history
        SearchSharedPreferences.addTheaterHistory(theater)

        TaggingModule().tag(GA4Tagger("theaterpage/showtimes", theater.ga4Parameters()))
    }

    /**
     * Returns a string resource id holding the ad unit for the current tab. The when is exhaustive
     * over both tabs, so adding a tab forces a new branch here.
     */
    fun adsUnit(): Int {
        return when (selectedTab.value) {
            TheaterPageTabs.SHOWTIMES -> R.string.dfp_ad_unit_theaters_localization
            TheaterPageTabs.PREVIEW -> R.string.dfp_ad_unit_theaters_premieres
        }
    }


    /**
     * Resets filtering on a tab change. The chip list is rebuilt, the query is replaced by a fresh
     * MovieShowtimesQueryState that holds only the selected date range and theaterId, and the
     * active filter count goes back to 0. If segmentedListState is still null, the list and query
     * are left untouched. Tagging is skipped until a theater has loaded.
     */
    fun changeTab(newTab: TheaterPageTabs, selectedDate: MutableState<Pair<Date, Date>>) {
        selectedTab.value = newTab
        segmentedListState.value?.segmentedItemsList?.value = getSegmentedItemsList()
        segmentedListState.value?.config?.value =
                MovieShowtimesQueryState().copy(times = selectedDate.value, theaterId = theaterId)

        filterButtonState?.activeFilterCount?.value = 0
        theaterData.value?.also {
            val isShowtimeTab = selectedTab.value == TheaterPageTabs.SHOWTIMES
            TaggingModule().tag(GA4Tagger(
                    if (isShowtimeTab) {
                        "theaterpage/showtimes"
                    } else {
                        "theaterpage/premieres"
                    }, it.ga4Parameters()
            ))
        }
    }

    /**
     * filterButtonState must be assigned before this is called, or the !! throws. The filter
     * button comes first, followed by the five time-of-day chips in a fixed order, and only ALL is
     * given true.
     */
    fun getSegmentedItemsList(): MutableList<SegmentedItemState<MovieShowtimesQueryState>> {
        return mutableListOf(
                filterButtonState!!,
                TheaterShowtimesQuickFilterItem(TimesSortingTypeWrapper.ALL, true),
                TheaterShowtimesQuickFilterItem(TimesSortingTypeWrapper.NEXT2HOURS),
                TheaterShowtimesQuickFilterItem(TimesSortingTypeWrapper.MORNING),
                TheaterShowtimesQuickFilterItem(TimesSortingTypeWrapper.AFTERNOON),
                TheaterShowtimesQuickFilterItem(TimesSortingTypeWrapper.NIGHT)
        )
    }

    /**
     * Reloads the theater from theaterId and does nothing while theaterId is null.
     */
    fun restart() {
        theaterId?.also {
            super.restart(SingleConfig(Requester.theater(TheaterQueryWrapper(it))))
        }
    }

    /**
     * Observes data before asking the base class to load the theater request built from the given
     * id.
     */
    fun start(theaterId: String) {
        data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.theater(TheaterQueryWrapper(theaterId))))
    }
}
