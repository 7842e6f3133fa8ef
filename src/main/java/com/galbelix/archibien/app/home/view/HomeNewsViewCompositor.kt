/*
 * Builds the home news screen. The compositor prepares shared state on a HomeNewsVM: the filter
 * sheet, the filter button, the segmented query state, the programs used as filters and any
 * sponsored news from the ads operation. It then hands that state to the HomeNewsPage composable.
 * The page draws a header (banner, optional News/Programs tabs, segmented list) above a paged grid
 * whose paging VM is rebuilt whenever the query config changes. The filter sheet writes a new
 * query into that same config, so accepting filters reloads the list.
 */
package com.galbelix.archibien.app.home.view

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.HomeNewsQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeNewsVM
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.programlist.model.ProgramList
import com.galbelix.archibien.app.programlist.request.ProgramListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import request.type.SpecialOperationTargetCode
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.app.newslist.model.NewsCategoriesSummarized
import com.galbelix.archibien.app.newslist.model.NewsTypesSummarized
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.viewmodel.NewsListPagingVM
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListPagingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.NoSelectionChipState
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.archibien.common.model.NewsCategoryChips
import com.galbelix.archibien.common.model.NewsTypeChips
import com.galbelix.archibien.common.model.ProgramsFilterChips
import com.google.accompanist.pager.rememberPagerState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

/**
 * Shows the News or Programs tab chosen at construction, which defaults to NEWS. It also decides
 * how clicks on sponsored news are tracked.
 */
class HomeNewsViewCompositor(
    binding: ViewComposeOnlyBinding,
    private val selectedNewsTab: HomeNewsTabs = HomeNewsTabs.NEWS
) : BaseViewCompositor<ViewComposeOnlyBinding, NoConfig>(binding) {

    /**
     * The view model is created with the compositor, so selectedTab already holds the initial tab
     * before createViewStartable builds any state or content.
     */
    val vm: HomeNewsVM = HomeNewsVM().apply {
        selectedTab.value = selectedNewsTab
    }
    /**
     * Pairs of program title and program id, offered as program filter chips. The array stays
     * empty until the programs request succeeds.
     */
    var programsItems = arrayOf<Pair<String, String>>()
    /**
     * Set in createViewStartable. HomeNewsPage dereferences it with !!, so it must be assigned
     * before setContent runs.
     */
    private var bottomSheetState: SingleBottomSheetState? = null

    /**
     * Requests the programs only while programsItems is empty, so after one successful non-empty
     * load, later calls do nothing. The sheet lambda reads the programsItems property when it
     * runs, so it sees whatever value the request has stored by then.
     */
    private fun retrieveProgramsFilter() {
        if (programsItems.isEmpty()) {
            Requester.programsListApollo(ProgramListQueryWrapper.list())
                .subscribe(object : BaseObserver<ProgramList>() {
                    override fun onError(e: Throwable) {
                        Log.w("retrieveProgramsFilter", "Error ${e.message}")
                    }

                    override fun onSuccess(programs: ProgramList) {
                        // Only programs that have episodes are offered as filters
                        programsItems = programs.dataList
                            .filter { program -> program.episodeCount > 0 }
                            .map { Pair(it.title!!, it.id) }
                            .toTypedArray()
                    }
                })
        }
    }

    /**
     * Assigned only inside the composition. Until the content has been composed, it is null and
     * closeFiltersIfOpen reports false.
     */
    private var modalBottomSheetState: ModalBottomSheetState? = null
    /**
     * Returns true only when the modal sheet was visible and a close was requested on
     * bottomSheetState. Otherwise it returns false and changes nothing.
     */
    fun closeFiltersIfOpen(): Boolean {
        val closedIfOpen = modalBottomSheetState?.isVisible ?: false
        if (closedIfOpen) {
            bottomSheetState?.closeSheet()
        }
        return closedIfOpen
    }

    /**
     * For ClickNews, returns a new lambda instead of running anything. When invoked, it records a
     * sponsored click and then runs the base handler for the same action. Every other action goes
     * straight to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickNews -> {
                {
                    val news = action.news.value
                    if (news?.isSponsored == true) {
                        // Tracks the click against the emergence operation from the ads request.
                        // This happens only for news flagged by that request, because
                        // createViewStartable is the only place isSponsored is set to true here.
                        ga4EmergenceTracking("emergence_click","news", vm.emergenceOperation.value)
                    }
                    super.getHandler(action)?.invoke()
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * The order matters here. The sheet state, the filter button and the segmented state must
     * exist before setContent, because the composables read them, some with !!. The programs and
     * ads requests start here too, and their results reach the view model asynchronously.
     */
    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // The content lambda receives the sheet's own state so the sheet content can close itself
        // after filters are applied.
        bottomSheetState = SingleBottomSheetState({ bottomSheetState ->
            HomeNewsFilterBottomSheetContent(
                vm, programsItems, bottomSheetState, applicationContext.isGalbelix
            )
        })

        retrieveProgramsFilter()

        // Opening filters from the button only asks the shared sheet state to open. The sheet
        // content itself is built by the lambda above.
        vm.filterButtonState = FilterButtonSegmentedItemState(
            ctx.getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            openFilters = {
                bottomSheetState?.openSheet()
            }
        )

        // The initial query config carries the starting tab. The segment list comes from the view
        // model with null entries dropped.
        vm.segmentedListState.value =
            SegmentedListState(
                initialConfig = HomeNewsQueryState(selectedNewsTab),
                initialSegmentedItemsList = vm.getNewsSegmentedList().filterNotNull()
            )

        // When ads are disabled, no sponsored news is loaded. The header then never shows a
        // sponsored card, and no impression is tracked.
        if (AdsManager.isEnabled()) {
            AdsRequester.operation(
                OperationQueryWrapper(
                    target = SpecialOperationTargetCode.NEWS
                )
            ).subscribe(object : BaseObserver<Operation>() {
                override fun onSuccess(t: Operation) {
                    // Only the news of the first target is used. If it is missing, sponsoredNews
                    // and sponsoredProduction stay untouched, but emergenceOperation is still set
                    // below.
                    val news = t.target?.firstOrNull()?.news
                    if (news != null) {
                        news.isSponsored = true
                        vm.sponsoredNews.value = news
                        vm.sponsoredProduction.value = t.main?.getOrNull(0)?.entity
                    }
                    vm.emergenceOperation.value = t.main?.getOrNull(0)
                }
            })
        }

        binding.content.setContent {
            DSTheme {
                // Hidden start with skipHalfExpanded means the sheet moves only between hidden and
                // fully expanded. The state is also stored on the compositor so closeFiltersIfOpen
                // can read its visibility.
                modalBottomSheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // The compositor itself is passed as the ActionHandler, so news clicks in the list
                // come back through getHandler above.
                HomeNewsPage(vm, bottomSheetState!!, modalBottomSheetState!!, this)
            }

        }
    }
}

/**
 * The opt-in is needed for stickyHeader. The header adds up to three entries to the outer list:
 * the banner, the tab row and the segmented list.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun LazyListScope.homeNewsHeaderContent(
    vm: HomeNewsVM,
    segmentedListState: SegmentedListState<HomeNewsQueryState>,
    bannerState: EasyDfpBannerContainerState,
    currentTab: HomeNewsTabs,
    context: Context
) {
    // The banner is a plain item, so it scrolls away, while the tab row below it stays pinned.
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState,
            modifier = Modifier.fillMaxWidth()
        )
    }
    // Only Galbelix contexts show the News/Programs tabs. Elsewhere the header is just the banner
    // and the segmented list.
    if (context.isGalbelix) {
        // The tab order must match the when below: NEWS sits at index 0 and PROGRAMS at index 1.
        stickyHeader {
            val programmeNewsTabs = listOf(
                TabRowItem(
                    tabIdentifier = HomeNewsTabs.NEWS,
                    title = stringResource(R.string.hpNews_pager_news_button)
                ),
                TabRowItem(
                    tabIdentifier = HomeNewsTabs.PROGRAMS,
                    title = stringResource(R.string.hpNews_pager_program_button)
                )
            )

            // A fresh pager state is used only to drive the tab indicator, with no animation.
            // Clicking a tab calls changeTab on the view model, and the remember(vm) keeps the
            // same callback across recompositions.
            DSTabs(
                tabRowItems = programmeNewsTabs,
                selectedTabIndex = when (currentTab) {
                    HomeNewsTabs.NEWS -> 0
                    HomeNewsTabs.PROGRAMS -> 1
                },
                coroutineScope = rememberCoroutineScope(),
                pagerState = rememberPagerState(),
                animatePageChange = false,
                onTabClick = remember(vm) { { vm.changeTab(it.tabIdentifier as HomeNewsTabs) } }
            )
        }
    }
    // This item renders the segmented list bound to the same state whose config drives the data
    // list.
    item {
        SegmentedList(
            modifier = Modifier.padding(vertical = 8.dp),
            contentPadding = PaddingValues(horizontal = spacing_16),
            segmentedListState = segmentedListState
        )
    }
}

/**
 * Assembles the screen inside the bottom sheet template. The main content is a NestedLazyGrid
 * whose outer list holds the header and whose inner grid holds the paged items.
 */
@Composable
fun HomeNewsPage(
    vm: HomeNewsVM,
    bottomSheetState: SingleBottomSheetState,
    modalBottomSheetState: ModalBottomSheetState,
    actionHandler: ActionHandler
) {
    // The context is read here once and passed down, because homeNewsHeaderContent runs in
    // LazyListScope and not in a composable.
    val context = LocalContext.current

    // Banners load only through loadBannersIfNotPremium, using the view model's ads unit.
    // currentTab and segmentedListState keep references to the view model's holders and read their
    // values lazily in the lambdas below.
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        state = modalBottomSheetState,
        mainContent = {
            val bannerContainerState = rememberEasyDfpBannerContainerState()
            bannerContainerState.loadBannersIfNotPremium(
                AdsManager.easyDfpBannerArgs(context, vm.adsUnit())
            )

            val currentTab = remember { vm.selectedTab }
            val segmentedListState = remember { vm.segmentedListState }

            Box(modifier = Modifier.background(DSTheme.colors.background.background_primary)) {
                // Refresh and pull indicator state come from the view model. The inner grid
                // receives its own grid state and a height from NestedLazyGrid.
                NestedLazyGrid(
                    modifier = Modifier.fillMaxSize(),
                    listLoadState = vm.listLoadState,
                    onRefresh = remember(vm) { { vm.onRefresh() } },
                    shouldShowPullRefreshIndicator = vm.shouldShowPullRefreshIndicator,
                    outerDecoration = SpacingDecoration(16.dp),
                    innerContent = { state, height
                        -> HomeNewsDataList(vm, state, height, segmentedListState.value!!, actionHandler) },
                    outerContent = { homeNewsHeaderContent(vm, segmentedListState.value!!, bannerContainerState, currentTab.value, context) }
                )
            }
        }
    )
}

/**
 * Picks the paging VM for the current query and renders its items in a one-column grid, or two
 * columns on tablets. It puts the sponsored news card in a header when a news query is active.
 */
@Composable
fun HomeNewsDataList(
    vm: HomeNewsVM,
    listState: LazyGridState,
    height: Dp,
    segmentedListState: SegmentedListState<HomeNewsQueryState>,
    actionHandler: ActionHandler
) {
    // observeAsState makes this composable recompose whenever the config changes, for example when
    // filters are accepted or the tab is switched.
    val queryConfig = segmentedListState.config.observeAsState()
    val queryWrapper = queryConfig.value?.buildQuery()
    // A new paging VM is built only when the query config changes, and stored on
    // vm.listPagingVM, which the list below reads. Any wrapper that is not a news query is taken
    // to be a video query.
    remember(queryConfig.value) {
        // Example: a config whose buildQuery returns a NewsListQueryWrapper gets a
        // NewsListPagingVM. Any other result is cast to VideoListQueryWrapper for a
        // VideoVerticalListPagingVM.
        when (queryWrapper) {
            is NewsListQueryWrapper -> NewsListPagingVM(queryWrapper, vm.adsUnit())
            else -> VideoVerticalListPagingVM(queryWrapper as VideoListQueryWrapper, vm.adsUnit())
        }
    }.also { vm.listPagingVM = it }
    // Remembering the holders, not their values, lets the reads of .value below track later
    // updates from the ads request.
    val sponsoredNews = remember { vm.sponsoredNews }
    val sponsoredProduction = remember { vm.sponsoredProduction }

    // This reads the VM just stored by the remember block above, which is why the !! holds at this
    // point.
    BaseVerticalTypedList(
        vm = vm.listPagingVM!!,
        modifier = Modifier.height(height).padding(horizontal = spacing_16),
        contentPadding = PaddingValues(bottom = spacing_32),
        columns = if (DeviceConfig.isTablet(LocalContext.current)) {
            WrappedGridCell(2)
        } else {
            WrappedGridCell(1)
        },
        lazyGridState = listState,
        headersGridItemScope = if (queryWrapper is NewsListQueryWrapper && sponsoredNews.value != null) {
            {
                item {
                    // Only this header card gets the compositor's action handler, so a click on it
                    // goes through getHandler and is tracked as sponsored.
                    val sponsoredNewsState = NewsItemState(sponsoredNews.value!!)
                        .also { it.setActionHandler(actionHandler) }
                    MediaCard(state = sponsoredNewsState)
                }
            }
        } else {
            null
        },
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Video::class),
        empty = { HomeNewsEmptyView() },
    ) { item, _, _ ->
        when (item) {
            // The sponsored news is already shown in the header
            is News -> if (item.id != sponsoredNews.value?.id) {
                MediaCard(state = NewsItemState(news = item))
            }

            is Video -> MediaCard(state = VideoItemState(video = item))
        }
    }

    // Re-runs when the sponsored production arrives or the query config changes, so one impression
    // is logged per change while a news query is shown.
    LaunchedEffect(sponsoredProduction.value, queryConfig.value) {
        if (sponsoredProduction.value != null && queryWrapper is NewsListQueryWrapper)
            // The operation is cast to OperationMain? before being passed to the tracker.
            ga4EmergenceTracking(
                "emergence_impression",
                "news",
                vm.emergenceOperation.value as OperationMain?
            )
    }
}

@Composable
fun HomeNewsEmptyView() {
    // This view is shown by BaseVerticalTypedList through its empty slot.
    DSEmptyView(
        picture = DSEmptyViewPicture.Pikachu,
        title = stringResource(R.string.at_home_empty_title),
        description = stringResource(R.string.at_home_empty_detail_title),
        modifier = Modifier.padding(top = 30.dp)
    )
}

/**
 * Builds the filter sheet for the current tab. The three chip states are created once per
 * composition of the sheet, seeded from the current query config. Accepting writes them back into
 * the config.
 */
@Composable
fun HomeNewsFilterBottomSheetContent(
    vm: HomeNewsVM,
    programsFilters: Array<Pair<String, String>>,
    bottomSheetState: BottomSheetState,
    isGalbelix: Boolean
) {
    // The tab is read from the query config, not from vm.selectedTab, so the blocks shown follow
    // the config's tab.
    val tab = vm.segmentedListState.value?.config?.value?.tab
    val newsTypeListLabel = stringResource(R.string.general_all)
    // News types allow a single selection, plus a no-selection chip labelled with the general
    // "all" string.
    val newsTypeFilterListState = remember {
        val newsTypeList = NewsTypesSummarized.values().map { NewsTypeChips(it) }.toSet()
        ChipsListState(
            itemList = newsTypeList,
            hasMultiSelection = false,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.newsTypes,
            addNoSelectionChips = NoSelectionChipState(newsTypeListLabel)
        )
    }

    // With isGalbelix false, the category list holds only entries whose isInter is true.
    // Preselection comes from the config's newsCategories.
    val newsCategoryFilterListState = remember {
        // Outside Galbelix, only categories flagged isInter are offered.
        val newsCategoryList = if (isGalbelix) {
            NewsCategoriesSummarized.values().map { NewsCategoryChips(it) }.toSet()
        } else {
            NewsCategoriesSummarized.values()
                .filter(NewsCategoriesSummarized::isInter)
                .map(::NewsCategoryChips)
                .toSet()
        }
        ChipsListState(
            itemList = newsCategoryList,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.newsCategories
        )
    }

    val programFiltersListLabel = stringResource(R.string.general_all_female)
    // The default selection matches on the second element, the program id. Example: if the
    // config's filterPrograms is ("X", "42"), every pair with id "42" is preselected.
    val programsFilterListState = remember {
        val programFiltersList = programsFilters.map(::ProgramsFilterChips).toSet()
        ChipsListState(
            itemList = programFiltersList,
            hasMultiSelection = false,
            selectedValuesByDefault = programsFilters.filter { it.second == (vm.segmentedListState.value?.config?.value?.filterPrograms)?.second },
            addNoSelectionChips = NoSelectionChipState(programFiltersListLabel)
        )
    }

    // The scrollable column leaves a 56dp spacer at the bottom, so its last block is not hidden
    // under the accept button pinned to the bottom of this Box.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())) {
            // Only the NEWS tab shows type and category blocks. Every other tab shows the programs
            // block.
            if (tab == HomeNewsTabs.NEWS) {
                ChipsFlowBlock(
                    modifier = Modifier.padding(bottom = 24.dp),
                    blockTitle = stringResource(R.string.news_filter_format_title),
                    stateList = newsTypeFilterListState
                )
                ChipsFlowBlock(
                    modifier = Modifier.padding(bottom = 24.dp),
                    blockTitle = stringResource(R.string.news_filter_category_title),
                    stateList = newsCategoryFilterListState
                )
            } else {
                ChipsFlowBlock(
                    modifier = Modifier.padding(bottom = 24.dp),
                    blockTitle = stringResource(R.string.programs_filter_shows_title),
                    stateList = programsFilterListState
                )
            }
            Spacer(modifier = Modifier.height(56.dp)) // Space for action button
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            // Accepting builds a copy of the current query with all three selections, whatever tab
            // is shown. It tags that query and assigns it to the config, which makes
            // HomeNewsDataList build a new paging VM.
            DSButton(
                text = R.string.theater_filter_accept_button,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                modifier = Modifier.fillMaxWidth(),
                onActionClicked = {
                    vm.segmentedListState.value?.config?.let {
                        val query = vm.segmentedListState.value?.config?.value?.let{ query ->
                            val newsTypes = newsTypeFilterListState.selectedChips.value?.map { it.item as NewsTypesSummarized }
                            val newsCategories = newsCategoryFilterListState.selectedChips.value?.map { it.item as NewsCategoriesSummarized }
                            // Only the first selected program is kept, because the programs chips
                            // allow a single selection.
                            val filterPrograms = programsFilterListState.selectedChips.value?.map { it.item as Pair<String, String> }?.firstOrNull()
                            query.copy(
                                newsTypes = newsTypes,
                                newsCategories = newsCategories,
                                filterPrograms = filterPrograms
                            )
                        }
                        query?.tagQuery()
                        it.value = query
                    }
                    vm.filterButtonState?.activeFilterCount?.apply {
                        // Counts how many of the three selection lists are non-null and non-empty.
                        // Example: one type and two categories selected, with no program, gives 2.
                        value = listOfNotNull(
                            newsTypeFilterListState.selectedChips.value,
                            newsCategoryFilterListState.selectedChips.value,
                            programsFilterListState.selectedChips.value
                        ).count { !it.isNullOrEmpty() }
                    }
                    bottomSheetState.closeSheet()
                }
            )
        }
    }
}
