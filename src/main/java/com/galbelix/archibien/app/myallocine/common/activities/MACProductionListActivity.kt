/*
 * Shows one user's list of productions as a paged grid, filtered by rating and sortable, with tabs
 * for rated and want-to-see items and, on series lists, followed items. onCreate reads the user id
 * and starting tab passed to the activity into the view model, builds the filter button and
 * segmented list state, then sets Compose content that registers two bottom sheets ("filter" and
 * "review_rating") and their modal state on the view model. MACProductionListPage then draws a
 * Scaffold whose body is a NestedLazyGrid: the outer part holds the tabs, sorting and count, and
 * the inner part is the paged grid. The paging view model is rebuilt from the query type each time
 * the segmented list config changes. On the viewer's own lists a swiped row is hidden and a
 * snackbar offers cancel; the removal is only sent when the snackbar is dismissed. Much of the
 * state is shared through the view model, and several composables dereference it with !!, so
 * onCreate must assign it before the page composes.
 */
package com.galbelix.archibien.app.myallocine.common.activities

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel.MACMovieListSeenPagingVM
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel.MACMovieListWantToSeePagingVM
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel.MACSerieListSeenPagingVM
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.viewmodel.MACSerieListWantToSeePagingVM
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSRadioButtonText
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.WrappedGridCell
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import android.content.Context
import androidx.compose.material.DismissValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.series.model.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galbelix.archibien.common.composable.SegmentedList
import androidx.compose.runtime.State
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.AlertDialog
import androidx.compose.ui.Alignment
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickAddProduction
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import androidx.compose.material.DismissState
import androidx.compose.foundation.layout.RowScope
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.common.composable.RankingType
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Abstract activity for MAC Production List containing functionality common to
 * the production list screens.
 *
 * Mainly has code that is used for :
 * - filtration
 * - rating and review bottom sheet
 *
 * Each subclass of this activity has an extra socket to override for tagging purposes.
 */
abstract class MACProductionListActivity : BaseComposableActivity() {

    /**
     * Should originate from any possible subclass.
     */
    abstract var vm: MACProductionListVM

    /**
     * Should be different for currently possible subclasses
     */
    abstract val gAScreenTAG: String?

    private fun refreshData() {
        // pagingVM is only assigned once MACProductionListData has composed, so before that the
        // safe call makes this a no-op.
        vm.pagingVM?.refresh(forceReload = true)
    }

    /**
     * The opt-in covers rememberModalBottomSheetState and ModalBottomSheetValue used inside
     * setContent.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the values passed to this activity. The user id comes first because the
        // current-user check and the query state below both depend on it.
        val bundleManager = BundleManager().from(this)

        vm.userId = bundleManager.extractUserId()

        // initialize the value from bundle, or set the default page if the value is null
        vm.selectedTab.value = bundleManager.extractMACProductionListTab() ?: MACProductionListPageTabs.RATED

        // This flag decides whether rows can be swiped away and whether the add button is drawn.
        vm.isThisCurrentUser = UserSharedPreferences.isThisUserIsCurrentUser(vm.userId)

        // initiate filter state and click listener to show bottom sheet
        vm.filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            openFilters = {
                vm.bottomSheetState?.openSheet("filter") // this needs to match the key of a sheet provided on init
            }
        )

        // initialize the segmented list state with the query state and the segmented items
        vm.segmentedListState.value = SegmentedListState(
            MACProductionListQueryState().apply {
                // The query state starts with the listed user's id and the base query for the
                // starting tab. Its later copies from the filter sheet keep these values.
                this.userId = vm.userId
                this.baseQuery = vm.intialBaseQuery(vm.selectedTab.value)
            },
            vm.getSegmentedList().filterNotNull()
        )

        // The screen tag is only sent when the subclass supplies a non-null tag, and it is sent
        // once per onCreate.
        gAScreenTAG?.let {
            TaggingModule().tag(BatchScreenTagger(it))
        }

        setContent {
            DSTheme {

                // The modal bottom sheet state manages the state of the bottom sheet itself, like closed, opened and its drag state
                rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                ).apply {
                    // The state is stored on the view model because the page template and the
                    // review sheet read it through vm.modalBottomSheetState!!. This assignment
                    // must come before MACProductionListPage below.
                    vm.modalBottomSheetState = this
                }

                // keeps state of the currently opened sheet, the content and a function to open any sheet
                BottomSheetState(
                    listOf(
                        BottomSheetScreen(
                            "filter", // should match the value passed when opening the sheet filterButtonState
                            {
                                // The filter sheet receives the BottomSheetState so it can close
                                // itself after a rating is picked.
                                MACProductionListBottomSheetContent(vm, it)
                            }
                        ),
                        BottomSheetScreen(
                            "review_rating",
                            {
                                // This relies on vm.modalBottomSheetState having been assigned
                                // earlier in this same composition.
                                ReviewRatingSheetContent(
                                    vm = vm.userRatingReviewVM,
                                    modalBottomSheetState = vm.modalBottomSheetState!!
                                )
                            }
                        )
                    )
                ).apply {
                    // Stored so that filterButtonState.openFilters can open the "filter" sheet by
                    // key. While this is still null, tapping the filter button does nothing.
                    vm.bottomSheetState = this
                }

                // finish by calling the content a a layer above the bottomsheet pattern
                MACProductionListPage(vm)
            }
        }
    }

    override fun onPause() {
        // Dismissing a pending snackbar makes its showSnackbar call return Dismissed. That commits
        // any swiped removal still waiting in MACProductionListDismissState before the screen is
        // left.
        vm.snackbarHostState.currentSnackbarData?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        // Super is called first, then the list is checked for staleness.
        super.onResume()
        // Reload data in the list when any of the lists has been invalidated.
        if (ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated
            || ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated
            || ShouldRefreshRequestManager.isSeenMovieListInvalidated
            || ShouldRefreshRequestManager.isSeenSeriesListInvalidated
            || ShouldRefreshRequestManager.isFollowSeriesListInvalidated
        ) {
            // Any one of the five invalidation flags forces a full reload of whichever list is
            // shown. The flags are only read here and are not cleared.
            refreshData()
        }
    }
}

/** The page: toolbar, tabs, segmented sorting and the swipeable production grid over the bottom sheets. */
@Composable
internal fun MACProductionListPage(vm: MACProductionListVM) {
    // Both LiveData values get defaults, false and 0, so the header renders before the first total
    // count arrives.
    val hasData = vm.hasData.observeAsState(false)
    val totalCount = vm.productionListTotalCount.observeAsState(0)
    // Keyed on the selected tab, so the screen tag is sent again on every tab change.
    LaunchedEffect(vm.selectedTab.value, block = MACProductionListPageTagger(vm))
    // Both bottom sheet states must already be set by onCreate, or the !! throws.
    WithBottomSheetScreenTemplate(vm.bottomSheetState!!, vm.modalBottomSheetState!!) {
        Scaffold(
            topBar = { MACProductionListToolbar(vm) },
            snackbarHost = { MACProductionListSnackbarHost(vm.snackbarHostState) },
            backgroundColor = DSTheme.colors.background.background_primary,
            content = MACProductionListPageBoxContent(vm, hasData, totalCount, vm.segmentedListState, vm.selectedTab, vm.snackbarHostState)
        )
    }
}

/** Header rows above the grid: the tabs, then sorting and the count once the list has data. */
internal fun macProductionListHeaderContent(
    nestedLazyGrid: LazyListScope,
    vm: MACProductionListVM,
    state: SegmentedListState<MACProductionListQueryState>,
    selectedTab: MACProductionListPageTabs,
    hasData: Boolean,
    totalCount: Int
) {
    // The tabs form the first header item and are always shown, even when the list is empty.
    nestedLazyGrid.item {
        // listOfNotNull drops the followed tab on movie lists. Series lists get three tabs (rated,
        // followed, want to see) and movie lists get two.
        val tabs = listOfNotNull(
            TabRowItem(MACProductionListPageTabs.RATED, stringResource(vm.rowTabRatedText)),
            if (vm.isSeriesList) TabRowItem(MACProductionListPageTabs.SERIES_FOLLOWED, stringResource(R.string.mac_profile_tvshows_filter_followed_title)) else null,
            TabRowItem(MACProductionListPageTabs.WANT_TO_SEE, stringResource(vm.rowTabWantToSeeText))
        )
        // If the selected tab is not in the list, for example SERIES_FOLLOWED on a movie list,
        // indexOfFirst returns -1. coerceAtLeast(0) then highlights the first tab.
        DSTabs(
            tabRowItems = tabs,
            selectedTabIndex = tabs.indexOfFirst { it.tabIdentifier == selectedTab }.coerceAtLeast(0),
            coroutineScope = null,
            pagerState = null,
            onTabClick = MACProductionListTabChange(vm)
        )
    }
    // Sorting and the count appear only once the paging total is above zero. For a count of 0 only
    // the tabs and the empty view remain.
    if (hasData) {
        // The helper returns a composable lambda, so it is invoked immediately with the trailing
        // ().
        nestedLazyGrid.item { MACProductionListHeaderSegmentedList(state)() }
        nestedLazyGrid.item {
            // totalCount is passed twice: once to pick the plural form and once as the format
            // argument. A count of 1 uses the singular string and 12 uses the plural.
            Text(
                text = pluralStringResource(vm.totalCountText, totalCount, totalCount),
                style = DSTheme.typography.body_text_bold,
                color = DSTheme.colors.content.content_primary,
                modifier = Modifier.padding(horizontal = spacing_16)
            )
        }
    }
}

/** The grid of the selected tab's productions; on the user's own lists an item is swiped away to remove it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MACProductionListData(
    vm: MACProductionListVM,
    listState: LazyGridState,
    bottomContentPadding: Dp,
    segmentedListState: SegmentedListState<MACProductionListQueryState>,
    selectedTab: MACProductionListPageTabs,
    snackbarHostState: SnackbarHostState,
) {
    // Every change to the config, whether a new sort or a new rating filter, yields a new value
    // here and so a new paging view model below.
    val config by segmentedListState.config.observeAsState()
    // This scope outlives single rows, so a pending snackbar coroutine keeps running after its row
    // is hidden.
    val swipeScope = rememberCoroutineScope()
    // The paging view model is created from the runtime type of the built query and is only
    // recreated when config changes. A null config or any other query type falls back to
    // vm.pagingListVM. Storing the result on vm lets refreshData reload the grid that is actually
    // shown.
    val pagingVM = remember(config) {
        when (val query = config?.buildQuery()) {
            is MACSeenMoviesListQueryWrapper -> MACMovieListSeenPagingVM(query)
            is MACWantToSeeMoviesListQueryWrapper -> MACMovieListWantToSeePagingVM(query)
            is MACSeenSeriesListQueryWrapper -> MACSerieListSeenPagingVM(query)
            is MACWantToSeeSeriesListQueryWrapper -> MACSerieListWantToSeePagingVM(query)
            else -> vm.pagingListVM
        }.also { vm.pagingVM = it }
    }
    // A null total is ignored, so hasData keeps its previous value until a count arrives. A count
    // of 0 sets hasData to false, which hides the sorting and count header.
    LaunchedEffect(pagingVM.totalCount.value) {
        pagingVM.totalCount.value?.let {
            vm.productionListTotalCount.value = it
            vm.hasData.value = it > 0
        }
    }
    // The grid is a single column. Each row gets its own visibility and reset flags and a dismiss
    // handler, and items that are not a Production draw nothing.
    BaseVerticalTypedList(
        vm = pagingVM,
        modifier = Modifier.height(bottomContentPadding),
        contentPadding = PaddingValues(start = spacing_16, end = spacing_16, bottom = spacing_64),
        lazyGridState = listState,
        columns = WrappedGridCell(columnCount = 1),
        empty = {
            DSEmptyView(title = stringResource(vm.emptyViewTitle()), description = stringResource(vm.emptyViewDescription()))
        },
        content = { data, _, _ ->
            val production = data as? Production ?: return@BaseVerticalTypedList
            val state = rememberProductionVerticalItemState(production = production).apply { setActionHandler(vm) }
            val isItemVisible = remember { mutableStateOf(true) }
            val resetSwipe = remember { mutableStateOf(false) }
            val dismissState = rememberDismissState(
                confirmStateChange = MACProductionListDismissState(
                    swipeScope, vm, snackbarHostState, LocalContext.current, production, selectedTab, state, isItemVisible, resetSwipe
                )
            )
            LaunchedEffect(resetSwipe.value) { MACProductionListResetSwipe(dismissState, resetSwipe) }
            if (isItemVisible.value) {
                // Only the viewer's own lists allow swiping rows away. Rows hidden by a pending
                // removal are skipped entirely.
                if (vm.isThisCurrentUser()) {
                    SwipeToDismiss(state = dismissState, background = {}) { Row { MACProductionListRowItem(state, vm) } }
                } else {
                    Row { MACProductionListRowItem(state, vm) }
                }
            }
        }
    )
}

/** The filter sheet: one rating filter at a time, applied to the list query. */
@Composable
internal fun MACProductionListBottomSheetContent(vm: MACProductionListVM, bottomSheetState: BottomSheetState) {
    // Nothing is drawn while the segmented list state is unset.
    val segmentedListState = vm.segmentedListState.value ?: return
    // A missing config or a missing rating both count as ALL, so ALL is the option preselected by
    // default.
    val current = segmentedListState.config.value?.rating ?: ProductionFilter.ALL
    Column(
        modifier = Modifier.fillMaxWidth().padding(spacing_16),
        verticalArrangement = Arrangement.spacedBy(spacing_16)
    ) {
        // There are eight options and one radio selection. Picking one writes a copy of the config
        // with the new rating, which rebuilds the paging view model in MACProductionListData. It
        // then sets the active filter count to 0 for ALL or 1 otherwise, tracks the change and
        // closes the sheet.
        listOf(
            ProductionFilter.ALL, ProductionFilter.UNRATED, ProductionFilter.FIVE_STAR, ProductionFilter.FOUR_STAR,
            ProductionFilter.THREE_STAR, ProductionFilter.TWO_STAR, ProductionFilter.ONE_STAR, ProductionFilter.ZERO_STAR
        ).forEach { filter ->
            DSRadioButtonText(
                selected = filter == current,
                text = stringResource(filter.associatedString),
                onClick = {
                    segmentedListState.config.value = (segmentedListState.config.value ?: MACProductionListQueryState()).copy(rating = filter)
                    vm.filterButtonState?.activeFilterCount?.value = if (filter == ProductionFilter.ALL) 0 else 1
                    vm.trackingFilter()
                    bottomSheetState.closeSheet()
                }
            )
        }
    }
}

/**
 * Lambda object to check if the delete tutorial has been seen.
 */
internal val HasSeenDeleteTutorialInSearch = { UserSharedPreferences.hasSeenDeleteTutorialInSearch() }

/**
 * Dismiss state handler for production items in the list.
 */
internal class MACProductionListDismissState(
    private val scope: CoroutineScope,
    private val vm: MACProductionListVM,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val production: Production,
    private val currentTab: MACProductionListPageTabs,
    private val state: ProductionVerticalItemState,
    private val isItemVisible: MutableState<Boolean>,
    private val resetSwipe: MutableState<Boolean>
) : (DismissValue) -> Boolean {
    /**
     * Used as confirmStateChange: its return value decides whether the swipe is allowed to settle.
     */
    override fun invoke(it: DismissValue): Boolean {
        // Both swipe directions count as a removal. Any other value returns false, so the row
        // springs back.
        if (it == DismissValue.DismissedToStart || it == DismissValue.DismissedToEnd) {
            // Launched so that confirmation returns true at once while the undo flow runs in the
            // background.
            scope.launch {
                // The row is hidden 150 ms after the swipe is confirmed.
                delay(150)
                isItemVisible.value = false
                // The count drops before anything is sent. For example, 12 shows as 11 while the
                // snackbar is up.
                vm.updateProductionListTotalCount(-1)

                // Closing an earlier snackbar makes its showSnackbar return Dismissed, so the
                // previous removal is committed before this one's snackbar appears.
                snackbarHostState.currentSnackbarData?.dismiss()
                // The message depends on whether the swiped production is a movie or a series.
                val message = context.getString(
                    if (production.isMovie()) {
                        R.string.mac_movie_list_snackbar_remove_item
                    } else {
                        R.string.mac_series_list_snackbar_remove_item
                    }
                )
                val actionLabel = context.getString(R.string.general_cancel_button)

                // This call suspends until the snackbar times out, is dismissed or its cancel
                // action is tapped.
                when (snackbarHostState.showSnackbar(
                    message = message,
                    actionLabel = actionLabel,
                    duration = SnackbarDuration.Short
                )) {
                    // The removal is only sent here. If the user never cancels, the change goes to
                    // the tab's own endpoint.
                    SnackbarResult.Dismissed -> {
                        when (currentTab) {
                            MACProductionListPageTabs.WANT_TO_SEE -> {
                                // The want-to-see update needs the item's loaded bamData. If that
                                // has not loaded, nothing is sent.
                                state.bamData.value?.let {
                                    state.updateWantToSee(it, production)
                                }
                            }

                            MACProductionListPageTabs.SERIES_FOLLOWED -> {
                                (production as? Series)?.let {
                                    state.updateFollowStatus(true, it)
                                }
                            }

                            MACProductionListPageTabs.RATED -> {
                                // On the rated tab, removing an item deletes the user's review for
                                // that production id.
                                state.deleteReview(production.id)
                            }

                            else -> {}
                        }
                    }

                    SnackbarResult.ActionPerformed -> {
                        // Cancel undoes the optimistic change. Setting resetSwipe starts the
                        // LaunchedEffect that resets the dismiss state, the row reappears, and the
                        // count goes back up by the 1 taken earlier.
                        resetSwipe.value = true
                        isItemVisible.value = true
                        vm.updateProductionListTotalCount(1)
                    }
                }
            }
            // Returning true lets the dismiss state settle as dismissed until
            // MACProductionListResetSwipe resets it.
            return true
        }
        return false
    }
}

/**
 * Wraps the sort control in a lambda so the header item can call it with 16 dp padding on the
 * sides and top.
 */
internal fun MACProductionListHeaderSegmentedList(
    segmentedListState: SegmentedListState<MACProductionListQueryState>
): @Composable () -> Unit = {
    SegmentedList(
        modifier = Modifier
            .padding(horizontal = spacing_16)
            .padding(top = spacing_16),
        segmentedListState = segmentedListState
    )
}

/**
 * Header content of the nested grid, built from the current values of the page state.
 */
internal class MACProductionListNestedContent(
    private val vm: MACProductionListVM,
    private val segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>?>,
    private val selectedTab: MutableState<MACProductionListPageTabs>,
    private val hasData: State<Boolean>,
    private val totalCount: State<Int>
) : (LazyListScope) -> Unit {
    /**
     * The State holders are read at call time, so the header reflects their latest values.
     * segmentedListState must already be set by onCreate.
     */
    override fun invoke(nestedLazyGrid: LazyListScope) {
        macProductionListHeaderContent(
            nestedLazyGrid = nestedLazyGrid,
            vm = vm,
            state = segmentedListState.value!!,
            selectedTab = selectedTab.value,
            hasData = hasData.value,
            totalCount = totalCount.value
        )
    }
}

/**
 * Returns the lambda that NestedLazyGrid calls with its grid state and height. component1() reads
 * the tab's current value.
 */
@Composable
internal fun MACProductionListNestedGridContent(
    vm: MACProductionListVM,
    snackbarHostState: SnackbarHostState,
    segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>?>,
    selectedTab: MutableState<MACProductionListPageTabs>
): @Composable (LazyGridState, Dp) -> Unit = { listState, bottomContentPadding ->
    val segmentedList = segmentedListState.value!!
    val currentTab = selectedTab.component1()
    MACProductionListData(
        vm = vm,
        listState = listState,
        bottomContentPadding = bottomContentPadding,
        segmentedListState = segmentedList,
        selectedTab = currentTab,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Action that does nothing.
 */
internal val MACProductionListNoOpAction = { }

/**
 * Builds the Scaffold body: the nested grid, an add button on the viewer's own lists, and the view
 * model's alert dialog.
 */
@Composable
fun MACProductionListPageBoxContent(
    vm: MACProductionListVM,
    hasData: State<Boolean>,
    totalCount: State<Int>,
    segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>?>,
    selectedTab: MutableState<MACProductionListPageTabs>,
    snackbarHostState: SnackbarHostState,
    ): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The outer content object is remembered per vm and State holder rather than per value. It
        // reads the values on each call, so it still sees updates.
        NestedLazyGrid(
            modifier = Modifier
                .background(
                    DSTheme.colors.background.background_primary
                ),
            outerDecoration = SpacingDecoration(spacing = spacing_16),
            outerContent = remember(vm, hasData, totalCount) {
                // segmentedListState and selectedTab are not remember keys, but they are
                // MutableState holders read at invocation time.
                MACProductionListNestedContent(vm, segmentedListState, selectedTab, hasData, totalCount)
            },
            innerContent = MACProductionListNestedGridContent(vm, snackbarHostState, segmentedListState, selectedTab)
        )
        // The add button is shown only on the viewer's own list. Its click reaches the view model
        // as a ClickAddProduction action.
        if (vm.isThisCurrentUser()) {
            DSButton(
                modifier = Modifier
                    .padding(bottom = spacing_24)
                    .align(Alignment.BottomCenter),
                text = vm.addButtonText,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                actionClickModifier = Modifier.actionClick(ClickAddProduction(), vm),
            )
        }

        AlertDialog(vm)
    }
}

/**
 * Returns the suspend block for the LaunchedEffect in MACProductionListPage. The when has no else
 * branch, so it covers every tab value, and %s is replaced by vm.productionType().
 */
internal fun MACProductionListPageTagger(
    vm: MACProductionListVM,
): suspend CoroutineScope.() -> Unit = {
    TaggingModule().tag(
        GA4Tagger(
            when (vm.selectedTab.value) {
                MACProductionListPageTabs.WANT_TO_SEE -> "account/%s/want_to_see"
                MACProductionListPageTabs.SERIES_FOLLOWED -> "account/%s/followed"
                MACProductionListPageTabs.RATED -> "account/%s/seen"
            }.format(vm.productionType())
        )
    )
}

/**
 * Reset swipe in the list if necessary.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun MACProductionListResetSwipe(
    dismissState: DismissState,
    resetSwipe: MutableState<Boolean>
) {
    // The dismiss state resets only when cancel asked for it. Clearing the flag afterwards lets
    // the next cancel flip it from false to true and restart the LaunchedEffect.
    if (resetSwipe.value) {
        dismissState.reset()
        resetSwipe.value = false
    }
}

/**
 * Row item to be used in the grid. The ranking type depends on the selected tab.
 */
@Composable
internal fun RowScope.MACProductionListRowItem(
    state: ProductionVerticalItemState,
    vm: MACProductionListVM
) {
    // Every row uses the medium poster size regardless of tab.
    val posterSize = PosterSize.MEDIUM

    // Want to see maps to SAVE_FOR_LATER and followed maps to FOLLOWED. The rated tab and any
    // other value fall back to VIEWED.
    val rankingType = when (vm.selectedTab.value) {
        MACProductionListPageTabs.WANT_TO_SEE -> RankingType.SAVE_FOR_LATER
        MACProductionListPageTabs.SERIES_FOLLOWED -> RankingType.FOLLOWED
        else -> RankingType.VIEWED
    }
    DSProductionVerticalItem(
        state = state,
        size = posterSize,
        rankingType = rankingType
    )
}

/**
 * Snackbar host for the SnackBar displayed when a user swipe a production out of the list.
 */
@Composable
internal fun MACProductionListSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    // Shows the swipe removal messages with the default Snackbar, including its cancel action.
    SnackbarHost(hostState = snackbarHostState) { data ->
        Snackbar(snackbarData = data)
    }
}

/**
 * The cast holds for the tabs built in macProductionListHeaderContent, because each uses a
 * MACProductionListPageTabs identifier.
 */
internal fun MACProductionListTabChange(
    vm: MACProductionListVM,
): (TabRowItem) -> Unit = {
    vm.changeTab(it.tabIdentifier as MACProductionListPageTabs)
}

/**
 * Toolbar for the [MACProductionListActivity].
 */
@Composable
internal fun MACProductionListToolbar(vm: MACProductionListVM) {
    // The title string comes from the view model, so each list subclass supplies its own.
    DSTopAppBar(
        title = stringResource(vm.toolbarTitle())
    )
}
