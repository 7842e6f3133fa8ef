/*
 * Shows theaters near the user in a Compose screen with a search bar, a mini map that opens a
 * full-screen map, an optional McDo offer, a loyalty-card filter in a bottom sheet and a paged
 * theater list. In onCreate the activity builds the bottom sheet, seeds the segmented list config
 * and the located flag, and only then calls setContent, because the composables unwrap that config
 * with !!. The located flag is fed by the GPS check, the permission check and the cached location
 * stream, and its true values reload the POI list. The filter sheet writes a new config, which the
 * paged list and the full-screen map filter observe. A clicked theater goes into the search
 * history, and a shared invalidation flag makes onResume reload the search view model's history.
 */
package com.galbelix.archibien.app.theaterlist.activity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.app.theaterlist.state.NearbyTheatersQueryState
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersFullScreenMapVM
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersSearchVM
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.ads.macdo.McDoAdsDealVM
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.viewmodel.MiniMapVM
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.composable
import com.galbelix.archibien.common.composable.SearchNavPath
import com.galbelix.archibien.app.theaterlist.composable.NearbyTheatersSearch
import com.galbelix.archibien.app.theater.composable.TheaterItem
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.app.theater.viewmodel.TheaterInfoTechnoAnchor
import com.galbelix.archibien.app.theaterlist.viewmodel.ClickMapCompose
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersListPagingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.McDoAdsDeal
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.Map
import com.galbelix.archibien.common.composable.NestedLazyList
import com.galbelix.archibien.common.composable.NoSelectionChipState
import com.galbelix.archibien.common.composable.SearchView
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.model.LoyaltyCardChips
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import request.type.LoyaltyCard
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable

class NearbyTheatersActivity : BaseComposableActivity() {

    /**
     * The view models are plain fields created with the activity, so each activity instance gets
     * its own set. The same instances are passed to every composable below.
     */
    private val nearbyTheatersVM: NearbyTheatersVM = NearbyTheatersVM()
    private val mcDoAdsDealVM = McDoAdsDealVM("mcdo_theaters_nearby")
    private val searchVM: NearbyTheatersSearchVM = NearbyTheatersSearchVM()
    private val miniMapVM: MiniMapVM = MiniMapVM()
    private val fullScreenMapVM: NearbyTheatersFullScreenMapVM = NearbyTheatersFullScreenMapVM()
    /**
     * Assigned in onCreate. retrieveBottomSheetState throws if the base class asks for it before
     * that assignment has run.
     */
    private lateinit var bottomSheetState: BottomSheetState
    /**
     * Kept so onDestroy can dispose the cached location subscription. It stays null if onCreate
     * never reached the subscribe call.
     */
    private var locationSubscription: Disposable? = null

    override fun retrieveBottomSheetState(): BottomSheetState = bottomSheetState

    /**
     * The disposable returned by the location subscription below is disposed in onDestroy.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the GPS provider is checked here, so network location alone does not make the first
        // located value true.
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasSystemLocationEnable =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // The fully qualified name is needed because android.location.LocationManager is imported
        // under the same simple name.
        com.galbelix.archibien.common.location.LocationManager.requestLocation(this)
        // Two screens are registered, the loyalty filter under BOTTOM_SHEET_FILTERS_TAG and
        // loginBottomSheetScreen. openSheet in the filter button must use the same tag to find the
        // filter screen.
        bottomSheetState = BottomSheetState(
            listOf(
                BottomSheetScreen(BOTTOM_SHEET_FILTERS_TAG) {
                    NearbyTheatersFilterBottomSheetContent(
                        vm = nearbyTheatersVM,
                        bottomSheetState = it
                    )
                },
                loginBottomSheetScreen
            )
        )
        // The openFilters lambda reads bottomSheetState only on click, by which time it has been
        // assigned just above.
        nearbyTheatersVM.filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            openFilters = {
                bottomSheetState.openSheet(BOTTOM_SHEET_FILTERS_TAG)
            }
        )
        // Must be set before the observers below and before setContent. The config observer
        // attaches only if this is non-null, and the composables unwrap it with !!. filterNotNull
        // drops null entries of segmentedList.
        nearbyTheatersVM.segmentedListState.value = SegmentedListState(
            NearbyTheatersQueryState(),
            nearbyTheatersVM.segmentedList.filterNotNull()
        )
        // True only when the GPS provider is enabled and the location permission is granted. For
        // example, GPS off with the permission granted gives false, and the page shows the
        // no-geolocation view.
        nearbyTheatersVM.isUserLocated.value =
            hasSystemLocationEnable && PermissionsManager.isLocationPermissionGranted(this)
        // The value set just above reaches this observer once the activity is started, so an
        // already located user gets the first load here. False values do nothing and leave the
        // previous list in place.
        nearbyTheatersVM.isUserLocated.observe(this) {
            if (it) {
                // Every true emission reloads the list with the current config's query, including
                // the repeat from the location stream.
                nearbyTheatersVM.updatePOIList(
                    nearbyTheatersVM.segmentedListState.value?.config?.value?.buildQuery() ?: TheatersListQueryWrapper()
                )
            }
        }
        // Keeps the full-screen map's loyalty filter in step with each config the filter sheet
        // writes. If segmentedListState or its config is null, this observer is never attached.
        nearbyTheatersVM.segmentedListState.value?.config?.observe(this) {
            fullScreenMapVM.loyaltyCardFilter = it.loyaltyCard
        }
        // Each emission with a non-null location sets the flag from the permission alone, without
        // the GPS check made above. A fix can therefore switch the page to the list even if GPS
        // was off at start. Errors go to the empty consumer and are dropped.
        locationSubscription = com.galbelix.archibien.common.location.LocationManager.cachedLocation.subscribe(
            {
                if (it.location != null) {
                    nearbyTheatersVM.isUserLocated.value =
                        PermissionsManager.isLocationPermissionGranted(this)
                }
            },
            {}
        )
        // Both screen tags are sent on each onCreate, so a recreated activity tags again.
        TaggingModule().apply {
            tag(BatchScreenTagger("Showtimes_Nearby_Theaters"))
            tag(GA4Tagger("cinema/showtimes_nearby_theaters"))
        }
        // actionHandler is this activity, so actions raised inside the page reach getHandler
        // below.
        setContent {
            DSTheme {
                NearbyTheatersPage(
                    vm = nearbyTheatersVM,
                    mcDoAdsDealVM = mcDoAdsDealVM,
                    miniMapVM = miniMapVM,
                    fullScreenMapVM = fullScreenMapVM,
                    searchVM = searchVM,
                    bottomSheetState = bottomSheetState,
                    actionHandler = this
                )
            }
        }
    }

    // A clicked theater is added to the search history (once) before the default handling runs
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickTheater -> {
            {
                (action.theater.value as Theater?)?.let {
                    // The history is read again from SearchSharedPreferences on each click.
                    // Entries are matched by id only, so a theater with the same id but different
                    // fields counts as already present.
                    val isTheaterAlreadyInHistory =
                        SearchSharedPreferences.getHistory(false).filterIsInstance<Theater>()
                            .find { item -> item.id == it.id }

                    if (isTheaterAlreadyInHistory == null) {
                        SearchSharedPreferences.addToHistory(it)
                        // Raises the shared flag that onResume checks, so searchVM's history list
                        // is reloaded when the user comes back to this screen.
                        ShouldRefreshRequestManager.isNearbyTheaterSearchListInvalidated = true
                    }
                }
                // Runs whether the theater was null, new or already in history. The trailing Unit
                // is needed because a safe invoke on a possibly null handler yields Unit?, which
                // does not fit () -> Unit.
                super.getHandler(action)?.invoke()
                Unit
            }
        }
        else -> super.getHandler(action)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only delegates to the base class; this activity adds no handling of the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Stops the location stream from writing to isUserLocated after destruction. The safe call
        // covers a subscription that was never made.
        locationSubscription?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The theater click handler sets this flag. Clearing and refilling replaces the list with
        // the Theater entries of the stored history. Resetting the flag keeps later resumes from
        // reloading it again.
        if (ShouldRefreshRequestManager.isNearbyTheaterSearchListInvalidated) {
            searchVM.searchHistory.clear()
            searchVM.searchHistory.addAll(SearchSharedPreferences.getHistory(false).filterIsInstance<Theater>())
            ShouldRefreshRequestManager.isNearbyTheaterSearchListInvalidated = false
        }
    }

    companion object {
        /**
         * Request code passed to startActivityForResult.
         */
        private const val NEARBY_THEATERS_TOKEN = 5
        private const val BOTTOM_SHEET_FILTERS_TAG = "BOTTOM_SHEET_FILTERS_TAG"

        fun getStartIntent(context: Context): Intent =
            Intent(context, NearbyTheatersActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        /**
         * The intent is built from context but launched from activity, so the result returns to
         * that activity with request code NEARBY_THEATERS_TOKEN.
         */
        fun startActivityForResult(
            context: Context,
            activity: Activity
        ) {
            ActivityCompat.startActivityForResult(
                activity,
                getStartIntent(context),
                NEARBY_THEATERS_TOKEN,
                null
            )
        }
    }
}

/**
 * Affichage des salles près de l'utilisateur
 * Filtrable par fidélité
 */
@Composable
private fun NearbyTheatersContent(
    vm: NearbyTheatersVM,
    mcDoAdsDealVM: McDoAdsDealVM,
    miniMapVM: MiniMapVM,
    paddingValues: PaddingValues,
    navController: NavHostController,
) {
    // Initialisation banniere
    val context = LocalContext.current
    // The banner state survives recomposition, but loadBannersIfNotPremium sits in the composable
    // body, so it runs at each composition of this function with the same ad unit.
    val bannerState = rememberEasyDfpBannerContainerState()
    bannerState.loadBannersIfNotPremium(
        AdsManager.easyDfpBannerArgs(
            context,
            R.string.dfp_ad_unit_home_showtimes_place
        )
    )

    // remember keeps the view model's state holder, and reading through by tracks its value.
    // onCreate sets that value before setContent, so the !! below holds.
    val segmentedListState by remember { vm.segmentedListState }

    // The outer list holds the header items. The inner data list receives the shared scroll state
    // and the height that NestedLazyList computes for it.
    NestedLazyList(modifier = Modifier
        .padding(paddingValues = paddingValues)
        .fillMaxSize()
        .background(DSTheme.colors.background.background_primary),
        outerDecoration = SpacingDecoration(0.dp),
        outerContent = {
            nearbyTheaterHeader(
                nearbyTheatersVM = vm,
                mcDoAdsDealVM = mcDoAdsDealVM,
                mapVM = miniMapVM,
                segmentedListState = segmentedListState!!,
                bannerState = bannerState,
                navController = navController,
                context = context
            )
        }
    ) { listState, dataListHeight ->
        NearbyTheatersDataList(
            listState = listState,
            height = dataListHeight,
            segmentedListState = segmentedListState!!
        )
    }
}

/**
 * Barre de recherche
 */
@Composable
private fun NearbyTheatersPage(
    vm: NearbyTheatersVM,
    mcDoAdsDealVM: McDoAdsDealVM,
    miniMapVM: MiniMapVM,
    fullScreenMapVM: NearbyTheatersFullScreenMapVM,
    searchVM: NearbyTheatersSearchVM,
    bottomSheetState: BottomSheetState,
    actionHandler: ActionHandler,
) {
    val focusRequester = remember { FocusRequester() }
    val navController = rememberNavController()
    // observeAsState starts from the LiveData's current value, which onCreate sets before
    // setContent, so the first frame already picks the right branch.
    val isUserLocated by vm.isUserLocated.observeAsState()
    val focusManager = LocalFocusManager.current
    // Used only as the key of the tagging effect at the end of this function.
    val nearbySearchItem by searchVM.nearbySearchItem.observeAsState()

    WithBottomSheetScreenTemplate(bottomSheetState) {
        // searchQuery reads searchVM.query directly. onBackClick resets it to an empty string
        // while popping back from search or the map.
        SearchView(
            searchQuery = searchVM.query.value,
            searchBarPlaceholder = stringResource(id = R.string.theater_search_placeholder),
            onSearchQueryChanged = { query -> searchVM.searchTheaters(query) },
            navController = navController,
            mainContent = { screenOffset ->
                // Only true shows the theater content; false and null show the no-geolocation view.
                if (isUserLocated == true) {
                    NearbyTheatersContent(
                        vm = vm,
                        mcDoAdsDealVM = mcDoAdsDealVM,
                        miniMapVM = miniMapVM,
                        paddingValues = screenOffset,
                        navController = navController
                    )
                } else {
                    NearbyTheatersNoGeolocEmptyView(
                        vm = vm,
                        paddingValues = screenOffset
                    )
                }
            },
            searchContent = { screenOffset ->
                NearbyTheatersSearch(searchVM, actionHandler, screenOffset)
            },
            // The route must equal SearchNavPath.MapContent, which the mini map navigates to.
            navGraphDestination = { padding ->
                composable(route = SearchNavPath.MapContent.route) {
                    // The full-screen map receives the same NearbyTheatersVM, so it shows the same
                    // POI list as the mini map.
                    NearbyTheatersMap(vm, fullScreenMapVM, padding)
                }
            },
            onBackClick = {
                focusManager.clearFocus()
                searchVM.query.value = ""
                navController.popBackStack()
            },
            requester = focusRequester
        )
    }

    // The effect restarts each time nearbySearchItem changes and tags the search screen once per
    // non-empty value. Null or empty values are not tagged.
    LaunchedEffect(key1 = nearbySearchItem, block = {
        if (nearbySearchItem?.isNotEmpty() == true) {
            TaggingModule().tag(GA4Tagger("cinema/showtimes_nearby_theaters/search"))
        }
    })
}

@Composable
private fun NearbyTheatersFilterBottomSheetContent(
    vm: NearbyTheatersVM,
    bottomSheetState: BottomSheetState
) {
    // Text of the extra chip that stands for no loyalty card selected.
    val all = stringResource(id = R.string.general_all_female)
    // Built once while the sheet stays composed. The default selection is the config's loyaltyCard
    // at that moment, so later config changes do not reset the chips. Every LoyaltyCard value
    // becomes one chip, and only one chip can be selected at a time.
    val chipsState = remember {
        ChipsListState(
            itemList = enumValues<LoyaltyCard>()
                .map { LoyaltyCardChips(it) }
                .toSet(),
            hasMultiSelection = false,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.loyaltyCard,
            addNoSelectionChips = NoSelectionChipState(all)
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            ChipsFlowBlock(
                modifier = Modifier.padding(bottom = 24.dp),
                blockTitle = stringResource(id = R.string.nearby_theaters_filter_section_title),
                stateList = chipsState,
            )
        }

        // Drawn after the scrolling column inside the Box, so the accept button sits on top of it
        // at the bottom edge.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            // Writing the config notifies the config observer in onCreate and the paged list; copy
            // receives the selection as its first argument. The filter count is 1 for any
            // non-empty selection and 0 for null or empty, so choosing one card gives 1. The POI
            // list is reloaded with the same selection before the sheet closes.
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                text = R.string.theater_filter_accept_button,
                onActionClicked = {
                    val selectedLoyaltyState =
                        chipsState.selectedChips.value?.map { it.item }

                    vm.segmentedListState.value?.config?.value =
                        vm.segmentedListState.value?.config?.value?.copy(selectedLoyaltyState)

                    val isFilterActive = chipsState.selectedChips.value.isNullOrEmpty().not()
                    vm.filterButtonState?.activeFilterCount?.value = if (isFilterActive) 1 else 0
                    vm.updatePOIList(TheatersListQueryWrapper(selectedLoyaltyState))

                    //TAGGING
                    TaggingModule().tag(BatchScreenTagger(screenName = "Showtimes_Search_Theaters_Membercard"))

                    bottomSheetState.closeSheet()

                }
            )
        }
    }
}

/**
 * Carte
 */
@Composable
fun NearbyTheatersMap(
    vm: NearbyTheatersVM,
    mapVM: NearbyTheatersFullScreenMapVM,
    paddingValues: PaddingValues
) {
    // The observed list is copied into the map view model at each composition, so the map follows
    // vm.poiList while this destination is shown.
    val poiList by vm.poiList.observeAsState()
    mapVM.poiList.value = poiList

    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        Map(
            vm = mapVM
        )
    }
}


/**
 * Mini carte
 */
@Composable
fun NearbyTheatersMiniMap(vm: NearbyTheatersVM, mapVM: MiniMapVM, navController: NavHostController) {
    // Same copy as on the full-screen map, into the mini map's own view model.
    val poiList by vm.poiList.observeAsState()
    mapVM.poiList.value = poiList

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
    ) {
        Map(
            vm = mapVM
        )
        // Drawn after the map, this transparent Surface covers the whole 220 dp box and takes the
        // taps. A tap dispatches ClickMapCompose with the nav controller through actionClick
        // instead of reaching the map.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .actionClick(
                    action = ClickMapCompose(navController = navController), vm = vm
                ),
            color = Color.Transparent,
        ) {}
    }
}

/**
 * Passed as the paged list's empty slot and shown when the query returns no theaters.
 */
@Composable
private fun NearbyTheatersNoTheatersEmptyView() {
    DSEmptyView(
        picture = DSEmptyViewPicture.ForestGump,
        title = stringResource(id = R.string.nearby_theaters_search_error_title),
        description = stringResource(id = R.string.no_search_result_hint),
        fillMaxSize = false
    )
}

@Composable
private fun NearbyTheatersNoGeolocEmptyView(vm: NearbyTheatersVM, paddingValues: PaddingValues) {
    // Shown whenever isUserLocated is not true. The button runs the view model's
    // locationClickAction through actionClick.
    DSEmptyView(
        picture = DSEmptyViewPicture.CastAway,
        title = stringResource(id = R.string.error_view_common_title),
        description = stringResource(id = R.string.empty_no_gps_subtitle),
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        fillMaxSize = false,
        button = {
            DSButton(
                modifier = Modifier
                    .actionClick(action = vm.locationClickAction(), vm = vm),
                text = R.string.empty_no_gps_button,
                size = ButtonSize.MEDIUM,
                type = ButtonType.BRAND
            )
        }
    )
}

/**
 * Liste paginée des salles
 */
@Composable
private fun NearbyTheatersDataList(
    listState: LazyListState,
    height: Dp,
    segmentedListState: SegmentedListState<NearbyTheatersQueryState>
) {

    // config must hold a value, because a null config makes the non-null cast throw. The paging
    // view model is built from the current query, so a changed loyalty filter recomposes with a
    // list for the new query.
    val config by segmentedListState.config.observeAsState()
    val query = config?.buildQuery() as TheatersListQueryWrapper
    val vm = NearbyTheatersListPagingVM(query)


    // User scrolling is off because NestedLazyList drives scrolling through listState. The fixed
    // height is the one it passes in.
    BaseVerticalTypedList(
        vm = vm,
        modifier = Modifier
            .height(height)
            .padding(horizontal = spacing_16),
        decoration = SpacingDecoration(spacing_16),
        lazyListState = listState,
        userScrollEnabled = false,
        empty = { NearbyTheatersNoTheatersEmptyView() }
    ) { theater: Theater, _, _ ->
        val state = remember {
            // Items in this list show the favorite control and no techno anchor. remember has no
            // key, so the state built from the theater first composed here is kept across
            // recompositions.
            TheaterState(
                hasFavorite = true,
                technoAnchor = TheaterInfoTechnoAnchor.NONE
            ).apply {
                // The theater is given after construction because TheaterState does not take it
                // as a constructor argument.
                setData(theater)
            }
        }
        // The item's loading display follows the paging view model's loadState.
        TheaterItem(
            state = state,
            loadState = vm.loadState
        )
    }
}


/**
 * En-tête : bannière, mini carte, offre McDo et filtres
 */
fun LazyListScope.nearbyTheaterHeader(
    nearbyTheatersVM: NearbyTheatersVM,
    mcDoAdsDealVM: McDoAdsDealVM,
    mapVM: MiniMapVM,
    segmentedListState: SegmentedListState<NearbyTheatersQueryState>,
    bannerState: EasyDfpBannerContainerState,
    navController: NavHostController,
    context: Context,
) {
    // Items are added in a fixed order: banner, mini map, optional McDo deal, then the segmented
    // list.
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState, modifier = Modifier
                .fillMaxWidth()
        )
    }

    item {
        NearbyTheatersMiniMap(nearbyTheatersVM, mapVM, navController)
    }

    // When the McDo deal is hidden, the segmented list below gets 16 dp of top padding to make up
    // for the missing item above it.
    if (mcDoAdsDealVM.shouldShowMcDoDeal) {
        item {
            McDoAdsDeal(mcDoAdsDealVM)
        }
    }

    // The segmented list (and its loyalty filter config) is shown only when isGalbelix is true for
    // this context.
    if (context.isGalbelix) {
        item {
            SegmentedList(modifier = Modifier
                .padding(horizontal = spacing_16)
                .padding(bottom = spacing_16)
                .conditional(!mcDoAdsDealVM.shouldShowMcDoDeal) {
                    this.padding(top = 16.dp)
                },
                segmentedListState = segmentedListState)
        }
    }
}

/**
 * Forwards each LiveData change to the wrapped function. equals and hashCode follow that function,
 * so two wrappers of the same function instance compare equal and hash alike.
 */
private class NearbyTheatersObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) =
        function(value)

    override fun equals(other: Any?): Boolean =
        other is NearbyTheatersObserver<*> && function == other.function

    override fun hashCode(): Int =
        function.hashCode()
}

// Adds a top padding to the header when its condition holds.
private data object NearbyTheaterHeaderModifier : (Modifier) -> Modifier {
    /**
     * Applies the padding every time it is called; any condition belongs to the caller, as with
     * the conditional call in the header.
     */
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(top = 16.dp)
    }
}
