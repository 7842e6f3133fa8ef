/*
 * Builds the theater page: an activity resolves a theater identifier from its intent, creates the
 * view models for theater details, showtime dates, showtime lists and a promotional card, then
 * hosts a Compose screen. The screen is a nested lazy list whose outer header comes from
 * TheaterShowtimesListScopeContent and whose inner list is MovieShowtimesDataList. Shared state
 * runs through TheaterShowtimesVM: the config LiveData inside its segmentedListState holds the
 * current query (theater, date range, version, experience and projection filters). The filter
 * sheet and SegmentedItemsUpdater write that config, and MovieShowtimesDataList builds a new
 * MovieShowtimesListVM each time it changes. Bottom sheets are registered once in onCreate and
 * opened by their string keys, and several composable lambdas are written as small classes that
 * capture the state they need.
 */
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.state.ShowtimeListState
import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.showtimelist.composable.ShowtimeRow
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.app.theater.composable.TheaterItem
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.app.theaterinfo.composable.TheaterInfoFares
import com.galbelix.archibien.app.theaterinfo.composable.TheaterInfoLoyaltyCard
import com.galbelix.archibien.app.theaterinfo.composable.TheaterInfoMiscellaneous
import com.galbelix.archibien.app.theaterinfo.composable.TheaterInfoSectionTitle
import com.galbelix.archibien.app.theaterinfo.composable.TheaterMoreInfoHeader
import com.galbelix.archibien.app.theaterinfo.model.LoyaltyCard
import com.galbelix.archibien.app.theaterinfo.model.MiscellaneousInfo
import com.galbelix.archibien.app.theaterinfo.model.TheaterFare
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.state.SearchEmergenceState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_56
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toTagStyledString
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.NoSelectionChipState
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.model.ExperienceChips
import com.galbelix.archibien.common.model.ProjectionChips
import com.galbelix.archibien.common.model.VersionChips
import com.google.accompanist.pager.rememberPagerState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import kotlinx.coroutines.delay
import org.threeten.bp.temporal.ChronoUnit
import request.type.Experience
import request.type.Projection
import request.type.ShowtimeSorting
import request.type.ShowtimeVersion
import java.util.Date
import com.galbelix.archibien.common.composable.DSTopAppBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.base.extensions.showtimesAfternoon
import com.galbelix.archibien.base.extensions.showtimesNoon
import androidx.compose.runtime.State
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.common.composable.NestedLazyList
import com.galbelix.archibien.common.composable.SpacingDecoration
import androidx.compose.foundation.lazy.LazyItemScope
import com.galbelix.archibien.app.theater.state.DateItemState
import com.galbelix.archibien.common.composable.DSDatePickerCell
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture

/**
 * Hosts the theater page. Every view-model field except the two built at construction is filled in
 * onCreate, and only after the intent has yielded at least one theater id.
 */
class TheaterActivity : BaseComposableActivity() {

    /**
     * Holds both the graph id and the legacy id. Everything below in onCreate uses its graphId,
     * whichever id the intent supplied.
     */
    private lateinit var theaterIdentifier: EntityIdentifier
    /**
     * Built in onCreate from the graph id and read only by the THEATER_INFO bottom sheet.
     */
    private lateinit var theaterInfoListVM: TheaterMoreInfoListVM
    /**
     * Activity-level list view model passed to TheaterShowtimesPage. Its theaterId is read by
     * SegmentedItemsUpdater whenever it rewrites the query config.
     */
    lateinit var movieShowtimesListVM: MovieShowtimesListVM
    lateinit var theaterEmergenceVM: SearchEmergenceVM

    /**
     * Created with the instance, before any id is known. onCreate must set theaterId and
     * queryState.theaterId before calling start, or the query would carry no theater.
     */
    val vm = TheaterShowtimesVM(false, false, TheaterInfoTechnoAnchor.TOP, true)

    /**
     * Started in onCreate. Its dateItemsList.selectedDate feeds the date picker,
     * SegmentedItemsUpdater and tab changes.
     */
    val showtimeDatesListVM = ShowtimeDatesListNewVM()

    /**
     * When the deeplink carries a code, the code is written into this activity's own intent as a
     * legacy theater id. onCreate reads its ids back from that same intent through BundleManager.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)

        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.theater)).into(intent)
        }
    }

    /**
     * Setup order matters: resolve the ids, give them to every view model, start loading, register
     * the bottom sheets and the filter button, and build the segmented state. Compose content is
     * set only after all of that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerformanceTrace.THEATER_PAGE.startTrace()

        val bundleManager = BundleManager().from(this)
        val theaterId = bundleManager.extractTheaterId()
        val theaterLegacyId = bundleManager.extractLegacyId()

        // With neither id there is nothing to load. The activity closes and returns at once, so
        // none of the lateinit fields get initialised.
        if (theaterId == null && theaterLegacyId == null) {
            finish()
            return
        }

        theaterIdentifier = EntityIdentifier(theaterId, theaterLegacyId)
        // The visit is counted under the graph id when present and under the legacy internal id
        // otherwise.
        DataManager.incrementVisitOnTheater(theaterId ?: theaterLegacyId?.internalId ?: "")

        vm.theaterId = theaterIdentifier.graphId
        vm.queryState.theaterId = theaterIdentifier.graphId
        theaterInfoListVM = TheaterMoreInfoListVM(theaterIdentifier.graphId)
        val query = MovieShowtimesListQueryWrapper(theaterIdentifier.graphId)
        // Passes the same showtimesMoviesMap instance held by the TheaterShowtimesVM, so both view
        // models and MovieShowtimesDataList read and observe one shared map.
        movieShowtimesListVM = MovieShowtimesListVM(
            query,
            showtimesMoviesMap = vm.showtimesMoviesMap
        )
        // SegmentedItemsUpdater copies this theaterId into the query config every time the
        // selected date changes.
        movieShowtimesListVM.theaterId = theaterIdentifier.graphId
        vm.start(theaterIdentifier.graphId)
        showtimeDatesListVM.start(theaterIdentifier.graphId)

        theaterEmergenceVM = SearchEmergenceVM(theaterId = theaterIdentifier.graphId)
        theaterEmergenceVM.start()

        // Each screen is looked up by its string key. "FILTER_MODAL" must match the key passed to
        // openSheet in the filter button below. The content lambdas read the TheaterShowtimesVM
        // state only when a sheet is composed.
        val bottomSheetState = BottomSheetState(
            listOf(
                loginBottomSheetScreen,
                BottomSheetScreen("THEATER_INFO") {
                    TheaterInfoBottomSheetContent(vm.theaterState, theaterInfoListVM)
                },
                BottomSheetScreen("FILTER_MODAL") { sheetState ->
                    TheaterShowtimesFilterBottomSheetContent(
                        vm = vm,
                        theaterState = vm.theaterState,
                        bottomSheetState = sheetState
                    )
                },
                BottomSheetScreen("SHOWTIMES") {
                    // Receives the sheet state as the lambda argument, next to the selected
                    // showtime item and the ad deal state from the TheaterShowtimesVM.
                    ShowtimesBottomSheetContent(vm.showtimeItemState, it, vm.macDoAdsDealState)
                }
            )
        )
        // Stored on the TheaterShowtimesVM so that retrieveBottomSheetState returns this same
        // instance.
        vm.bottomSheetState.value = bottomSheetState

        // The filter button opens the FILTER_MODAL sheet. Its activeFilterCount is updated later
        // by the accept button in TheaterShowtimesFilterBottomSheetContent.
        vm.filterButtonState = FilterButtonSegmentedItemState(
            title = applicationContext.getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            openFilters = {
                bottomSheetState.openSheet("FILTER_MODAL")
            }
        )

        vm.segmentedListState.value = SegmentedListState(vm.queryState, vm.getSegmentedItemsList())


        setContent {
            DSTheme {
                TheaterShowtimesPage(
                    vm = vm,
                    emergenceVM = theaterEmergenceVM,
                    showtimeDatesListVM = showtimeDatesListVM,
                    movieShowtimesListVM = movieShowtimesListVM,
                    bottomSheetStateList = bottomSheetState,
                    actionHandler = this
                )
            }
            // After a successful login the TheaterShowtimesVM is restarted so its data is loaded
            // again.
            addLoginSuccessCallback { vm.restart() }
        }

    }

    override fun retrieveBottomSheetState() = vm.bottomSheetState.value


    companion object {

        @JvmStatic
        fun startActivity(context: Context, theaterId: String) {
            context.startActivity(getStartIntent(context, theaterId))
        }

        /**
         * A non-Activity context such as the application context cannot start an activity in the
         * current task, so FLAG_ACTIVITY_NEW_TASK is added. The theater id goes into the extras
         * through BundleManager, the same helper onCreate reads from.
         */
        fun getStartIntent(context: Context, theaterId: String) =
            Intent(context, TheaterActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                BundleManager()
                    .attachTheaterId(theaterId)
                    .into(this)
            }
    }

}

/**
 * Shows the promotional card, its shimmer placeholder, or nothing. The remember calls keep the
 * state holders, not their values, so reading .value still follows later updates from
 * SearchEmergenceState and the page load state.
 */
@Composable
fun EmergenceTheaterCard(state: SearchEmergenceState, pageLoadState: MutableState<LoadState>) {
    val caption = remember { state.caption }
    val countdown = remember { state.countdown }
    val date = remember { state.date }
    val title = remember { state.title }
    val image = remember { state.image }
    val creator = remember { state.creator }
    val isVisible = remember { state.isVisible }
    val trailerClickAction = remember { state.trailerClickAction }
    val posterClickAction = remember { state.posterClickAction }
    val loadState = remember { pageLoadState }
    val operation = remember { state.operation }

    // Local flag that switches between the shimmer and the real card. The two effects below set
    // it.
    val showContent = remember { mutableStateOf(false) }

    // Restarts on each load-state change and waits 250 ms before deciding. If the load state
    // changes again within that window, the pending effect is cancelled. Example: DATA_AVAILABLE
    // arrives while an operation is already set, so the card appears 250 ms later.
    LaunchedEffect(loadState.value) {
        delay(250L)
        showContent.value = loadState.value == LoadState.DATA_AVAILABLE && operation.value != null
    }

    // When the operation arrives after the data, the flag is recomputed at once, without the 250
    // ms delay. The same condition holds in both effects.
    LaunchedEffect(operation.value) {
        showContent.value = loadState.value == LoadState.DATA_AVAILABLE && operation.value != null
    }

    // When the state says the card is not visible, neither the card nor the shimmer is drawn.
    if (isVisible.value) {
        if (!showContent.value) {
            EmergenceTheaterCardLoading()
        } else {
            val theme = DSTheme
            // Order of modifiers matters: the first padding insets the card from the screen edges,
            // background and border then share the 10 dp rounded shape, and the last padding keeps
            // the content inside the border.
            val cardModifier = Modifier
                .padding(horizontal = spacing_16)
                .background(
                    color = theme.colors.background.background_primary,
                    shape = RoundedCornerShape(10.dp),
                )
                .border(
                    border = BorderStroke(
                        1.dp,
                        theme.colors.border.border_primary,
                    ),
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(spacing_8)
            Row(
                modifier = cardModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The caption's weight makes it take all the width the pill does not need,
                        // which pushes the countdown pill to the right edge.
                        caption.value?.let {
                            Text(
                                text = it,
                                modifier = Modifier.weight(4f),
                                color = theme.colors.content.content_primary,
                                style = theme.typography.body_label_bold,
                            )
                        }
                        countdown.value?.let {
                            DSPills(
                                label = it,
                                size = PillsSize.SMALL,
                                type = PillsType.PRIMARY,
                            )
                        }
                    }
                    // IntrinsicSize.Min gives the row the height of its tallest fixed child, the
                    // 56 dp poster. The middle column's fillMaxHeight can then spread its three
                    // lines with SpaceEvenly.
                    Row(
                        modifier = Modifier
                            .padding(top = spacing_8)
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Tapping the poster runs the state's posterClickAction.
                        Image(
                            image.value,
                            modifier = Modifier
                                .size(
                                    width = spacing_40,
                                    height = spacing_56,
                                )
                                .aspectRatio(3f / 4f)
                                .clip(theme.shapes.radius_4)
                                .actionClick(posterClickAction.value, state),
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(6f)
                                .padding(start = spacing_8),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Limited to one ellipsized line, with an empty string when no title
                            // is set.
                            Text(
                                text = title.value ?: "",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                color = theme.colors.content.content_primary,
                                style = theme.typography.body_caption_bold,
                            )
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The creator and date lines are drawn only when those values are
                                // present, each styled through toTagStyledString.
                                creator.value?.let { creator ->
                                    Text(
                                        text = creator.toTagStyledString(),
                                        style = theme.typography.body_label_medium,
                                    )
                                }
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                date.value?.let { date ->
                                    Text(
                                        text = date.toTagStyledString(),
                                        style = theme.typography.body_label_medium,
                                    )
                                }
                            }
                        }
                        // Bottom-aligned, so the button sits level with the lower edge of the
                        // poster row.
                        Column(
                            modifier = Modifier.align(Alignment.Bottom),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The discover button runs the trailerClickAction, not the poster
                            // action.
                            DSButton(
                                modifier = Modifier
                                    .actionClick(trailerClickAction.value, state),
                                text = R.string.theater_emergence_discover_button,
                                size = ButtonSize.SMALL,
                                type = ButtonType.PRIMARY,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Mirrors EmergenceTheaterCard with the same card modifier and the same row and column structure,
 * replacing each element with a shimmer of similar size. The layout changes little when the real
 * card replaces it.
 */
@Composable
fun EmergenceTheaterCardLoading() {
    val theme = DSTheme
    val cardModifier = Modifier
        .padding(horizontal = spacing_16)
        .background(
            color = theme.colors.background.background_primary,
            shape = RoundedCornerShape(10.dp),
        )
        .border(
            border = BorderStroke(
                1.dp,
                theme.colors.border.border_primary,
            ),
            shape = RoundedCornerShape(10.dp),
        )
        .padding(spacing_8)
    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerItem(
                    width = 50.dp,
                    style = theme.typography.body_label_bold,
                    clipValue = CircleShape,
                )
                // Weighted empty box standing in for the caption's weight, so the pill placeholder
                // sits at the right edge like the real countdown pill.
                Box(Modifier.weight(4f))
                ShimmerItem(
                    width = 38.dp,
                    height = 21.dp,
                    clipValue = theme.shapes.radius_100,
                )
            }
            Row(
                modifier = Modifier
                    .padding(top = spacing_8)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Same 40 by 56 dp footprint as the real poster.
                ShimmerItem(
                    width = 40.dp,
                    height = 56.dp,
                    clipValue = theme.shapes.radius_8,
                )
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(6f)
                        .padding(start = spacing_8),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerItem(
                        width = 180.dp,
                        style = theme.typography.body_caption_bold,
                        clipValue = CircleShape,
                    )
                    ShimmerItem(
                        width = 140.dp,
                        style = theme.typography.body_label_medium,
                        clipValue = CircleShape,
                    )
                    ShimmerItem(
                        width = 100.dp,
                        style = theme.typography.body_label_medium,
                        clipValue = CircleShape,
                    )
                }
                Column(
                    modifier = Modifier.align(Alignment.Bottom),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerItem(
                        width = 112.dp,
                        height = 32.dp,
                        clipValue = theme.shapes.radius_100,
                    )
                }
            }
        }
    }
}

/**
 * Renders the inner list of movies and their showtime rows for the selected tab. The list view
 * model is either built for previews or rebuilt from the segmented config each time that config
 * changes.
 */
@Composable
fun MovieShowtimesDataList(
    listState: LazyListState,
    height: Dp,
    segmentedListState: SegmentedListState<MovieShowtimesQueryState>,
    bottomSheetState: BottomSheetState,
    vm: TheaterShowtimesVM,
    isPreview: Boolean,
    actionHandler: ActionHandler,
) {
    // Shimmer placeholders shaped like Production items, shown while the list loads.
    val shimmerEffectLoading =
        ShimmerEffectLoading(dataClass = Production::class)
    // Preview tab: a standalone query state is built here instead of using the segmented config,
    // so filters and dates picked on the showtimes tab do not apply to previews.
    val showtimesListVM = if (isPreview) {
        val previewNoInitQueryState = MovieShowtimesQueryState()
        previewNoInitQueryState.theaterId = vm.theaterId
        val dateFrom = Date().removeHours()
        // The range ends 365 + 1 = 366 days after now, with removeHours applied to both ends.
        val dateTo = Date().toThreeTenInstant().plus(365 + 1, ChronoUnit.DAYS)
            .toDate()
            .removeHours()
        previewNoInitQueryState.times = Pair(dateFrom, dateTo)
        previewNoInitQueryState.isPreview = true
        // Preview sorting puts PREVIEW first, then release date, showtime date and weekly
        // popularity.
        previewNoInitQueryState.order = listOf(
            ShowtimeSorting.PREVIEW,
            ShowtimeSorting.RELEASE_DATE,
            ShowtimeSorting.SHOWTIME_DATE,
            ShowtimeSorting.WEEKLY_POPULARITY,
        )
        // Shares showtimesMoviesMap with the TheaterShowtimesVM, as in the non-preview branch.
        MovieShowtimesListVM(previewNoInitQueryState.buildQuery(), isPreview, vm.showtimesMoviesMap)
    } else {
        val _state =
            segmentedListState.config.observeAsState()
        // Keyed on the config value, so every filter or date change yields a new
        // MovieShowtimesListVM. The config must hold a value here, because a null result fails the
        // non-null cast.
        remember(_state.value, vm) {
            MovieShowtimesListVM(
                _state.value?.buildQuery() as MovieShowtimesListQueryWrapper,
                showtimesMoviesMap = vm.showtimesMoviesMap,
            )
        }
    }
    // Observed so that showtime rows can look up each movie's full showtime list when the map
    // emits.
    val showtimesMovieMap by vm.showtimesMoviesMap.observeAsState()
    // The list holds a mix of Movie and ShowtimeList items. Any other type renders nothing.
    // emptyView is shown when there are no items.
    BaseVerticalTypedList(
        vm = showtimesListVM,
        contentPadding = PaddingValues(horizontal = spacing_16, vertical = 0.dp),
        modifier = Modifier.height(height),
        lazyListState = listState,
        shimmerEffectLoading = shimmerEffectLoading,
        empty = ComposableSingletonsTheaterActivityKt.emptyView,
    ) { item, index, size ->
        if (item is Movie) {
            // A divider goes above every movie except the first, so dividers separate movies
            // without opening the list.
            if (index != 0) {
                Divider(
                    modifier = Modifier
                        .padding(
                            horizontal = spacing_16, vertical = spacing_16,
                        ),
                    color = DSTheme.colors.border.border_primary,
                    thickness = 1.dp,
                )
            }
            // Previews show production types, no want-to-see toggle and no user-rating pill. The
            // normal tab shows ratings, the toggle and user-rating pills. Both show a trailer
            // button.
            val productionItemState = rememberProductionVerticalItemState(
                production = item,
                params = ProductionVerticalItemParams(
                    thirdLineType = if (isPreview) ProductionVerticalItemThirdLineType.PRODUCTION_TYPES else ProductionVerticalItemThirdLineType.RATINGS,
                    // The want-to-see toggle is only offered outside previews.
                    toggleButtonType = if (isPreview) null else ProductionVerticalItemToggleButtonType.WANT_TO_SEE,
                    brandButtonType = ProductionVerticalItemBrandButtonType.TRAILER,
                    posterParams = ProductionItemParams(
                        pillsType = if (isPreview) ProductionPosterPillsType.NONE else ProductionPosterPillsType.USER_RATING,
                    ),
                ),
            ).apply { this.actionHandler.value = actionHandler }
            DSProductionVerticalItem(
                state = productionItemState,
                size = PosterSize.MEDIUM,
            )
        } else if (item is ShowtimeList) {
            // Built once for this slot, keeping only the showtimes whose isDisplayable returns
            // true.
            val state = remember {
                ShowtimeListState(item.filter { it.isDisplayable() })
            }
            val movieId = remember {
                // The movie id comes from the first displayable showtime, and is null when none is
                // left after filtering.
                val movieId = (state.data.firstOrNull() as Showtime?)?.movie?.id
                movieId
            }

            // Keyed on movieId and showtimesMovieMap, so the lookup runs again when the movie
            // changes or when showtimesMovieMap emits again.
            val fullShowtimesForMovie = remember(movieId, showtimesMovieMap) {
                val showtimesForMovie = showtimesMovieMap?.get(movieId)
                showtimesForMovie
            }

            // fullShowtimesForMovie is null until the shared map holds an entry for this movie.
            ShowtimeRow(
                showtimeListState = state,
                selectedShowtimeState = vm.showtimeItemState,
                bottomSheetState = bottomSheetState,
                isPreviewTabs = isPreview,
                movieShowTimeFullList = fullShowtimesForMovie,
            )
        }
    }
}

/**
 * Horizontal strip of date cells. Each cell is drawn by DatePickerItemContent, which is handed the
 * whole list and the shared state.
 */
@Composable
fun TheaterDatePickerList(
    state: ShowtimeDateListState,
) {
    // Remembered once, so this list instance stays the one read for the life of the composable.
    val list = remember { state.showtimeDateListState }

    LazyRow(
        contentPadding = PaddingValues(
            horizontal = spacing_8,
            vertical = 0.dp,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing_4),
    ) {
        // The item value is ignored. DatePickerItemContent looks the item up again by index.
        itemsIndexed(
            items = list,
        ) { index, _ ->
            DatePickerItemContent(list, state)(this, index)
        }
    }
}

/**
 * Theater details sheet. The header is drawn above the first item, whatever its type, and later
 * items are drawn by type.
 */
@Composable
fun TheaterInfoBottomSheetContent(state: TheaterState, moreInfoListVM: TheaterMoreInfoListVM) {
    val name = remember { state.name }
    val address = remember { state.address }
    val picture = remember { state.picture }
    BaseVerticalTypedList(vm = moreInfoListVM) { item, index, size ->
        if (index == 0) {
            // Missing name, address or picture are passed as empty strings.
            TheaterMoreInfoHeader(name.value ?: "", address.value ?: "", picture.value ?: "")
        }
        // Plain strings in the list are section titles. The three checks below draw fares,
        // miscellaneous info and loyalty cards.
        if (item is String) {
            TheaterInfoSectionTitle(item)
        }
        if (item is TheaterFare) TheaterInfoFares(item)
        if (item is MiscellaneousInfo) TheaterInfoMiscellaneous(item)
        // Loyalty cards also receive their index and the list size.
        if (item is LoyaltyCard) TheaterInfoLoyaltyCard(
            item,
            index,
            size,
        )
    }
}

/**
 * Filter sheet for version, experience and projection. Its selections are written into the
 * segmented config only when the accept button is pressed.
 */
@Composable
fun TheaterShowtimesFilterBottomSheetContent(
    vm: TheaterShowtimesVM,
    theaterState: TheaterState,
    bottomSheetState: BottomSheetState,
) {
    val theaterData = remember { theaterState.theaterData }
    // Falls back to an empty list when the theater has no experiences or is not loaded yet.
    val experiences =
        if (theaterData.value?.experience?.isNotEmpty() == true) {
            theaterData.value?.experience
        } else {
            listOf()
        }

    val projections =
        if (theaterData.value?.projection?.isNotEmpty() == true) {
            // DIGITAL and F_ATMOS are never offered as projection filters. Example: a theater
            // listing [DIGITAL, F_ATMOS, IMAX] offers only IMAX.
            theaterData.value?.projection?.filter {
                it != Projection.DIGITAL && it != Projection.F_ATMOS
            }
        } else {
            listOf()
        }

    // Read outside remember, because stringResource is composable and the remember calculation is
    // not.
    val versionNoSelectionLabel = stringResource(R.string.general_all_female)
    // Version is single-choice over every ShowtimeVersion value, with an extra chip for no
    // selection. The preselected values come from the current config, so reopening the sheet shows
    // the active filters.
    val versionChipsState = remember {
        ChipsListState(
            itemList = ShowtimeVersion.values().map { VersionChips(it) }
                .toSet(),
            hasMultiSelection = false,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.version,
            addNoSelectionChips = NoSelectionChipState(versionNoSelectionLabel),
        )
    }

    // Experiences and projections allow several selections and start from the config's current
    // values. These states are built once per sheet composition.
    val experienceChipsState = remember {
        ChipsListState(
            itemList = experiences!!.map { ExperienceChips(it) }.toSet(),
            hasMultiSelection = true,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.experience,
        )
    }

    val projectionChipsState = remember {
        ChipsListState(
            itemList = projections!!.map { ProjectionChips(it) }.toSet(),
            hasMultiSelection = true,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.projection,
        )
    }

    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ChipsFlowBlock(
                blockTitle = stringResource(id = R.string.showtime_filter_version_title),
                stateList = versionChipsState,
                modifier = Modifier.padding(bottom = 24.dp),
            )
            // The experiences title and both chip blocks appear only when at least one of the two
            // lists has entries.
            if (!experiences.isNullOrEmpty() || !projections.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.theater_filter_experiences_title),
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.display_subtitle,
                )

                ChipsFlowBlock(
                    stateList = experienceChipsState,
                )
                ChipsFlowBlock(
                    stateList = projectionChipsState,
                    modifier = Modifier.padding(bottom = 24.dp),
                )
            }
            // Leaves room at the end of the scrolling column so the last chips are not hidden
            // under the bottom-aligned accept button.
            Spacer(modifier = Modifier.height(56.dp))
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter),
        ) {
            // On accept, the config is copied with the theater id and the three selections.
            // Writing the config makes MovieShowtimesDataList rebuild its list view model.
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.theater_filter_accept_button,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                onActionClicked = {
                    vm.segmentedListState.value?.config?.let { config ->
                        config.value = vm.segmentedListState.value?.config?.value?.copy(
                            theaterId = vm.theaterId,
                            version = versionChipsState.selectedChips.value?.map { it.item as ShowtimeVersion },
                            experience = experienceChipsState.selectedChips.value?.map { it.item as Experience },
                            projection = projectionChipsState.selectedChips.value?.map { it.item as Projection },
                        )
                    }

                    val filterCounter = listOf(
                        experienceChipsState.selectedChips.value,
                        projectionChipsState.selectedChips.value,
                        versionChipsState.selectedChips.value,
                    ).filter { !it.isNullOrEmpty() }.size

                    vm.filterButtonState?.activeFilterCount?.value = filterCounter

                    bottomSheetState.closeSheet()
                },
            )
        }
    }
}

/**
 * Root composable of the page. It runs the date and banner side effects, the top bar and, once the
 * segmented state exists, the nested list body.
 */
@Composable
fun TheaterShowtimesPage(
    vm: TheaterShowtimesVM,
    emergenceVM: SearchEmergenceVM,
    showtimeDatesListVM: ShowtimeDatesListNewVM,
    movieShowtimesListVM: MovieShowtimesListVM,
    bottomSheetStateList: BottomSheetState,
    actionHandler: ActionHandler,
) {
    WithBottomSheetScreenTemplate(bottomSheetState = bottomSheetStateList) {
        val segmentedListState = remember { vm.segmentedListState }
        val context = LocalContext.current
        // Holder of the selected date range, shared with the date picker and tab switching.
        val selectedDate = remember { showtimeDatesListVM.dateItemsList.selectedDate }
        // Each new date drops the time segments already over and pushes the date into the config.
        LaunchedEffect(selectedDate.value) {
            SegmentedItemsUpdater(vm, movieShowtimesListVM, selectedDate, segmentedListState).update()
        }
        val selectedTab = remember { vm.selectedTab }
        // Banner state remembered here and passed down to the header's banner container.
        val bannerState = rememberEasyDfpBannerContainerState()
        val theaterData = remember { vm.theaterState.theaterData }
        // Banners are loaded again for each theater and each tab.
        LaunchedEffect(theaterData.value, selectedTab.value) {
            // The banner location depends on the current tab, so this effect restarts when either
            // the theater or the tab changes.
            BannerAdsLoader(bannerState, context, theaterData, selectedTab).load()
        }
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = {
                TheaterShowtimesTopBar(vm, context)()
            },
            backgroundColor = DSTheme.colors.background.background_brand,
        ) { paddingValues ->
            if (segmentedListState.value != null) {
                TheaterShowtimesPageBodyContent(
                    vm, emergenceVM, bannerState, bottomSheetStateList, showtimeDatesListVM,
                    segmentedListState, selectedTab, actionHandler,
                )(paddingValues)
            }
        }
    }
}

/**
 * Adds the header items to the outer list in display order: banner and theater card, native ad,
 * tabs, promo card, then the date picker and time segments on the showtimes tab.
 */
fun LazyListScope.theaterShowtimesHeaderContent(
    vm: TheaterShowtimesVM,
    emergenceVM: SearchEmergenceVM,
    bannerState: EasyDfpBannerContainerState,
    bottomSheetState: BottomSheetState,
    showtimeDatesListVM: ShowtimeDatesListNewVM,
    segmentedListState: SegmentedListState<MovieShowtimesQueryState>,
    currentTab: TheaterPageTabs,
    hasPreview: Boolean?,
) {
    // Banner and theater card share one lazy item, so they scroll as a unit.
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState,
            modifier = Modifier.fillMaxWidth(),
        )
        TheaterItem(
            modifier = Modifier.padding(horizontal = spacing_16),
            state = vm.theaterState,
            bottomSheetState = bottomSheetState,
            loadState = vm.loadState,
        )
    }

    // Checked while the list scope is built. With ads disabled, no native ad item is added at all.
    if (AdsManager.isEnabled()) {
        item {
            NativeAd(
                state = vm.macDoAdState,
            )
        }
    }

    item {
        // The tab row is drawn only when hasPreview is true. When it is false or null, the item is
        // still added but stays empty.
        if (hasPreview == true) {
            val tabs = listOf(
                TabRowItem(
                    title = stringResource(R.string.theater_showimes_segment),
                    tabIdentifier = TheaterPageTabs.SHOWTIMES,
                ),
                TabRowItem(
                    title = stringResource(R.string.theater_previews_segment),
                    tabIdentifier = TheaterPageTabs.PREVIEW,
                ),
            )
            // Index 0 for SHOWTIMES and 1 for anything else, matching the order of the tabs list
            // above.
            DSTabs(
                tabRowItems = tabs,
                selectedTabIndex = if (currentTab == TheaterPageTabs.SHOWTIMES) 0 else 1,
                coroutineScope = rememberCoroutineScope(),
                pagerState = rememberPagerState(),
                onTabClick = TheaterTabSelectedHandler(vm, showtimeDatesListVM),
            )
        }
    }

    item {
        EmergenceTheaterCard(
            emergenceVM.searchEmergenceState,
            emergenceVM.loadState,
        )
    }

    // The preview tab has no date picker or time segments, since its query ignores them.
    if (currentTab == TheaterPageTabs.SHOWTIMES) {
        item {
            TheaterDatePickerList(
                state = showtimeDatesListVM.dateItemsList,
            )
        }

        item {
            SegmentedList(
                segmentedListState = segmentedListState,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

/**
 * Top bar with an empty title and a single share action.
 */
internal class TheaterShowtimesTopBar(
    private val vm: TheaterShowtimesVM,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        DSTopAppBar("") {
            TopBarActionsLambda(vm, context).invoke(this)
        }
    }
}

/**
 * Adds the share icon button to the app bar's action row. The RowScope argument is not used.
 */
internal class TopBarActionsLambda(
    private val vm: TheaterShowtimesVM,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        IconButton(onClick = ShareTheaterLambda(vm, context)) {
            Icon(imageVector = Icons.Default.Share, contentDescription = null)
        }
    }
}

/**
 * Click handler for the share button. It does nothing while the theater data is still null.
 */
internal class ShareTheaterLambda(
    private val vm: TheaterShowtimesVM,
    private val context: Context,
) : () -> Unit {
    override fun invoke() { share() }

    private fun share() {
        vm.theaterState.theaterData.value?.let { theater ->
            ShareManager.onShareClick(context, theater)
        }
    }
}

/**
 * Rebuilds the time-of-day segments and the query date whenever the selected date changes. Each
 * run starts from a fresh list taken from the TheaterShowtimesVM, so segments removed for one date
 * come back for another.
 */
internal class SegmentedItemsUpdater(
    private val vm: TheaterShowtimesVM,
    private val movieShowtimesListVM: MovieShowtimesListVM,
    private val selectedDate: MutableState<Pair<Date, Date>>,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
) {
    suspend fun update() {
        val segmentedList = vm.getSegmentedItemsList()

        // A start after the current time means the next-two-hours segment cannot apply and is
        // removed. Segments are matched by their translated title.
        if(selectedDate.value.first.after(Date())){
            segmentedList.removeAt(segmentedList.indexOfFirst { it.title() == TimesSortingTypeWrapper.NEXT2HOURS.translateFromEnum(TimesSortingTypeWrapper.NEXT2HOURS) })
        }
        // The start is compared with noon and the afternoon limit of its own day. Example: a start
        // past noon but before the afternoon limit removes only the morning segment. A start past
        // both removes morning and afternoon.
        if(selectedDate.value.first.after(selectedDate.value.first.showtimesNoon())){
            segmentedList.removeAt(segmentedList.indexOfFirst { it.title() == TimesSortingTypeWrapper.MORNING.translateFromEnum(TimesSortingTypeWrapper.MORNING) })
        }
        if(selectedDate.value.first.after(selectedDate.value.first.showtimesAfternoon(false))){
            segmentedList.removeAt(segmentedList.indexOfFirst { it.title() == TimesSortingTypeWrapper.AFTERNOON.translateFromEnum(TimesSortingTypeWrapper.AFTERNOON) })
        }

        // Mise à jour des données
        segmentedListState.value?.segmentedItemsList?.value = segmentedList

        // copy is called with positional arguments, so it relies on theaterId and the date pair
        // being the first two parameters of MovieShowtimesQueryState's copy.
        segmentedListState.value?.config?.value = segmentedListState.value?.config?.value?.copy(
            movieShowtimesListVM.theaterId,
            selectedDate.value
        )
    }
}

/**
 * Loads the top banner for the current theater and tab.
 */
internal class BannerAdsLoader(
    private val bannerState: EasyDfpBannerContainerState,
    private val context: Context,
    private val theaterState: State<Theater?>,
    private val selectedTab: MutableState<TheaterPageTabs>,
) {

    suspend fun load() {
        val state = bannerState
        val theater = theaterState.value
        val metaInfo = theater?.metaInfo()
        // Banner arguments exist only when both the theater and its meta info are loaded.
        // Otherwise null is passed on.
        val bannerArgs =
            if (theater != null && metaInfo != null) {
                // SHOWTIMES maps to the "theater" location and every other tab to "premieres".
                val location =
                    if (selectedTab.value == TheaterPageTabs.SHOWTIMES) {
                        "theater"
                    } else {
                        "premieres"
                    }
                with(AdsManager) { metaInfo.toBannerArgs(context, location) }
            } else {
                null
            }

        // Called in both cases, with the arguments built above or with null.
        state.loadBannersIfNotPremium(bannerArgs)
    }
}

/**
 * Page body. A NestedLazyList whose outer content is the header and whose inner content is the
 * showtimes list, padded by the Scaffold's insets.
 */
class TheaterShowtimesPageBodyContent(
    private val vm: TheaterShowtimesVM,
    private val emergenceVM: SearchEmergenceVM,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetStateList: BottomSheetState,
    private val showtimeDatesListVM: ShowtimeDatesListNewVM,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
    private val selectedTab: MutableState<TheaterPageTabs>,
    private val actionHandler: ActionHandler
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        NestedLazyList(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(DSTheme.colors.background.background_primary),
            outerDecoration = SpacingDecoration(spacing_16),
            // Header content is kept across recompositions while its inputs are unchanged
            outerContent = remember(vm, emergenceVM, bannerState, bottomSheetStateList, showtimeDatesListVM) {
                // segmentedListState and selectedTab are MutableState holders read when the
                // content runs, so the remembered instance still sees their current values even
                // though they are not remember keys.
                TheaterShowtimesListScopeContent(
                    vm,
                    emergenceVM,
                    bannerState,
                    bottomSheetStateList,
                    showtimeDatesListVM,
                    segmentedListState,
                    selectedTab
                )
            },
            innerContent = TheaterShowtimesListItemsContent(
                bottomSheetStateList,
                vm,
                actionHandler,
                segmentedListState,
                selectedTab
            ).let { c -> { s, d -> c(s, d) } } // Dp bridge of a composable supertype is not emitted
        )
    }
}

/**
 * Adapts theaterShowtimesHeaderContent to a plain LazyListScope function for the outer list.
 */
class TheaterShowtimesListScopeContent(
    private val vm: TheaterShowtimesVM,
    private val emergenceVM: SearchEmergenceVM,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetStateList: BottomSheetState,
    private val showtimeDatesListVM: ShowtimeDatesListNewVM,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
    private val selectedTab: MutableState<TheaterPageTabs>,
) : (LazyListScope) -> Unit {
    /**
     * Requires a non-null segmented state, which TheaterShowtimesPage checks before composing the
     * body. The tab and the preview flag are read when the scope is built.
     */
    override fun invoke(scope: LazyListScope) {
        scope.theaterShowtimesHeaderContent(
            vm,
            emergenceVM,
            bannerState,
            bottomSheetStateList,
            showtimeDatesListVM,
            segmentedListState.value!!,
            selectedTab.value,
            vm.theaterState.hasPreview.value
        )
    }
}

/**
 * Inner list content. It renders MovieShowtimesDataList with the height passed in by
 * NestedLazyList.
 */
class TheaterShowtimesListItemsContent(
    private val bottomSheetStateList: BottomSheetState,
    private val vm: TheaterShowtimesVM,
    private val actionHandler: ActionHandler,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
    private val selectedTab: MutableState<TheaterPageTabs>
) : @Composable (LazyListState, Dp) -> Unit {

    @Composable
    override fun invoke(listState: LazyListState, spacing: Dp) {
        // isPreview is true only on the PREVIEW tab, which switches the list to its standalone
        // preview query.
        MovieShowtimesDataList(
            listState,
            spacing,
            segmentedListState.value!!,
            bottomSheetStateList,
            vm,
            selectedTab.value == TheaterPageTabs.PREVIEW,
            actionHandler
        )
    }
}

/**
 * Tab click handler for DSTabs. It expects each tab identifier to be a TheaterPageTabs value and
 * passes along the holder of the selected date range.
 */
class TheaterTabSelectedHandler(
    private val vm: TheaterShowtimesVM,
    private val showtimeDatesListVM: ShowtimeDatesListNewVM
) : (TabRowItem) -> Unit {

    override fun invoke(item: TabRowItem) {
        vm.changeTab(
            item.tabIdentifier as TheaterPageTabs,
            showtimeDatesListVM.dateItemsList.selectedDate
        )
    }
}

/**
 * Draws one date cell at an index, with an 8 dp gap before it. The scope argument is not used.
 */
class DatePickerItemContent(
    private val items: List<DateItemState>,
    private val stateInlined: ShowtimeDateListState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int){
        val itemData = items[index]
        // Padding on an empty Spacer gives it an 8 dp width, spacing the cells apart.
        Spacer(modifier = Modifier.padding(end = spacing_8))
        DSDatePickerCell(
            itemData,
            stateInlined,
        )
    }
}

/**
 * Holds two fixed composable lambdas. emptyView is the empty content that MovieShowtimesDataList
 * passes to BaseVerticalTypedList.
 */
object ComposableSingletonsTheaterActivityKt {
    /**
     * 24 by 24 dp share icon.
     */
    internal val shareIcon: @Composable () -> Unit = {
        DSIconImg(DSIcon.ShareAndroid, 24.dp, 24.dp)
    }

    internal val emptyView: @Composable () -> Unit = {
        DSEmptyView(
            DSEmptyViewPicture.ForestGump,
            stringResource(R.string.theater_empty_title),
            stringResource(R.string.theater_empty_detail_title)
        )
    }
}

/** Reads the showtimes for one movie from the showtimes map. */
internal class FullShowtimesForMovieLambda(
    private val movieId: String,
    private val showtimesMovieMap: State<Map<String, List<Showtime>>?>,
) : () -> List<Showtime> {
    /**
     * Returns an empty list when the map has not emitted yet or has no entry for the movie.
     */
    override fun invoke(): List<Showtime> =
        showtimesMovieMap.value?.get(movieId).orEmpty()
}

/**
 * Turns an index into a stable item key by giving the key function both the index and the item at
 * that index.
 */
class DatePickerItemKey(
    private val key: (Int, DateItemState) -> Any,
    private val items: List<DateItemState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

class DatePickerItemTypeLambda(
    private val items: List<DateItemState>,
) : (Int) -> Any? {
    /**
     * Indexing the list first means an out-of-range index throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is set.
        items[index]
        return null
    }
}
