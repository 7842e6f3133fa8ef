package com.galbelix.archibien.app.theater.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtimelist.composable.ShowtimesBottomSheetContent
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.MovieShowtimesListVM
import com.galbelix.archibien.app.showtimelist.viewmodel.ShowtimeDatesListNewVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterInfoTechnoAnchor
import com.galbelix.archibien.app.theater.viewmodel.TheaterMoreInfoListVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.SearchEmergenceVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.firebase.trace.PerformanceTrace
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.old.data.DataManager

class TheaterActivity : BaseComposableActivity() {

    private lateinit var theaterIdentifier: EntityIdentifier
    private lateinit var theaterInfoListVM: TheaterMoreInfoListVM
    lateinit var movieShowtimesListVM: MovieShowtimesListVM
    lateinit var theaterEmergenceVM: SearchEmergenceVM

    val vm = TheaterShowtimesVM(isLocal = false, isMovieTheaterFiltered = false, techno = TheaterInfoTechnoAnchor.TOP, true)

    val showtimeDatesListVM = ShowtimeDatesListNewVM()

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)

        // The deeplink code is stored in the intent as a theater legacy id, so extractLegacyId()
        // in onCreate can find it just as it would for a normal launch.
        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.theater)).into(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerformanceTrace.THEATER_PAGE.startTrace()

        val bundleManager = BundleManager().from(this)
        val theaterId = bundleManager.extractTheaterId()
        val theaterLegacyId = bundleManager.extractLegacyId()

        // Without either id there is no theater to show, so the activity closes. The return keeps
        // the lateinit fields below from being set or read.
        if (theaterId == null && theaterLegacyId == null) {
            finish()
            return
        }

        theaterIdentifier = EntityIdentifier(theaterId, theaterLegacyId)
        // Counts the visit under the graph id when there is one, and otherwise under the legacy
        // internal id.
        DataManager.incrementVisitOnTheater(theaterId ?: theaterLegacyId?.internalId ?: "")

        vm.theaterId = theaterIdentifier.graphId
        vm.queryState.theaterId = theaterIdentifier.graphId
        theaterInfoListVM = TheaterMoreInfoListVM(theaterId = theaterIdentifier.graphId)
        val query = MovieShowtimesListQueryWrapper(internalTheaterId = theaterIdentifier.graphId)
        // Takes vm.showtimesMoviesMap, so this list works from the map held by the
        // TheaterShowtimesVM.
        movieShowtimesListVM = MovieShowtimesListVM(
            request = query,
            showtimesMoviesMap = vm.showtimesMoviesMap
        )
        movieShowtimesListVM.theaterId = theaterIdentifier.graphId
        vm.start(theaterIdentifier.graphId)
        showtimeDatesListVM.start(theaterIdentifier.graphId)

        theaterEmergenceVM = SearchEmergenceVM(theaterId = theaterIdentifier.graphId)
        theaterEmergenceVM.start()

        // The screen names are the keys passed to openSheet(). "FILTER_MODAL" must match the name
        // used by the filter button below.
        val bottomSheetState = BottomSheetState(
            sheets = listOf(
                loginBottomSheetScreen,
                BottomSheetScreen("THEATER_INFO") {
                    TheaterInfoBottomSheetContent(vm.theaterState, theaterInfoListVM)
                },
                BottomSheetScreen("FILTER_MODAL") { sheetState ->
                    TheaterShowtimesFilterBottomSheetContent(
                        theaterShowtimesVM = vm,
                        theaterState = vm.theaterState,
                        sheetState = sheetState
                    )
                },
                BottomSheetScreen("SHOWTIMES") {
                    ShowtimesBottomSheetContent(vm.showtimeItemState, it, vm.macDoAdsDealState)
                }
            )
        )
        // Stored on vm so that retrieveBottomSheetState() returns this same instance.
        vm.bottomSheetState.value = bottomSheetState

        vm.filterButtonState = FilterButtonSegmentedItemState(
            title = applicationContext.getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            onClick = {
                bottomSheetState.openSheet("FILTER_MODAL")
            }
        )

        // Built after vm.queryState.theaterId is set above, so the segmented list uses a query
        // that already carries the theater id.
        vm.segmentedListState.value = SegmentedListState(vm.queryState, vm.segmentedItemsList)


        setContent {
            DSTheme {
                TheaterShowtimesPage(
                    vm = vm,
                    emergenceVM = theaterEmergenceVM,
                    dateList = showtimeDatesListVM,
                    showtimesList = movieShowtimesListVM,
                    bottomSheetState = bottomSheetState,
                    activity = this
                )
            }
            // After a successful login the theater data is loaded again through vm.restart().
            addLoginSuccessCallback { vm.restart() }
        }

    }

    override fun retrieveBottomSheetState() = vm.bottomSheetState.value


    companion object {

        @JvmStatic
        fun startActivity(context: Context, theaterId: String) {
            context.startActivity(getStartIntent(context, theaterId))
        }

        fun getStartIntent(context: Context, theaterId: String) =
            Intent(context, TheaterActivity::class.java).apply {
                // Starting an activity from a context that is not an Activity, such as an
                // application or service, needs FLAG_ACTIVITY_NEW_TASK. Android throws without it.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                BundleManager()
                    .attachTheaterId(theaterId)
                    .into(this)
            }
    }

}
