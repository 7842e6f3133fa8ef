/*
 * Backs the showtimes screen for one movie: it loads the movie, then tracks the screen and loads
 * the ad deal each time the movie data is emitted. It holds the query filters per tab, the three
 * most recent theaters viewed, the map's points of interest and the Compose and LiveData state the
 * UI reads. The caller must call start before any data can arrive, and must set filterButtonState
 * before building the segmented list. Clicks come back as actions that getHandler turns into
 * deferred lambdas, and onCleared removes the observer that start registered.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickRegister
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4Parameters
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.showtime.activity.ShowtimeQuickFilterItem
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchUIState
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.state.ShowtimeItemState
import com.galbelix.archibien.app.showtime.state.ShowtimeQueryState
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs.MY_THEATER
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs.NEARBY
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs.SEARCH
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterlist.viewmodel.ClickMapCompose
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.SearchItem
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.composeActivity
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.actions.ClickLogin
import com.galbelix.archibien.common.ads.macdo.MacDoAdsDealState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SearchNavPath
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.location.ClickRequestLocation
import com.galbelix.archibien.common.location.LocationManager
import java.util.Date

class ShowtimeVM : BaseAsyncUpdatableVM<Movie>() {

    /**
     * Its config value holds the active ShowtimeQueryState; changeTab and restoreMainContentConfig
     * replace it, and every such write is skipped while this is still null.
     */
    var segmentedListState: MutableState<SegmentedListState<ShowtimeQueryState>?> =
        mutableStateOf(null)

    var filterButtonState: FilterButtonSegmentedItemState<ShowtimeQueryState>? = null

    /**
     * Builds the filter strip in display order: the filter button first, then the five time-of-day
     * quick filters. filterButtonState must be assigned before this is called, since it is
     * dereferenced with !!.
     */
    fun getSegmentedItemsList(): MutableList<SegmentedItemState<ShowtimeQueryState>> {
        val list: MutableList<SegmentedItemState<ShowtimeQueryState>> = mutableListOf()
        list.add(filterButtonState!!)
        // Only ALL is built with true as its second argument; the other quick filters take the
        // default.
        list.add(ShowtimeQuickFilterItem(TimesSortingTypeWrapper.ALL, true))
        list.add(ShowtimeQuickFilterItem(TimesSortingTypeWrapper.NEXT2HOURS))
        list.add(ShowtimeQuickFilterItem(TimesSortingTypeWrapper.MORNING))
        list.add(ShowtimeQuickFilterItem(TimesSortingTypeWrapper.AFTERNOON))
        list.add(ShowtimeQuickFilterItem(TimesSortingTypeWrapper.NIGHT))
        return list
    }

    var queryState = ShowtimeQueryState()
    var querySearchState = ShowtimeQueryState()

    var isComingFromMovie: Boolean = false

    var movieId: String? = null
    var navController: NavHostController? = null

    val selectedTab: MutableState<ShowtimePageTabs> = mutableStateOf(MY_THEATER)
    /**
     * Read once when the view model is created; nothing shown here refreshes it.
     */
    val isUserLoggedIn: MutableState<Boolean> = mutableStateOf(MACLoginManager.isLoggedIn())
    val isUserLocated: MutableState<Boolean> = mutableStateOf(false)
    var previousSearchTab: ShowtimePageTabs = MY_THEATER

    /**
     * Starts from the sorted theater history, drops entries without a theater, and keeps the last
     * three.
     */
    val lastTheaterViewed: MutableLiveData<List<Theater>> =
        MutableLiveData(
            SearchSharedPreferences.getTheatersHistorySorted().mapNotNull { it.theater }.takeLast(3)
        )

    /**
     * Recomputed on every changeTab, so favorites added meanwhile show after a tab switch.
     */
    val hasUserFavoriteTheater: MutableState<Boolean> =
        mutableStateOf(UserSharedPreferences.userTheaters.isNotEmpty())

    /**
     * Moves a theater to the end of the list without duplicates and keeps at most three. For
     * example, adding B to [A, B, C] gives [A, C, B], and adding D to [A, B, C] gives [B, C, D].
     * If the LiveData holds null, the safe calls leave it null.
     */
    fun addTheaterViewed(item: Theater) {
        val previous =
            lastTheaterViewed.value?.firstOrNull { it.id == item.id }
        previous?.let {
            lastTheaterViewed.value = lastTheaterViewed.value?.minus(it)
        }
        lastTheaterViewed.value = lastTheaterViewed.value?.plus(item)?.takeLast(3)
    }

    val poiList = mutableStateListOf<POI>()
    val showtimeLitePOIVM = ShowtimeLitePOISimpleListVM()
    var hasDateSelected: MutableState<Boolean> = mutableStateOf(false)
    var isMapVisible: MutableState<Boolean> = mutableStateOf(false)

    val showtimeItemState: MutableState<ShowtimeItemState?> =
        mutableStateOf(null)

    var bottomSheetState: MutableLiveData<BottomSheetState> =
        MutableLiveData()

    /**
     * Shares the base class's loadState with the ad deal state.
     */
    val macDoAdsDealState = MacDoAdsDealState(loadState)

    val productionState: MutableState<ProductionVerticalItemState?> = mutableStateOf(null)

    var showtimesTheatersMap: MutableLiveData<Map<String, List<Showtime>>> = MutableLiveData()

    /**
     * The observer is attached before the request starts so the first emitted movie is tracked.
     * Because observeForever is not tied to a lifecycle, onCleared must remove it.
     */
    fun start(id: String) {
        data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.movieApollo(MovieApolloQueryWrapper(id))))
    }

    /**
     * The screen name follows the tab that is selected at call time. A movie without GA4
     * parameters is tagged with an empty bundle.
     */
    fun trackScreen(movie: Movie) {
        val bundle = movie.ga4Parameters() ?: bundleOf()
        TaggingModule().tag(
            GA4Tagger(
                when (selectedTab.value) {
                    MY_THEATER -> "showtimespage/my_theaters"
                    NEARBY -> "showtimespage/nearby"
                    SEARCH -> "showtimespage/search"
                },
                bundle
            )
        )
    }

    /**
     * Runs on every movie emission, not only the first, so each reload tags the screen again and
     * sets the ad deal data.
     */
    private val onDataAvailable = Observer<Movie> { movie ->
        trackScreen(movie)
        macDoAdsDealState.setData("mcdo_recap_modale")
    }

    /**
     * The query is stored on the child view model before makeRequest, which sends the request with
     * those params. A successful result replaces the whole list rather than appending to it.
     */
    fun updatePOIList(theaterShowtimesQuery: TheaterShowtimesListQueryWrapper) {
        showtimeLitePOIVM.params = theaterShowtimesQuery
        showtimeLitePOIVM.makeRequest().subscribe(object : BaseObserver<POIList>() {
            override fun onSuccess(t: POIList) {
                poiList.clear()
                poiList.addAll(t)
                // The map is shown only when at least one returned POI is a Theater; a list of
                // only other POI types hides it.
                isMapVisible.value = t.filterIsInstance<Theater>().isNotEmpty()
            }
        })
    }

    /**
     * Returns a string resource id, not the ad unit itself, chosen per tab.
     */
    fun adsUnit(): Int {
        return when (selectedTab.value) {
            MY_THEATER -> R.string.dfp_ad_unit_showtimes_my_theater
            NEARBY -> R.string.dfp_ad_unit_showtimes_place
            SEARCH -> R.string.dfp_ad_unit_showtimes
        }
    }

    /**
     * The filters are read before the config is replaced so they can be carried over. MY_THEATER,
     * and NEARBY once the user is located, get a fresh ShowtimeQueryState that keeps only movieId,
     * times and these four filters, so every other field goes back to its default.
     */
    fun changeTab(newTab: ShowtimePageTabs) {
        selectedTab.value = newTab
        val loyaltyCard = segmentedListState.value?.config?.value?.loyaltyCard
        val version = segmentedListState.value?.config?.value?.version
        val experience = segmentedListState.value?.config?.value?.experience
        val projection = segmentedListState.value?.config?.value?.projection
        hasUserFavoriteTheater.value = UserSharedPreferences.userTheaters.isNotEmpty()
        when (selectedTab.value) {
            MY_THEATER -> {
                segmentedListState.value?.config?.value = ShowtimeQueryState().copy(
                    movieId = movieId,
                    times = segmentedListState.value?.config?.value?.times,
                    loyaltyCard = loyaltyCard,
                    projection = projection,
                    version = version,
                    experience = experience
                )
            }
            NEARBY -> {
                // While the user is not located, switching to NEARBY leaves the previous config in
                // place.
                if (isUserLocated.value) {
                    segmentedListState.value?.config?.value = ShowtimeQueryState().copy(
                        movieId = movieId,
                        times = segmentedListState.value?.config?.value?.times,
                        loyaltyCard = loyaltyCard,
                        projection = projection,
                        version = version,
                        experience = experience
                    )
                }
            }
            SEARCH -> {
                //  NO UPDATE
            }
        }
        // Tags the screen again for the new tab, but only once a movie has loaded.
        data.value?.let { trackScreen(it) }
    }

    /**
     * Returns a lambda to run later instead of acting at once. Actions not matched here fall
     * through to the base handler, which may return null.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickLogin -> fun() {
                action.context.showLoginBottomSheet()
            }

            is ClickRegister -> fun() {
                action.context.showLoginBottomSheet(LoginNavPath.RegisterContent)
            }

            is ClickRequestLocation -> fun() {
                // The location request is skipped when the context yields no compose activity.
                action.context.composeActivity()?.let {
                    LocationManager.requestLocation(
                        it
                    )
                }
            }

            is ClickMapCompose -> fun() {
                // Navigation happens before tagging, and the tag uses the movie loaded at click
                // time, or an empty bundle if none has loaded yet.
                action.navController.navigate(SearchNavPath.MapContent.route)
                TaggingModule().tag(
                    GA4Tagger(
                        "showtimespage/map",
                        data.value?.ga4Parameters() ?: bundleOf()
                    )
                )
            }

            else -> {
                super.getHandler(action)
            }
        }
    }

    /** Puts the list back on the query of the tabs outside search, keeping the date picked. */
    fun restoreMainContentConfig() {
        // Starts from the stored queryState, not a fresh one, so its filters come back, while
        // movieId and the current times override whatever it holds.
        segmentedListState.value?.config?.value =
            queryState.copy(movieId = movieId, times = segmentedListState.value?.config?.value?.times)
    }

    /** Keeps the theater or city picked in the search history. */
    fun saveToHistory(search: ShowtimeSearchUIState) {
        // The entry is stamped with the current time in milliseconds, and the city or theater type
        // comes from search.isCity.
        SearchSharedPreferences.addToHistory(
            ShowtimeSearchItem(
                search.id,
                if (search.isCity) SearchItem.Type.CITY else SearchItem.Type.THEATER,
                search.name,
                search.subtitle,
                Date().time
            )
        )
    }

    fun locationClickAction() = ClickRequestLocation()

    fun loginClickAction() = ClickLogin()

    fun registerClickAction() = ClickRegister()

    /**
     * Returns null until navController has been assigned, so the map click has no action before
     * then.
     */
    fun miniMapClickAction(): ClickMapCompose? {
        navController?.let { ClickMapCompose(it) }?.let {
            return it
        }
        return null
    }

    /**
     * Detaches the observer that start added with observeForever.
     */
    public override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

}
