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

class NearbyTheatersActivity : BaseComposableActivity() {

    private val nearbyTheatersVM: NearbyTheatersVM = NearbyTheatersVM()
    private val mcDoAdsDealVM = McDoAdsDealVM("mcdo_theaters_nearby")
    private val searchVM: NearbyTheatersSearchVM = NearbyTheatersSearchVM()
    private val miniMapVM: MiniMapVM = MiniMapVM()
    private val fullScreenMapVM: NearbyTheatersFullScreenMapVM = NearbyTheatersFullScreenMapVM()
    private lateinit var bottomSheetState: BottomSheetState

    override fun retrieveBottomSheetState(): BottomSheetState = bottomSheetState

    /**
     * The disposable returned by the location subscription below is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasSystemLocationEnable =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        com.galbelix.archibien.common.location.LocationManager.requestLocation(this)
        // Must be assigned before setContent and before any retrieveBottomSheetState call, since
        // it is lateinit.
        bottomSheetState = BottomSheetState(
            sheets = listOf(
                BottomSheetScreen(BOTTOM_SHEET_FILTERS_TAG) {
                    NearbyTheatersFilterBottomSheetContent(
                        viewModel = nearbyTheatersVM,
                        closeBottomSheetCallback = it
                    )
                },
                loginBottomSheetScreen
            )
        )
        nearbyTheatersVM.filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            onHandleFiltersClicked = {
                bottomSheetState.openSheet(BOTTOM_SHEET_FILTERS_TAG)
            }
        )
        nearbyTheatersVM.segmentedListState.value = SegmentedListState(
            currentQueryState = NearbyTheatersQueryState(),
            queries = nearbyTheatersVM.segmentedList.filterNotNull()
        )
        // Set before observing, so the observer below receives this starting value once the
        // activity is active. Both system GPS and the permission are required here.
        nearbyTheatersVM.isUserLocated.value =
            hasSystemLocationEnable && PermissionsManager.isLocationPermissionGranted(this)
        nearbyTheatersVM.isUserLocated.observe(this) {
            if (it) {
                // Every true emission reloads the list with a default query, including the repeat
                // from the location stream.
                nearbyTheatersVM.updatePOIList(TheatersListQueryWrapper())
            }
        }
        // Depends on segmentedListState having been assigned above. If that value were null,
        // nothing would be observed and the loyalty filter would not follow the config.
        nearbyTheatersVM.segmentedListState.value?.config?.observe(this) {
            fullScreenMapVM.loyaltyCardFilter = it.loyaltyCard
        }
        // A location emission only rechecks permission, not the GPS provider, so a cached fix can
        // mark the user located with GPS off. The empty error callback ignores failures.
        com.galbelix.archibien.common.location.LocationManager.cachedLocation.subscribe(
            {
                if (it.location != null) {
                    nearbyTheatersVM.isUserLocated.value =
                        PermissionsManager.isLocationPermissionGranted(this)
                }
            },
            {}
        )
        TaggingModule().apply {
            tag(BatchScreenTagger("Showtimes_Nearby_Theaters"))
            tag(GA4Tagger("cinema/showtimes_nearby_theaters"))
        }
        setContent {
            DSTheme {
                NearbyTheatersPage(
                    viewModel = nearbyTheatersVM,
                    mcDoAdsDealVM = mcDoAdsDealVM,
                    miniMapVM = miniMapVM,
                    fullscreenVM = fullScreenMapVM,
                    searchVM = searchVM,
                    bottomSheetState = bottomSheetState,
                    activity = this
                )
            }
        }
    }

    // A clicked theater is added to the search history (once) before the default handling runs
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickTheater -> {
            {
                (action.theater.value as Theater?)?.let {
                    // Holds the matching history entry or null. Theaters are matched by id, so
                    // each one is stored at most once.
                    val isTheaterAlreadyInHistory =
                        SearchSharedPreferences.getHistory(false).filterIsInstance<Theater>()
                            .find { item -> item.id == it.id }

                    if (isTheaterAlreadyInHistory == null) {
                        SearchSharedPreferences.addToHistory(it)
                        // Makes onResume rebuild the search history the next time it runs.
                        ShouldRefreshRequestManager.isNearbyTheaterSearchListInvalidated = true
                    }
                }
                // The default handler runs even when the action carries no Theater.
                super.getHandler(action)?.invoke()
                // Keeps the lambda's type as () -> Unit.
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The history is reloaded only when it was invalidated. The flag is then cleared, so later
        // resumes skip the reload.
        if (ShouldRefreshRequestManager.isNearbyTheaterSearchListInvalidated) {
            searchVM.searchHistory.clear()
            // Entries that are not Theater are dropped.
            searchVM.searchHistory.addAll(SearchSharedPreferences.getHistory(false).filterIsInstance<Theater>())
            ShouldRefreshRequestManager.isNearbyTheaterSearchListInvalidated = false
        }
    }

    companion object {
        /**
         * Request code returned to the caller's onActivityResult.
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
         * context only builds the intent. The result goes to activity.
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
