package com.galbelix.archibien.app.showtime.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.R
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchContent
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchUIState
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.showtime.view.ShowtimeFilterViewCompositor
import androidx.activity.result.contract.ActivityResultContracts
import request.type.Projection
import com.galbelix.archibien.app.showtime.state.ShowtimeListState
import com.galbelix.archibien.app.showtime.state.ShowtimeQueryState
import com.galbelix.archibien.app.showtime.utils.ShowtimeFormatType
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFullScreenMapVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.app.showtimelist.composable.ShowtimeRow
import com.galbelix.archibien.app.showtimelist.composable.ShowtimesBottomSheetContent
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.showtimelist.request.BaseShowtimesDatesListVM
import com.galbelix.archibien.app.showtimelist.request.MACShowtimesDatesListVM
import com.galbelix.archibien.app.showtimelist.request.NearbyShowtimesDatesListVM
import com.galbelix.archibien.app.showtimelist.request.SearchShowtimesDatesListVM
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.TheaterShowtimesListVM
import com.galbelix.archibien.app.theater.composable.TheaterItem
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.state.DateItemState
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.app.theater.viewmodel.TheaterInfoTechnoAnchor
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.extensions.showtimesAfternoon
import com.galbelix.archibien.base.extensions.showtimesNoon
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSDatePickerCell
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.Map
import com.galbelix.archibien.common.composable.NestedLazyList
import com.galbelix.archibien.common.composable.SearchNavPath
import com.galbelix.archibien.common.composable.SearchView
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.viewmodel.MiniMapVM
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import java.util.Date
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.disposables.Disposable

/** Showtimes of one movie, by theater and date, on the tab asked for (my theaters, nearby, search). */
class ShowtimeActivity : BaseComposableActivity() {

    private val vm = ShowtimeVM()
    private val searchVM = ShowtimeSearchVM()
    private val fullScreenMapVM = ShowtimeFullScreenMapVM()
    private val macDatesVM = MACShowtimesDatesListVM()
    private val nearbyDatesVM = NearbyShowtimesDatesListVM()
    private val searchDatesVM = SearchShowtimesDatesListVM(null, null, null)
    private lateinit var bottomSheetState: BottomSheetState
    private var locationSubscription: Disposable? = null

    override fun retrieveBottomSheetState(): BottomSheetState = bottomSheetState

    override fun onDestroy() {
        locationSubscription?.dispose()
        super.onDestroy()
    }

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.movie)).into(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        // Callers give the movie's internal id; the queries take its graph id.
        val movieId = (bundleManager.extractMovieId()?.let { EntityIdentifier(it, MetaModel.MODEL_TYPE.movie) }
            ?: bundleManager.extractLegacyId()?.let { EntityIdentifier(it) }
            ?: run { finish(); return }).graphId
        vm.movieId = movieId
        vm.selectedTab.value = bundleManager.extractShowtimePageTab() ?: ShowtimePageTabs.MY_THEATER
        // An absent start date reads back as the epoch.
        bundleManager.extractShowtimeStartDate()?.takeIf { it.time > 0 }?.let { nearbyDatesVM.from = it; searchDatesVM.from = it }
        LocationManager.requestLocation(this)
        vm.isUserLocated.value = PermissionsManager.isLocationPermissionGranted(this)
        locationSubscription = LocationManager.cachedLocation.subscribe({
            if (it.location != null) vm.isUserLocated.value = PermissionsManager.isLocationPermissionGranted(this)
        }, {})
        bottomSheetState = BottomSheetState(
            listOf(
                loginBottomSheetScreen,
                BottomSheetScreen("SHOWTIMES") {
                    ShowtimesBottomSheetContent(vm.showtimeItemState, it, vm.macDoAdsDealState)
                }
            )
        )
        vm.bottomSheetState.value = bottomSheetState
        vm.filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            openFilters = { filterLauncher.launch(ShowtimeFilterActivity.getStartIntent(this, showtimeFilter)) }
        )
        vm.queryState = vm.queryState.copy(movieId = movieId)
        vm.segmentedListState.value = SegmentedListState(vm.queryState, vm.getSegmentedItemsList())
        fullScreenMapVM.segmentedListState = vm.segmentedListState.value
        vm.start(movieId)
        searchVM.showtimeSearchHistory.observe(this, ShowtimeObserverAdapter(LastTheatersUpdate(vm) as (Any?) -> Unit))
        setContent {
            DSTheme {
                ShowtimePage()
            }
        }
        // After a login, my theaters' dates and list are asked for.
        addLoginSuccessCallback {
            vm.isUserLoggedIn.value = MACLoginManager.isLoggedIn()
            if (started.add(macDatesVM)) macDatesVM.start(movieId) else macDatesVM.restart(movieId)
            vm.changeTab(vm.selectedTab.value)
        }
    }

    /** The date list of the tab shown: each one is started the first time its tab opens. */
    private fun datesVMFor(tab: ShowtimePageTabs): BaseShowtimesDatesListVM = when (tab) {
        ShowtimePageTabs.MY_THEATER -> macDatesVM
        ShowtimePageTabs.NEARBY -> nearbyDatesVM
        ShowtimePageTabs.SEARCH -> searchDatesVM
    }.also {
        // My theaters' dates wait for a login.
        if ((it !== macDatesVM || vm.isUserLoggedIn.value) && it.data.value == null && started.add(it)) it.start(vm.movieId!!)
    }

    private val started = mutableSetOf<BaseShowtimesDatesListVM>()

    /** The filter screen's choice, carried into the list's query (the other fields of the query stay). */
    private var showtimeFilter: ShowtimeFilter? = null
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val selectedFilter = result.data?.getParcelableExtra<ShowtimeFilter>(ShowtimeFilterViewCompositor.SHOWTIME_FILTER) ?: return@registerForActivityResult
        showtimeFilter = selectedFilter
        vm.segmentedListState.value?.config?.let { it.value = it.value?.copy(loyaltyCard = selectedFilter.loyaltyCard?.let { c -> listOf(c) }, version = selectedFilter.getShowtimeLanguageApiFilter(),
            projection = selectedFilter.projectionFormat?.let { p -> mutableListOf(Projection.safeValueOf(p.rawValue())) }, experience = selectedFilter.experience?.let { e -> mutableListOf(e) }) }
    }

    @Composable
    private fun ShowtimePage() {
        val searchFocusRequester = remember { FocusRequester() }
        val navController = rememberNavController()
        vm.navController = navController
        val localFocus = LocalFocusManager.current
        val selectedTab by vm.selectedTab
        val showtimeDatesListVM = remember(selectedTab) { datesVMFor(selectedTab) }
        WithBottomSheetScreenTemplate(bottomSheetState) {
            SearchView(
                searchQuery = searchVM.query.value,
                searchBarPlaceholder = stringResource(id = R.string.theater_search_placeholder),
                onSearchQueryChanged = SearchTheatersCallback(searchVM),
                navController = navController,
                mainContent = { padding ->
                    ShowtimePageContent(searchVM, searchFocusRequester, vm, showtimeDatesListVM, this, bottomSheetState)(padding)
                },
                searchContent = { padding ->
                    ShowtimeSearchContentLambda(searchVM, localFocus, vm, searchDatesVM, navController)(padding)
                },
                navGraphDestination = { padding -> MapContentRouteLambda(vm, fullScreenMapVM)(this, padding) },
                onBackClick = { ClearSearchLambda(localFocus, searchVM, vm, navController)() },
                onFocusChanged = { SearchFocusChangeLambda(vm)(it) },
                onSearchTriggered = { SearchQueryChangeLambda(localFocus, searchVM, vm, searchDatesVM, navController)(it) },
                requester = searchFocusRequester,
                actions = {
                    // Leaves the search results for the tab open before the search.
                    if (selectedTab == ShowtimePageTabs.SEARCH && searchVM.query.value.isNotEmpty()) {
                        IconButton(SearchCloseAction(searchVM, vm)) { DSIconImg(DSIcon.Cross, 24.dp, 24.dp) }
                    }
                },
            )
        }
    }

    companion object {
        /** Set by DeeplinkManager just before a showtime link opens this screen. */
        @JvmStatic var fromDeeplink = false
        @JvmStatic var showtimeFormatType = ShowtimeFormatType.REGULAR

        fun getStartIntent(context: Context, movieId: String, openTab: ShowtimePageTabs?, date: Date?) =
            Intent(context, ShowtimeActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BundleManager().attachMovieId(movieId).attachShowtimePageTab(openTab).attachShowtimeStartDate(date).into(this)
            }

        @JvmStatic
        fun startActivity(context: Context, movieId: String, openTab: ShowtimePageTabs? = null, date: Date? = null) {
            context.startActivity(getStartIntent(context, movieId, openTab, date))
        }

        @JvmStatic
        fun startActivityLegacy(context: Context, movieId: String, tab: ShowtimeTabs, date: Date? = null) =
            startActivity(context, movieId, ShowtimePageTabs.valueOf(tab.name), date)
    }
}

/**
 * Tabs, dates, quick time filters and the theaters showing the movie on the date and tab picked;
 * the search tab shows the last theaters viewed until a search is made.
 */
@Composable
fun ShowtimeContent(
    searchQuery: String,
    paddingValues: PaddingValues,
    searchFocusRequester: FocusRequester,
    vm: ShowtimeVM,
    showtimeDatesListVM: BaseShowtimesDatesListVM,
    actionHandler: ActionHandler,
    bottomSheetStateList: BottomSheetState,
) {
    val selectedTab by vm.selectedTab
    val segmentedListState = vm.segmentedListState.value ?: return
    val selectedDate = remember(showtimeDatesListVM) { showtimeDatesListVM.dateItemsList.selectedDate }
    LaunchedEffect(showtimeDatesListVM, selectedDate.value) {
        updateSegmentedItemsForSelectedDate(showtimeDatesListVM, vm, selectedDate)
    }
    val config by segmentedListState.config.observeAsState()
    LaunchedEffect(config) { config?.let { vm.updatePOIList(it.buildQuery()) } }
    val bannerState = rememberEasyDfpBannerContainerState()
    bannerState.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(LocalContext.current, vm.adsUnit()))
    val isLoggedIn by vm.isUserLoggedIn
    val isLocated by vm.isUserLocated
    val lastTheaters by vm.lastTheaterViewed.observeAsState()
    val showList = when (selectedTab) {
        ShowtimePageTabs.MY_THEATER -> isLoggedIn
        ShowtimePageTabs.NEARBY -> isLocated
        ShowtimePageTabs.SEARCH -> searchQuery.isNotBlank()
    }
    NestedLazyList(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(DSTheme.colors.background.background_primary),
        outerDecoration = SpacingDecoration(0.dp),
        outerContent = {
            item {
                EasyBannerContainerWithPlaceholder(state = bannerState, modifier = Modifier.fillMaxWidth())
                DSTabs(
                    tabRowItems = ShowtimePageTabs.values().map { TabRowItem(title = stringResource(it.label), tabIdentifier = it) },
                    selectedTabIndex = selectedTab.ordinal,
                    coroutineScope = null,
                    pagerState = null,
                    modifier = FillMaxWidthModifier(Modifier),
                    onTabClick = { TabChangeLambda(vm)(it) },
                )
            }
            if (showList) {
                if (vm.isMapVisible.value) item { ShowtimeMiniMap(vm) }
                item { ShowtimeDatePicker(showtimeDatesListVM.dateItemsList) }
                item {
                    SegmentedList(
                        modifier = Modifier.padding(horizontal = spacing_16, vertical = spacing_8),
                        segmentedListState = segmentedListState,
                    )
                }
            } else item {
                ShowtimeEmptyContent(selectedTab, vm, searchFocusRequester, lastTheaters.orEmpty(), actionHandler)
            }
        }
    ) { listState, height ->
        if (showList) config?.let {
            ShowtimeTheatersList(vm, it.buildQuery(), selectedTab, listState, height, bottomSheetStateList)
        }
    }
}

/** The login prompt, the location prompt, or the search prompt with the last theaters viewed. */
@Composable
private fun ShowtimeEmptyContent(
    tab: ShowtimePageTabs,
    vm: ShowtimeVM,
    searchFocusRequester: FocusRequester,
    lastTheaters: List<Theater>,
    actionHandler: ActionHandler,
) {
    val modifier = Modifier.fillMaxWidth().padding(spacing_16)
    when (tab) {
        ShowtimePageTabs.MY_THEATER -> DSEmptyView(
            picture = DSEmptyViewPicture.CastAway,
            title = stringResource(R.string.showtimes_favorite_theater_login_subtitle),
            modifier = modifier, fillMaxSize = false,
            button = {
                DSButton(
                    modifier = Modifier.actionClick(action = vm.loginClickAction(), vm = vm),
                    text = R.string.mac_sign_in_button, size = ButtonSize.MEDIUM, type = ButtonType.BRAND
                )
            }
        )
        ShowtimePageTabs.NEARBY -> DSEmptyView(
            picture = DSEmptyViewPicture.CastAway,
            title = stringResource(R.string.error_view_common_title),
            description = stringResource(R.string.empty_no_gps_subtitle),
            modifier = modifier, fillMaxSize = false,
            button = {
                DSButton(
                    modifier = Modifier.actionClick(action = vm.locationClickAction(), vm = vm),
                    text = R.string.empty_no_gps_button, size = ButtonSize.MEDIUM, type = ButtonType.BRAND
                )
            }
        )
        ShowtimePageTabs.SEARCH -> androidx.compose.foundation.layout.Column(modifier) {
            DSEmptyView(
                title = stringResource(R.string.empty_search_showtimes_caption),
                description = stringResource(R.string.empty_search_showtimes_detail),
                fillMaxSize = false,
                button = {
                    DSButton(
                        onActionClicked = SearchFocusRequest(searchFocusRequester),
                        text = R.string.general_search_button, size = ButtonSize.MEDIUM, type = ButtonType.BRAND
                    )
                }
            )
            // The last theaters viewed: a tap opens the theater's page.
            lastTheaters.forEach { theater ->
                val state = remember(theater) {
                    TheaterState(technoAnchor = TheaterInfoTechnoAnchor.NONE).apply { setData(theater) }
                }
                TheaterItem(modifier = Modifier.padding(top = spacing_16), state = state, loadState = vm.loadState)
            }
        }
    }
}

@Composable
private fun ShowtimeDatePicker(state: ShowtimeDateListState) {
    val items: List<DateItemState> = state.showtimeDateListState
    LazyRow(
        contentPadding = PaddingValues(horizontal = spacing_8),
        modifier = Modifier.fillMaxWidth().padding(start = spacing_4),
    ) {
        items(
            count = items.size,
            key = ShowtimeDatePickerKey({ index, item -> (item as DateItemState).data.date.time + index }, items),
            contentType = ShowtimeDatePickerContentType(items),
        ) { index -> ShowtimeDatePickerItem(items, state)(this, index) }
    }
}

/** The theaters showing the movie for the tab's query, each with its showtimes by version. */
@Composable
private fun ShowtimeTheatersList(
    vm: ShowtimeVM,
    query: TheaterShowtimesListQueryWrapper,
    tab: ShowtimePageTabs,
    listState: androidx.compose.foundation.lazy.LazyListState,
    height: androidx.compose.ui.unit.Dp,
    bottomSheetState: BottomSheetState,
) {
    val listVM = remember(query, tab) {
        TheaterShowtimesListVM(query, tab, vm.hasUserFavoriteTheater, vm.showtimesTheatersMap)
    }
    val showtimesTheatersMap = vm.showtimesTheatersMap.observeAsState()
    BaseVerticalTypedList(
        vm = listVM,
        modifier = Modifier.height(height).padding(horizontal = spacing_16),
        decoration = SpacingDecoration(spacing_16),
        lazyListState = listState,
        userScrollEnabled = false,
        empty = {
            DSEmptyView(
                picture = DSEmptyViewPicture.ForestGump,
                title = stringResource(R.string.theater_empty_title),
                description = stringResource(R.string.theater_empty_detail_title),
                fillMaxSize = false
            )
        }
    ) { item: Any, _, _ ->
        if (item is Theater) {
            val state = remember(item) {
                TheaterState(hasFavorite = true, technoAnchor = TheaterInfoTechnoAnchor.NONE).apply { setData(item) }
            }
            TheaterItem(state = state, loadState = listVM.loadState)
        } else if (item is ShowtimeList) {
            val state = remember(item) { ShowtimeListState(item.filter { it.isDisplayable() }) }
            val theaterId = (state.data.firstOrNull())?.theater?.id.orEmpty()
            ShowtimeRow(
                showtimeListState = state,
                selectedShowtimeState = vm.showtimeItemState,
                bottomSheetState = bottomSheetState,
                movieShowTimeFullList = FullShowtimesForTheaterLambda(theaterId, showtimesTheatersMap)(),
            )
        }
    }
}

/** Mini map of the theaters of the list; a tap opens the full-screen map. */
@Composable
private fun ShowtimeMiniMap(vm: ShowtimeVM) {
    val first = vm.poiList.firstNotNullOfOrNull { it.coordinates } ?: return
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(first.latitude, first.longitude), 12f)
    }
    Box(modifier = Modifier.fillMaxWidth().height(220.dp)) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = remember { MiniMapVM().mapUiSettings },
            onMapClick = MapPoiClickListener,
        ) {
            vm.poiList.forEach { poi ->
                poi.coordinates?.let { Marker(state = MarkerState(LatLng(it.latitude, it.longitude)), title = poi.name) }
            }
        }
        vm.miniMapClickAction()?.let { action ->
            Surface(modifier = Modifier.fillMaxSize().actionClick(action = action, vm = vm), color = Color.Transparent) {}
        }
    }
}

/** Full-screen map of the theaters for the query shown; moving it and refreshing reloads them. */
@Composable
fun ShowtimeFullScreenMap(vm: ShowtimeVM, fullScreenMapVM: ShowtimeFullScreenMapVM, paddingValues: PaddingValues) {
    fullScreenMapVM.segmentedListState = vm.segmentedListState.value
    LaunchedEffect(vm.poiList.toList()) { fullScreenMapVM.poiList.value = POIList(vm.poiList) }
    Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        Map(vm = fullScreenMapVM)
    }
}

/**
 * Points the search tab at the theater or city picked (or the text typed, given as query): its date
 * list is asked again for them, and the list's query searches them for the movie.
 */
internal fun updateSearchConfig(
    vm: ShowtimeVM,
    showtimeDatesListVM: SearchShowtimesDatesListVM,
    search: ShowtimeSearchUIState,
    query: String? = null,
) {
    val theaterIds = if (!search.isCity && !search.isSearch) listOf(search.id) else null
    val city = if (search.isCity) search.id else null
    showtimeDatesListVM.theater = theaterIds
    showtimeDatesListVM.city = city?.let { listOf(it) }
    showtimeDatesListVM.search = query
    vm.movieId?.let { if (showtimeDatesListVM.data.value == null) showtimeDatesListVM.start(it) else showtimeDatesListVM.restart(it) }
    vm.querySearchState = ShowtimeQueryState().copy(
        movieId = vm.movieId,
        theaterIds = theaterIds,
        times = vm.segmentedListState.value?.config?.value?.times,
        search = query,
        city = city,
        zip = if (search.isCity) search.subtitle else null,
    )
    vm.segmentedListState.value?.config?.value = vm.querySearchState
}

private class ClearSearchLambda(
    private val localFocus: FocusManager,
    private val searchVM: ShowtimeSearchVM,
    private val vm: ShowtimeVM,
    private val navController: NavHostController,
) {
    operator fun invoke() {
        // Focus is dropped first so the emptied query is not edited further.
        localFocus.clearFocus()
        searchVM.query.value = ""
        // If the search tab is selected, we go back to the tab used before the search
        if (vm.selectedTab.value == ShowtimePageTabs.SEARCH) {
            // previousSearchTab is recorded by SearchFocusChangeLambda when focus arrives from
            // another tab.
            vm.restoreMainContentConfig()
            vm.selectedTab.value = vm.previousSearchTab
        }
        // Pops whether or not the tab changed.
        navController.popBackStack()
    }
}

private class FullShowtimesForTheaterLambda(
    private val theaterId: String,
    private val showtimesTheatersMapDelegate: State<Map<String, List<Showtime>>?>,
) {
    operator fun invoke(): List<Showtime> {
        // The state is read on each call, so the latest map is used. A null map or unknown theater
        // gives an empty list.
        return showtimesTheatersMapDelegate.value?.get(theaterId) ?: emptyList()
    }
}

private class LastTheatersUpdate(
  private val vm: ShowtimeVM
) : (List<ShowtimeSearchUIState>) -> Unit {
  override fun invoke(states: List<ShowtimeSearchUIState>) {
    // mapNotNull drops history entries with no theater. takeLast keeps at most three, or fewer if
    // the history is shorter.
    vm.lastTheaterViewed.value = SearchSharedPreferences
      .getTheatersHistorySorted()
      .mapNotNull { it.theater }
      .takeLast(3)
  }
}

private class MapContentRouteLambda(
    private val vm: ShowtimeVM,
    private val fullScreenMapVM: ShowtimeFullScreenMapVM,
) {

    operator fun invoke(
        navGraphBuilder: NavGraphBuilder,
        paddingValues: PaddingValues
    ) {
        // Registers the full-screen map under the MapContent route. The padding is the value given
        // at registration, not one read when the route opens.
        navGraphBuilder.composable(SearchNavPath.MapContent.route) {
            ShowtimeFullScreenMap(vm, fullScreenMapVM, paddingValues)
        }
    }
}

// Map clicks are ignored
private object MapPoiClickListener : (LatLng) -> Unit {
  /**
   * One shared instance, so every caller gets the same no-op.
   */
  override fun invoke(it: LatLng) {
  }
}

private class SearchCloseAction(
  private val searchVM: ShowtimeSearchVM,
  private val vm: ShowtimeVM
) : () -> Unit {
  override fun invoke() {
    // Clears the query, then restores the content and the tab that was open before search.
    searchVM.query.value = ""
    vm.restoreMainContentConfig()
    vm.selectedTab.value = vm.previousSearchTab
    vm.data.value?.let(vm::trackScreen)
  }
}

private class SearchFocusChangeLambda(private val vm: ShowtimeVM) {

    operator fun invoke(hasFocus: Boolean) {
        // When the search gains focus, we note which tab we were on previously
        if (hasFocus && vm.selectedTab.value != ShowtimePageTabs.SEARCH) {
            // SEARCH is never recorded here, so clearing restores a non-search tab.
            vm.previousSearchTab = vm.selectedTab.value
        }
    }
}

/**
 * Callback form of requestFocus; the requester must be attached to a composable when this is
 * invoked.
 */
private class SearchFocusRequest(
  private val searchFocusRequester: FocusRequester
) : () -> Unit {
  override fun invoke() {
    searchFocusRequester.requestFocus()
  }
}

private class SearchQueryChangeLambda(
    private val localFocus: FocusManager,
    private val searchVM: ShowtimeSearchVM,
    private val vm: ShowtimeVM,
    private val showtimeDatesListVM: BaseShowtimesDatesListVM,
    private val navController: NavHostController,
) {
    operator fun invoke(query: String) {
        localFocus.clearFocus()
        searchVM.query.value = query
        // Free-text search uses a fixed default UI state and, unlike picking a suggestion, is not
        // saved to history.
        updateSearchConfig(
            vm,
            showtimeDatesListVM as? SearchShowtimesDatesListVM ?: SearchShowtimesDatesListVM(null, null, null),
            ShowtimeSearchUIState("", false, true, "", ""),
            query,
        )
        // The tab is set before popping so the screen returned to shows results.
        vm.selectedTab.value = ShowtimePageTabs.SEARCH
        navController.popBackStack()
        vm.data.value?.let {
            vm.trackScreen(it)
        }
    }
}

private class SearchTheatersCallback(
  private val searchVM: ShowtimeSearchVM
) : (String) -> Unit {
  /**
   * The query is passed on unchanged, with no trimming or empty check.
   */
  override fun invoke(query: String) {
    searchVM.searchTheaters(query)
  }
}

private class ShowtimeDatePickerContentType(
  private val items: List<Any?>
) : (Int) -> Any? {
  /**
   * Always returns null, but the list read still throws for an out-of-range index.
   */
  override fun invoke(index: Int): Any? = null.also { items[index] }
}

private class ShowtimeDatePickerItem(
  private val items: List<Any?>,
  private val dateListState: ShowtimeDateListState
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Items must all be DateItemState, or the cast throws.
    val state = items[index] as DateItemState
    // Padding on an empty Spacer makes it spacing_8 wide, so each cell has that gap before it.
    Spacer(modifier = Modifier.padding(end = spacing_8))
    DSDatePickerCell(state, dateListState)
  }
}

private class ShowtimeDatePickerKey(
  private val key: (Int, Any?) -> Any,
  private val items: List<Any?>
) : (Int) -> Any {
  /**
   * The key comes from both the position and the item at it. An out-of-range index throws.
   */
  override fun invoke(index: Int): Any = key(index, items[index])
}

// Drops the time-slot segments that are already over for the selected date,
// then pushes the remaining segments and the new date into the list state.
internal fun updateSegmentedItemsForSelectedDate(
  showtimeDatesListVM: BaseShowtimesDatesListVM,
  vm: ShowtimeVM,
  selectedDate: MutableState<Pair<Date, Date>>
) {
  // Without any showtime dates, neither the segments nor the config change.
  if (showtimeDatesListVM.showtimesDates.isNotEmpty()) {
    vm.hasDateSelected.value = true
    val segmentedItemsList = vm.getSegmentedItemsList()

    // Segments are found by comparing title() with the translated enum text, so the two must match
    // exactly. indexOfFirst runs again before each removal because earlier removals shift the
    // positions.
    if (selectedDate.value.first.after(Date())) {
      segmentedItemsList.removeAt(
        index = segmentedItemsList.indexOfFirst {
          it.title() == TimesSortingTypeWrapper.NEXT2HOURS.translateFromEnum(TimesSortingTypeWrapper.NEXT2HOURS)
        }
      )
    }

    // A selected time past noon on that day removes the morning segment.
    if (selectedDate.value.first.after(selectedDate.value.first.showtimesNoon())) {
      segmentedItemsList.removeAt(
        index = segmentedItemsList.indexOfFirst {
          it.title() == TimesSortingTypeWrapper.MORNING.translateFromEnum(TimesSortingTypeWrapper.MORNING)
        }
      )
    }

    if (selectedDate.value.first.after(selectedDate.value.first.showtimesAfternoon(false))) {
      segmentedItemsList.removeAt(
        index = segmentedItemsList.indexOfFirst {
          it.title() == TimesSortingTypeWrapper.AFTERNOON.translateFromEnum(TimesSortingTypeWrapper.AFTERNOON)
        }
      )
    }

    // The safe calls skip the update if the state or its fields are null.
    vm.segmentedListState.value?.segmentedItemsList?.value = segmentedItemsList
    // copy keeps the other config fields and replaces only movieId and datePair.
    vm.segmentedListState.value?.config?.value =
      vm.segmentedListState.value?.config?.value?.copy(
        movieId = vm.movieId,
        times = selectedDate.value
      )
  }
}

/**
 * Observer adapter around a function. Two adapters are equal when they wrap
 * the same function.
 */
private class ShowtimeObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
    /**
     * Equality goes through the wrapped function, so a new adapter around the same function
     * matches one already registered.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

private class ShowtimePageContent(
  private val searchVM: ShowtimeSearchVM,
  private val searchFocusRequester: FocusRequester,
  private val vm: ShowtimeVM,
  private val showtimeDatesListVM: BaseShowtimesDatesListVM,
  private val actionHandler: ActionHandler,
  private val bottomSheetStateList: BottomSheetState
) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // The query is read on each invocation, so the current text is passed every time. Every other
    // argument is fixed when this holder is created; only paddingValues comes from the caller.
    ShowtimeContent(
      searchQuery = searchVM.query.value,
      paddingValues = paddingValues,
      searchFocusRequester = searchFocusRequester,
      vm = vm,
      showtimeDatesListVM = showtimeDatesListVM,
      actionHandler = actionHandler,
      bottomSheetStateList = bottomSheetStateList
    )
  }
}

/**
 * The key is the wrapper's simple class name, so every quick-filter item shares one config key.
 */
class ShowtimeQuickFilterItem(timesSorting: TimesSortingTypeWrapper, selectedByDefault: Boolean = false):
    UpdateConfigSegmentedItemState<ShowtimeQueryState, TimesSortingTypeWrapper>(
    config = timesSorting,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = TimesSortingTypeWrapper::class.simpleName,
) {
    override fun title(): String {
        return config.translateFromEnum(config)
    }

    override fun updateConfig(currentConfig: ShowtimeQueryState): ShowtimeQueryState {
        val sortType = currentConfig.run {
            // Only attempts to sort if we have date ranges to sort otherwise we set it to null
            times?.first?.let { config.getTimesSortingType(it) }
        }
        // movieId is kept. times becomes null when there is no first time range to sort.
        return currentConfig.copy(
            movieId = currentConfig.movieId,
            times = sortType
        )
    }
}

private class ShowtimeSearchContentLambda(
    private val searchVM: ShowtimeSearchVM,
    private val localFocus: FocusManager,
    private val vm: ShowtimeVM,
    private val showtimeDatesListVM: BaseShowtimesDatesListVM,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        ShowtimeSearchContent(searchVM, paddingValues) { newConfig ->
            localFocus.clearFocus()
            // A config with no name leaves the search field empty rather than showing "null".
            searchVM.query.value = newConfig.name ?: ""
            // When the held list VM is not a search one, a new all-null SearchShowtimesDatesListVM
            // is passed, so the held VM is not the one handed over.
            updateSearchConfig(
                vm,
                showtimeDatesListVM as? SearchShowtimesDatesListVM ?: SearchShowtimesDatesListVM(null, null, null),
                newConfig,
            )
            vm.saveToHistory(newConfig)
            vm.selectedTab.value = ShowtimePageTabs.SEARCH

            // The SEARCH tab is set before popping, so the screen returned to shows search
            // results.
            navController.popBackStack()

            // Tracking is skipped while no data is loaded.
            vm.data.value?.let {
                vm.trackScreen(it)
            }
        }
    }
}

private class TabChangeLambda(private val vm: ShowtimeVM) {

    operator fun invoke(tab: TabRowItem) {
        // Throws ClassCastException if the tab's identifier is not a ShowtimePageTabs.
        vm.changeTab(tab.tabIdentifier as ShowtimePageTabs)
    }
}

private object FillMaxWidthModifier : (Modifier) -> Modifier {
  /**
   * Adds fillMaxWidth to the incoming chain instead of replacing it.
   */
  override fun invoke(it: Modifier): Modifier = it.fillMaxWidth()
}
