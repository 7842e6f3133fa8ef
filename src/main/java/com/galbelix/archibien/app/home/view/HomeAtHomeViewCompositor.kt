/*
 * Builds the "at home" catalogue screen: a view compositor seeds the shared HomeAtHomeVM and
 * mounts a Compose tree, and the tree shows a header (banner, slider, pinned tabs, countdown,
 * provider chips, segmented list) above a grid of productions. Filters reach the list through one
 * shared value, the HomeAtHomeQueryState held in vm.segmentedListState's config: the bottom-sheet
 * Apply button and the provider observer each write a modified copy into it. AtHomeDataList
 * observes that config, builds a query from it and remembers a list VM keyed on it, so each new
 * query state gives a new list. createViewStartable must assign bottomSheetState before
 * setContent, because the composition reads it with a non-null assertion. The onboarding tutorial
 * and its steps 0, 2 and 3 are tagged on header and overlay elements here, and banners and the
 * countdown start only after that tutorial has been seen or dismissed.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeTutorialVM
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.app.svod.viewmodel.SvodProvidersAtHomeFilterListVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.composable.TextSwitchValue
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.autopromo.composable.SvodEngineLauncher
import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewQueryWrapper
import com.galbelix.archibien.app.home.state.HomeAtHomeProductionVerticalItemState
import com.galbelix.archibien.app.home.viewmodel.AtHomeMovieListVM
import com.galbelix.archibien.app.home.viewmodel.AtHomeSerieListSvodNewVM
import com.galbelix.archibien.app.home.viewmodel.AtHomeSerieListVM
import com.galbelix.archibien.app.home.viewmodel.ClickSliderKids
import com.galbelix.archibien.app.home.viewmodel.ClickSliderMovies
import com.galbelix.archibien.app.home.viewmodel.ClickSliderSeries
import com.galbelix.archibien.app.home.viewmodel.HomeThematicListVM
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.composable.PosterListType
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.rememberProductionItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.viewmodel.operation.CountdownSvodVM
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.addToTutorialOnBoarding
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.isBeforeOrToday
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.extensions.minusThreeMonth
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.ads.composable.CountdownSvod
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSSlider
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.DSTutorialOnBoarding
import com.galbelix.archibien.common.composable.GridSpacingDecoration
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.NoSelectionChipState
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.archibien.common.constant.SvodVodGenre
import com.galbelix.archibien.common.model.CountryChips
import com.galbelix.archibien.common.model.GenreChips
import com.galbelix.archibien.common.model.KidsCategoryChips
import com.galbelix.archibien.common.model.SerieStatusChips
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import com.galbelix.data.model.GraphSortingTypeWrapper
import com.galbelix.data.model.KidsCategory
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import request.type.CountryCode
import request.type.Genre
import request.type.MovieSorting
import request.type.ReleaseFilterStatusValue
import request.type.SeriesSorting
import request.type.Status
import java.util.Date

/**
 * Hosts the screen in a compose-only binding; initialQuery decides both the side of the default
 * text switch and the base query that the segmented list starts from.
 */
class HomeAtHomeViewCompositor(
    binding: ViewComposeOnlyBinding,
    private val initialQuery: AtHomeQueryType = AtHomeQueryType.MOVIE,
) : BaseViewCompositor<ViewComposeOnlyBinding, NoConfig>(binding) {

    /**
     * Shared by the compositor and every composable below; the filter button, the segmented list
     * and the debug panel all read or write state on it.
     */
    val vm: HomeAtHomeVM = HomeAtHomeVM()
    /**
     * Stays null until createViewStartable runs; closeFiltersIfOpen and the filter button both
     * tolerate that through safe calls.
     */
    private var bottomSheetState: SingleBottomSheetState? = null
    /**
     * Assigned from inside the composition rather than here, so it is null until the content has
     * composed once.
     */
    private var modalBottomSheetState: ModalBottomSheetState? = null
    /**
     * Created with the compositor and passed down to the provider chip row, so selections live as
     * long as this compositor does.
     */
    var providersListVM: SvodProvidersAtHomeFilterListVM = SvodProvidersAtHomeFilterListVM()

    /**
     * Returns true only when the modal sheet exists and is visible, and in that case also asks the
     * sheet to close; it returns false while nothing has composed yet. The Boolean lets a caller
     * tell whether the request was consumed.
     */
    fun closeFiltersIfOpen(): Boolean {
        return (modalBottomSheetState?.isVisible == true).also {
            if (it) bottomSheetState?.closeSheet()
        }
    }

    /**
     * Order matters here: the sheet state and the VM seeding come first, because the content set
     * afterwards reads both on its first composition.
     */
    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // A single tutorial VM per view creation, shared by the tabs, the segmented list, the
        // launcher and the onboarding overlay so their step indices belong to one sequence.
        val tutorialVM = HomeAtHomeTutorialVM()

        // The content lambda receives the sheet state itself as it, which lets the sheet's Apply
        // button close its own sheet.
        bottomSheetState = SingleBottomSheetState {
            AtHomeFilterBottomSheetContent(
                vm = vm,
                bottomSheetState = it,
                isGalbelix = applicationContext.isGalbelix
            )
        }

        // Seeds the VM before any composition reads it.
        vm.run {
            // Example: MOVIE gives LEFT; SERIE or any other query type gives RIGHT.
            defaultSwitchSelected.value =
                if (initialQuery == AtHomeQueryType.MOVIE) TextSwitchValue.LEFT else TextSwitchValue.RIGHT
            // The filter button only forwards to the sheet; the active-filter count it shows is
            // written later by the sheet's Apply button.
            filterButtonState = FilterButtonSegmentedItemState(
                title = ctx.getString(com.galbelix.archibien.R.string.general_filter_title),
                icon = DSIcon.Filter,
                openFilters = { bottomSheetState?.openSheet() }
            )
            // The first config holds only the base query; null entries from svodSegmentedList are
            // dropped before they become segmented items.
            segmentedListState.value = SegmentedListState(
                initialConfig = HomeAtHomeQueryState(initialQuery),
                initialSegmentedItemsList = svodSegmentedList.filterNotNull()
            )
        }

        // Everything below re-reads the fields assigned above, so the non-null assertions hold
        // only because of the ordering in this method.
        binding.content.setContent {
            DSTheme {
                // skipHalfExpanded means the sheet moves only between hidden and fully expanded.
                // The remembered state is written back to the field on every composition of this
                // block, so closeFiltersIfOpen sees the instance currently in use.
                modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // The compositor itself is passed as the ActionHandler that each production item
                // receives.
                AtHomeScreen(
                    vm = vm,
                    providersListVM = providersListVM,
                    tutorialVM = tutorialVM,
                    bottomSheetState = bottomSheetState!!,
                    modalBottomSheetState = modalBottomSheetState!!,
                    actionHandler = this
                )
            }
        }
    }
}

/**
 * Composes the whole screen inside the bottom-sheet template: a Box stacks the nested grid, the
 * optional engine launcher and the tutorial overlay, and this function also bridges provider
 * selections from LiveData into the query config.
 */
@Composable
fun AtHomeScreen(
    vm: HomeAtHomeVM,
    providersListVM: SvodProvidersAtHomeFilterListVM,
    tutorialVM: HomeAtHomeTutorialVM,
    bottomSheetState: BottomSheetState,
    modalBottomSheetState: ModalBottomSheetState,
    actionHandler: ActionHandler
) {
    // Kept across recompositions so the steps recorded by TutorialStepTagger are not lost while
    // the screen stays composed.
    val tutorialTaggedSteps = remember { mutableSetOf<Int>() }

    WithBottomSheetScreenTemplate(
        bottomSheetState,
        modalBottomSheetState
    ) {
        // One banner container state, shared by the header item that shows it and by both places
        // that may trigger loading.
        val bannerState = rememberEasyDfpBannerContainerState()

        // When the tutorial has already been seen, banners load straight away; otherwise loading
        // waits for the overlay's dismissClick below.
        if (UserSharedPreferences.getUserHasSeenAtHomeTutorial()) {
            bannerState.loadBannersIfNotPremium(
                AdsManager.easyDfpBannerArgs(
                    LocalContext.current,
                    vm.adsUnit()
                )
            )
        }

        // Remembered so the countdown keeps its state across recompositions; start is called
        // either from the header item or from the tutorial dismissal.
        val emergenceSvodVM = remember { CountdownSvodVM() }
        // Read through a State delegate, so any lambda that reads segmentedState gets the current
        // value at the moment it runs.
        val segmentedState by remember { vm.segmentedListState }

        // Keeps the query in sync with the providers selected in the filter list
        vm.svodSelectedProviders.observe(
            LocalLifecycleOwner.current,
            remember {
                // Remembered so the same Observer instance is passed on each recomposition;
                // LiveData ignores a repeat observe call with the same observer and owner instead
                // of adding it twice. Only selectedProviders changes in the copied state, and
                // nothing happens while the config or its value is null.
                Observer { providers ->
                    segmentedState?.config?.let { config ->
                        config.value = config.value?.copy(selectedProviders = providers)
                    }
                }
            }
        )

        // Delegated like segmentedState, so header and list always see the tab that is current
        // when they run.
        val selectedTab by remember { vm.selectedTab }
        // Any scroll collapses the engine launcher; the three listener arguments are ignored.
        // Keying on vm keeps the same lambda instance across recompositions.
        val scrollListener = remember(vm) {
            { _: Any?, _: Any?, _: Any? -> vm.svodEngineLauncherExpanded.value = false }
        }
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .background(DSTheme.colors.background.background_primary)
        ) {
            // The keys leave out segmentedState and selectedTab, but the lambda reads both through
            // their delegates when it runs, so the remembered lambda still uses current values.
            val headerContent: LazyListScope.() -> Unit =
                remember(vm, tutorialVM, bannerState, providersListVM) {
                    {
                        // Until the segmented state exists, the header emits no items at all.
                        segmentedState?.let { segmentedListState ->
                            atHomeHeaderContent(
                                vm = vm,
                                tutorialVM = tutorialVM,
                                bannerState = bannerState,
                                emergenceSvodVM = emergenceSvodVM,
                                providersListVM = providersListVM,
                                segmentedListState = segmentedListState,
                                currentTab = selectedTab
                            )
                        }
                    }
                }
            // The body gets the inner grid state and an available height; AtHomeDataList fixes its
            // own height to that value so it can sit inside the outer scrolling list.
            NestedLazyGrid(
                modifier = Modifier.fillMaxSize(),
                outerDecoration = SpacingDecoration(16.dp),
                onScrollListener = scrollListener,
                outerContent = headerContent
            ) { listState, height ->
                segmentedState?.let { segmentedListState ->
                    AtHomeDataList(
                        vm.adsUnit(),
                        listState,
                        height,
                        segmentedListState,
                        selectedTab,
                        actionHandler
                    )
                }
            }

            // Only these two app contexts show the launcher. It is tutorial step 3 and is bound to
            // the same expanded state that scrolling resets.
            if (context.isGalbelix || context.isAdoro) {
                SvodEngineLauncher(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            start = 16.dp,
                            end = 8.dp,
                            bottom = 8.dp,
                        )
                        .addToTutorialOnBoarding(
                            tutorialVM,
                            3,
                            stringResource(R.string.onboarding_at_home_fourth_title),
                            stringResource(R.string.onboarding_at_home_fourth_subtitle)
                        ),
                    vm.svodEngineLauncherExpanded
                )
            }

            // Declared last in the Box so it draws above the grid and the launcher. Dismissing it
            // is the path that first loads banners and starts the countdown when the tutorial had
            // not been seen.
            DSTutorialOnBoarding(
                vm = tutorialVM,
                tutorialSeenCallback = TutorialStepTagger(tutorialTaggedSteps),
                dismissClick = {
                    bannerState.loadBannersIfNotPremium(
                        AdsManager.easyDfpBannerArgs(context, vm.adsUnit())
                    )
                    emergenceSvodVM.start(vm.adsUnit())
                }
            )
        }
    }
}

/**
 * Shown by AtHomeDataList through its empty slot when the current query returns nothing.
 */
@Composable
fun AtHomeEmptyView() {
    val title = stringResource(id = R.string.at_home_empty_title)
    val detailTitle = stringResource(id = R.string.at_home_empty_detail_title)
    DSEmptyView(
        picture = DSEmptyViewPicture.Pikachu,
        title,
        detailTitle,
        Modifier.padding(top = 30.dp)
    )
}

/**
 * The four chip states are built once per composition from the config as it stands at that moment,
 * so later config changes do not reseed them. Apply writes all four back into the config in one
 * copy, then updates the filter count and closes the sheet.
 */
@Composable
fun AtHomeFilterBottomSheetContent(
    vm: HomeAtHomeVM,
    bottomSheetState: BottomSheetState,
    isGalbelix: Boolean
) {
    // Example: a MOVIE base query offers movie genres; SERIE, SERIE_SVOD_NEW or a null config
    // offers series genres. Multi-select, preselected from config.type with nulls removed.
    val genreChipsList = remember {
        ChipsListState(
            itemList =
            (
                if (vm.segmentedListState.value?.config?.value?.baseQuery == AtHomeQueryType.MOVIE)
                    SvodVodGenre.movieGenre
                else
                    SvodVodGenre.serieGenre
                )
                .map { GenreChips(it) }
                .toSet(),
            hasMultiSelection = true,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.type?.filterNotNull()
        )
    }
    val defaultSelectedTitle = stringResource(id = R.string.default_selected_filter_section_title)
    // Single selection with an extra no-selection chip. Preselected tags are mapped back to
    // categories by the first KidsCategory whose tag matches.
    val kidsChipsList = remember {
        ChipsListState(
            itemList =
            if (isGalbelix) {
                // Galbelix offers every category; other apps only those whose year is empty.
                KidsCategory.values().map { KidsCategoryChips(it) }.toSet()
            } else {
                KidsCategory.values().map { KidsCategoryChips(it) }
                    .filter { it.item.year.isEmpty() }.toSet()
            },
            hasMultiSelection = false,
            addNoSelectionChips = NoSelectionChipState(defaultSelectedTitle),
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.tags?.map { selectedTag ->
                KidsCategory.values().first { cat ->
                    cat.tag == selectedTag
                }
            }
        )
    }
    // Only two status chips exist, so TO_COME is removed from the preselection because it has no
    // chip to match.
    val serieStatusChipsList = remember {
        ChipsListState(
            itemList =
            setOf(
                SerieStatusChips(
                    Status.ENDED
                ),
                SerieStatusChips(
                    Status.IN_PROGRESS
                )
            ),
            hasMultiSelection = false,
            addNoSelectionChips = NoSelectionChipState(defaultSelectedTitle),
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.status?.filterNotNull()?.filter { it != Status.TO_COME }
        )
    }
    // Country choices come from vm.countryFilter; multi-select, preselected from config.countries
    // without nulls.
    val countriesChipsList = remember {
        ChipsListState(
            itemList = vm.countryFilter.map { CountryChips(it) }.toSet(),
            hasMultiSelection = true,
            selectedValuesByDefault = vm.segmentedListState.value?.config?.value?.countries?.filterNotNull()
        )
    }

    // A scrolling column of filter blocks with the Apply button laid over the bottom of the same
    // Box.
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
                blockTitle = stringResource(R.string.movie_types_filter_section_title),
                stateList = genreChipsList,
                modifier = Modifier.padding(bottom = 24.dp),
            )
            // Kids categories appear only for MOVIE and status only for SERIE; for SERIE_SVOD_NEW
            // neither block shows, but Apply still writes their states, which keep their
            // preselected values.
            if (vm.segmentedListState.value?.config?.value?.baseQuery == AtHomeQueryType.MOVIE) {
                ChipsFlowBlock(
                    blockTitle = stringResource(R.string.movie_family_filter_section_title),
                    stateList = kidsChipsList,
                    modifier = Modifier.padding(bottom = 24.dp),
                )
            }
            if (vm.segmentedListState.value?.config?.value?.baseQuery == AtHomeQueryType.SERIE) {
                ChipsFlowBlock(
                    blockTitle = stringResource(R.string.tvshow_status_filter_section_title),
                    stateList = serieStatusChipsList,
                    modifier = Modifier.padding(bottom = 24.dp),
                )
            }
            ChipsFlowBlock(
                blockTitle = stringResource(R.string.movie_country_filter_section_title),
                stateList = countriesChipsList,
                modifier = Modifier.padding(bottom = 24.dp),
            )
            // Leaves room at the end of the scroll so the last block can scroll clear of the
            // button anchored at the bottom.
            Spacer(modifier = Modifier.height(56.dp))
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            // The click handler runs in this order: leave the upcoming segment if a status is set,
            // write the new config, recount the active filters, close the sheet.
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.theater_filter_accept_button,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
            ) {
                // A status filter is not compatible with the upcoming segment: fall back to the weekly popularity sorting
                if (serieStatusChipsList.selectedChips.value?.isNullOrEmpty() == false &&
                    vm.segmentedListState.value?.segmentedItemsList?.value?.filterIsInstance<AtHomeStreamingSegmentedUpcomingItem>()
                      ?.firstOrNull()?.isSelected?.value == true
                ) {
                    // Only the first sorting item configured with WEEKLY_POPULARITY is used; if
                    // none exists, the upcoming segment stays selected.
                    vm.segmentedListState.value?.segmentedItemsList?.value?.filterIsInstance<AtHomeStreamingSegmentedSortingItem>()
                        ?.firstOrNull { it.config == GraphSortingTypeWrapper.WEEKLY_POPULARITY }
                        ?.let { defaultSortItem ->
                            defaultSortItem.isSelected.value =
                                true
                            // The item is flagged selected first and then passed to the list's
                            // click handler, so both the flag and the handler's own selection
                            // logic agree.
                            vm.segmentedListState.value?.onSegmentedItemClick(
                                defaultSortItem
                            )
                        }
                }
                // Replaces the whole config value with a copy that carries the four chip
                // selections; a null selectedChips list becomes a null field. tagQuery runs on the
                // new state before it is assigned, and a null current value leaves the config
                // null.
                vm.segmentedListState.value?.config?.apply {
                    value = vm.segmentedListState.value?.config?.value?.let {
                        it.copy(
                            type =
                                genreChipsList.selectedChips.value?.map { genreChips ->
                                    genreChips.item as Genre
                                },
                            tags =
                                kidsChipsList.selectedChips.value?.map { kidsCategoryChips ->
                                    (kidsCategoryChips.item as KidsCategory).tag
                                },
                            status =
                                serieStatusChipsList.selectedChips.value?.map { status ->
                                    status.item as Status
                                },
                            countries =
                                countriesChipsList.selectedChips.value?.map { country ->
                                    country.item as CountryCode
                                }
                        )
                    }?.also { it.tagQuery() }
                }
                // Counts groups that have a selection, not chips. Example: two genres and one
                // country, with no kids category or status, gives 2. Only the map's values are
                // summed.
                vm.filterButtonState?.activeFilterCount?.value =
                    mapOf(
                        0 to genreChipsList.selectedChips.value,
                        1 to kidsChipsList.selectedChips.value,
                        2 to serieStatusChipsList.selectedChips.value,
                        3 to countriesChipsList.selectedChips.value
                    ).values.sumOf {
                        if (it.isNullOrEmpty()) {
                            0
                        } else {
                            1
                        }
                    }

                // Closed last, after the config and the count are updated.
                bottomSheetState.closeSheet()
            }
        }
    }
}

/**
 * Emits the header items into the outer lazy list in a fixed order: banner, slider, pinned tabs,
 * countdown, provider chips (SVOD tab only) and the segmented list. Tutorial steps 0 and 2 are
 * tagged on the tabs and the segmented list.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.atHomeHeaderContent(
    vm: HomeAtHomeVM,
    tutorialVM: HomeAtHomeTutorialVM,
    bannerState: EasyDfpBannerContainerState,
    emergenceSvodVM: CountdownSvodVM,
    providersListVM: SvodProvidersAtHomeFilterListVM,
    segmentedListState: SegmentedListState<HomeAtHomeQueryState>,
    currentTab: AtHomeTabs,
) {
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // The slider appears only once the thematic VM reports that the tutorial has been seen;
    // otherwise the item stays empty.
    item {
        if (vm.thematicListVM.hasSeenAtHomeTutorial.value) {
            AtHomeSlider(vm = vm)
        }
    }

    // A sticky header keeps the SVOD/VOD tabs pinned while the list scrolls.
    stickyHeader {
        val tabs = listOf(
            TabRowItem(
                AtHomeTabs.SVOD,
                title = stringResource(id = R.string.at_home_segmented_svod)
            ),
            TabRowItem(
                AtHomeTabs.VOD,
                title = stringResource(id = R.string.at_home_segmented_vod)
            )
        )

        // The index follows the order of the tabs list above: SVOD first, VOD second.
        val selectedTabIndex = when (currentTab) {
            AtHomeTabs.SVOD -> 0
            AtHomeTabs.VOD -> 1
        }

        val coroutineScope = rememberCoroutineScope()
        // A pager state is still required by DSTabs here, with page animation turned off; tab
        // clicks go to HomeAtHomeTabChangeHandler rather than to the pager.
        val pagerState = com.google.accompanist.pager.rememberPagerState()

        DSTabs(
            tabs,
            selectedTabIndex,
            coroutineScope,
            pagerState,
            animatePageChange = false,
            tutorialModifier =
            Modifier
                .addToTutorialOnBoarding(
                    tutorialVM,
                    0,
                    stringResource(R.string.onboarding_at_home_first_title),
                    stringResource(R.string.onboarding_at_home_first_subtitle)
                ),
            onTabClick = HomeAtHomeTabChangeHandler(vm)
        )
    }

    // Whenever this item composes and the tutorial has been seen, start is called again; when it
    // has not been seen, the overlay's dismissal starts the countdown instead.
    item {
        CountdownSvod(
            Modifier.padding(horizontal = 8.dp),
            emergenceSvodVM
        )
        if (UserSharedPreferences.getUserHasSeenAtHomeTutorial()) {
            emergenceSvodVM.start(vm.adsUnit())
        }
    }

    // Provider filtering applies only to SVOD, so the chip row is not emitted on the VOD tab.
    if (currentTab == AtHomeTabs.SVOD) {
        item { AtHomeStreamingSvodProvidersFilterList(vm, tutorialVM, providersListVM) }
    }

    item {
        SegmentedList(
            Modifier.padding(vertical = 8.dp),
            Modifier
                .addToTutorialOnBoarding(
                    tutorialVM,
                    2,
                    stringResource(R.string.onboarding_at_home_third_title),
                    stringResource(R.string.onboarding_at_home_third_subtitle)
                ),
            PaddingValues(horizontal = spacing_16),
            segmentedListState
        )
    }
}

/**
 * Card for the thematic list. picture must be non-null here, a null name shows as an empty title,
 * and the "new" label follows vm.isNew.
 */
@Composable
fun AtHomePushThematicList(vm: HomeThematicListVM, modifier: Modifier = Modifier) {
    val newTagVisibility by remember { vm.isNew }
    AtHomeSliderCard(
        modifier = modifier,
        action = vm.thematicListClickAction(),
        vm = vm,
        backgroundImage = vm.background,
        picture = vm.picture!!,
        title = vm.name ?: "",
        subTitle = vm.desc,
        hasNewLabel = newTagVisibility
    )
}

/**
 * The slider holds 3 cards, or 4 with THEMATIC first when the thematic VM has data. The pager
 * reports Int.MAX_VALUE pages for the infinite loop, while the content lambda indexes sliderItems
 * directly, so the index it receives must lie within sliderItems.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun AtHomeSlider(modifier: Modifier = Modifier, vm: HomeAtHomeVM) {
    val sliderItems = arrayListOf<AtHomeSliderCardType>()
    if (vm.thematicListVM.hasData) {
        sliderItems.add(AtHomeSliderCardType.THEMATIC)
    }
    sliderItems.addAll(
        listOf(
            AtHomeSliderCardType.MOVIES,
            AtHomeSliderCardType.SERIES,
            AtHomeSliderCardType.KIDS
        )
    )

    DSSlider(
        modifier,
        infiniteLoop = true,
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_8
        ),
        items = sliderItems,
        pagerState = rememberPagerState(pageCount = { Int.MAX_VALUE })
    ) { index ->
        when (sliderItems[index]) {
            AtHomeSliderCardType.THEMATIC -> {
                AtHomePushThematicList(vm = vm.thematicListVM)
            }

            AtHomeSliderCardType.MOVIES -> {
                AtHomeSliderCard(
                    action = ClickSliderMovies(),
                    vm = vm,
                    picture = painterResource(id = R.drawable.slider_popcorn),
                    title = stringResource(id = R.string.at_home_slider_movies_title),
                    subTitle = stringResource(id = R.string.at_home_slider_movies_tvshows_subtitle)
                )
            }

            AtHomeSliderCardType.SERIES -> {
                AtHomeSliderCard(
                    action = ClickSliderSeries(),
                    vm = vm,
                    picture = painterResource(id = R.drawable.slider_tvshows),
                    title = stringResource(id = R.string.at_home_slider_tvshows_title),
                    subTitle = stringResource(id = R.string.at_home_slider_movies_tvshows_subtitle)
                )
            }

            AtHomeSliderCardType.KIDS -> {
                AtHomeSliderCard(
                    action = ClickSliderKids(),
                    vm = vm,
                    picture = painterResource(id = R.drawable.slider_kids),
                    title = stringResource(id = R.string.at_home_slider_kids_title),
                    subTitle = stringResource(id = R.string.at_home_slider_kids_subtitle)
                )
            }
        }
    }
}

/**
 * A rounded card: a 76dp background image sits behind a row of picture, text column and chevron.
 * clip comes before background and border so both are drawn in the rounded shape, and the whole
 * card triggers action through actionClick.
 */
@Composable
private fun AtHomeSliderCard(
    modifier: Modifier = Modifier,
    action: Action,
    vm: BaseComposeVM,
    backgroundImage: Any? = null,
    picture: Any,
    title: String,
    subTitle: String? = null,
    hasNewLabel: Boolean = false
) {
    val roundnessType = DSTheme.shapes.radius_16
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(roundnessType)
            .actionClick(action, vm)
            .background(DSTheme.colors.background.background_primary_reversed_important)
            .border(
                BorderStroke(1.dp, DSTheme.colors.border.border_primary),
                roundnessType
            )
    ) {
        // Without a background image, the particles drawable is used.
        Image(
            data = backgroundImage ?: painterResource(R.drawable.background_particles),
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp),
            contentScale = ContentScale.FillBounds
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing_8),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                data = picture,
                modifier = Modifier
                    .height(60.dp)
                    .width(69.dp),
                contentScale = ContentScale.FillBounds
            )

            // The weight lets the text column take the width left between the picture and the
            // chevron, so long titles ellipsize instead of pushing the chevron out.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.weight(1f)
            ) {
                // The brand-coloured "new" label goes above the title only when requested.
                if (hasNewLabel) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = spacing_4)
                    ) {
                        DSIconImg(
                            icon = DSIcon.SpeedNoter,
                            width = 12.dp,
                            height = 12.dp,
                            iconTint = DSTheme.colors.content.content_brand
                        )

                        Text(
                            text = stringResource(R.string.at_home_thematic_new),
                            color = DSTheme.colors.content.content_brand,
                            style = DSTheme.typography.body_small_medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                Text(
                    text = title,
                    color = DSTheme.colors.content.content_primary_reversed_important,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = DSTheme.typography.body_text_bold
                )
                subTitle?.let {
                    Text(
                        text = it,
                        color = DSTheme.colors.content.content_secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = DSTheme.typography.body_small_medium
                    )
                }
            }

            DSIconImg(
                icon = DSIcon.ChevronForward,
                width = 24.dp,
                height = 24.dp,
                iconTint = DSTheme.colors.content.content_primary_reversed_important
            )
        }
    }
}

/**
 * Horizontal paged row of provider logos. Each tile is fully opaque when selected and faded
 * otherwise, and clicks are handed to ProviderClickAction. Only the first tile carries the
 * tutorial modifier.
 */
@Composable
fun AtHomeStreamingSvodProvidersFilterList(
    vm: HomeAtHomeVM,
    tutorialVM: HomeAtHomeTutorialVM,
    providersListVM: SvodProvidersAtHomeFilterListVM
) {
    val context = LocalContext.current
    BaseHorizontalTypedList(
        pagingVM = providersListVM,
        contentPadding =
        PaddingValues(
            top = 0.dp,
            start = spacing_16,
            end = 0.dp,
            bottom = 0.dp
        ),
        listDecoration =
        SpacingDecoration(4.dp)
    ) { svodProvider, index, _ ->
        val isSelected = remember { mutableStateOf(false) }.also {
            it.value = providersListVM.svodProviderSelectionList.value.contains(svodProvider)
        }
        val firstSelectedProviderLD = providersListVM.firstSelectedProvider
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the LiveData, the owner and the provider, so a change of any of them removes
        // the old observer in onDispose before a new one is added.
        DisposableEffect(firstSelectedProviderLD, lifecycleOwner, svodProvider) {
            val observer = Observer<Any?> {
                isSelected.value = it == svodProvider
            }
            firstSelectedProviderLD.observe(lifecycleOwner, observer)
            onDispose { firstSelectedProviderLD.removeObserver(observer) }
        }
        val providerModifier = Modifier
            .size(64.dp)
            .clip(DSTheme.shapes.radius_8)
            .clickable {
                // A fresh action is built and invoked on each click, with isSelected passed so it
                // can update this tile.
                ProviderClickAction(providersListVM, svodProvider, context, vm, isSelected)()
            }
            .alpha(
                if (isSelected.value) {
                    1f
                } else {
                    0.25f
                }
            )
        // Remembered per tutorialVM and applied only when index is 0, so only the first logo is
        // tagged in the onboarding.
        val tutorialModifier: Modifier.() -> Modifier = remember(tutorialVM) { AtHomeStreamingSvodProvidersFilterListModifier(tutorialVM) }
        androidx.compose.foundation.Image(
            painterResource(svodProvider.image),
            null,
            modifier = providerModifier.conditional(index == 0, tutorialModifier)
        )
    }
}

/**
 * Debug panel shown only while vm.showDebugger is true; it prints the fields of the current query
 * state. The releaseFilterType and releaseFlags lines are derived from isVodTab alone, not read
 * from the state.
 */
@Composable
internal fun AtHomeQueryStateDebugHelper(vm: HomeAtHomeVM) {
    val showDebugger by remember { vm.showDebugger }

    if (showDebugger) {
        // Observing makes the panel recompose on every config change; with no segmented state it
        // is null and every line prints null.
        val queryStateLD = vm.segmentedListState.value?.config?.observeAsState()
        Column(
            Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = "Query State :",
                style = DSTheme.typography.body_label_bold,
                color = DSTheme.colors.content.content_primary
            )
            val query = queryStateLD?.value?.baseQuery
            val isVOD = queryStateLD?.value?.isVodTab == true
            Text(
                text = "Query : ${query?.name}, Tab: ${if (isVOD) "VOD" else "SVOD"}",
                style = DSTheme.typography.body_label_medium,
                color = DSTheme.colors.content.content_primary
            )
            Text(
                text = "releaseStatus : ${queryStateLD?.value?.releaseStatus}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            Text(
                text = "releaseFilterType : ${if (isVOD) "" else "SVOD, REPLAY"}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            Text(
                text = "releaseFlags : ${if (isVOD) "VOD_RELEASE_WITH_PRODUCT" else "-"}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            // MOVIE shows movieSorting; any other base query shows serieSorting.
            val sorting = if (query == AtHomeQueryType.MOVIE) {
                queryStateLD?.value?.movieSorting
            } else {
                queryStateLD?.value?.serieSorting
            }
            Text(
                text = "Sort : ${sorting?.name}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            Text(
                text = "Genres : ${queryStateLD?.value?.type?.map { it?.name }}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            // On the VOD tab the providers line always shows an empty list, whatever
            // selectedProviders holds.
            Text(
                text = "Company : ${if (isVOD) emptyList<String>() else queryStateLD?.value?.selectedProviders
                    ?.map { it?.name }}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            Text(
                text = "Status : ${queryStateLD?.value?.status?.map { it?.name }}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            // Both branches print tags mapped back to the first KidsCategory with a matching tag.
            if (applicationContext.isGalbelix) {
                Text(
                    text = "Tags : ${
                        queryStateLD?.value?.tags
                            ?.map { tag ->
                                KidsCategory.values().first {
                                    it.tag == tag
                                }
                            }
                    }",
                    style = DSTheme.typography.body_text_regular,
                    color = DSTheme.colors.content.content_primary
                )
            } else {
                Text(
                    text = "Tags : ${
                        queryStateLD?.value?.tags
                            ?.map { tag ->
                                KidsCategory.entries.first {
                                    it.tag == tag
                                }
                            }
                    }",
                    style = DSTheme.typography.body_text_regular,
                    color = DSTheme.colors.content.content_primary
                )
            }
            Text(
                text = "Countries : ${queryStateLD?.value?.countries?.map { it?.name }}",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
            // Example: isLastRelease true on the SVOD tab prints the current date minus three
            // months; on VOD, or when isLastRelease is false or null, it prints null.
            val releaseDate = if (queryStateLD?.value?.isLastRelease == true) {
                if (queryStateLD.value?.isVodTab == false) {
                    Date().minusThreeMonth()
                } else {
                    null
                }
            } else {
                null
            }
            Text(
                text = "dateFrom : $releaseDate",
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary
            )
        }
    }
}

/**
 * Turns the observed query state into a paged grid. The base query picks the list VM: MOVIE uses
 * the movie list, SERIE_SVOD_NEW the new-SVOD series list, and anything else (including a null
 * state) the plain series list. The query built from the state must match the cast used for that
 * branch.
 */
@Composable
fun AtHomeDataList(
    adUnit: Int,
    listState: LazyGridState,
    height: Dp,
    segmentedListState: SegmentedListState<HomeAtHomeQueryState>,
    currentTab: AtHomeTabs,
    actionHandler: ActionHandler,
) {
    val queryState = segmentedListState.config.observeAsState()
    // The query is rebuilt on each recomposition, but it only reaches a list VM when the remember
    // keys change.
    val query: ApolloListQueryWrapper<*, *, *>? = queryState.value?.buildQuery()
    // The keys compare by equality, so a new list VM is made only when adUnit or the query state
    // value changes; assigning an equal copy keeps the current list.
    val dataList = remember(adUnit, queryState.value) { when (queryState.value?.baseQuery) {
        AtHomeQueryType.MOVIE -> AtHomeMovieListVM(
            adUnit,
            query as MovieListQueryWrapper
        )

        AtHomeQueryType.SERIE_SVOD_NEW ->
            AtHomeSerieListSvodNewVM(
                adUnit,
                query as SerieListAtHomeSvodNewQueryWrapper
            )

        else -> AtHomeSerieListVM(adUnit, query as SerieListQueryWrapper)
    } }

    // Columns example: a tablet on SVOD uses 209dp-wide cells, a tablet on VOD 2 cells, a phone on
    // SVOD 2 cells and a phone on VOD 1 cell. SVOD also gets a 96dp bottom padding instead of
    // spacing_32.
    BaseVerticalTypedList(
        modifier = Modifier
            .height(height)
            .padding(spacing_16),
        vm = dataList,
        decoration = GridSpacingDecoration(8.dp, 24.dp),
        contentPadding = PaddingValues(
            bottom = if (currentTab == AtHomeTabs.SVOD) 96.dp
            else spacing_32
        ),
        columns = if (DeviceConfig.isTablet(LocalContext.current) && currentTab == AtHomeTabs.SVOD)
            WrappedGridCell(209.dp)
        else {
            if (DeviceConfig.isTablet(LocalContext.current) && currentTab == AtHomeTabs.VOD)
                WrappedGridCell(2)
            else {
                if (currentTab == AtHomeTabs.SVOD) WrappedGridCell(2)
                else WrappedGridCell(1)
            }
        },
        lazyGridState = listState,
        empty = { AtHomeEmptyView() }
    ) { production, _, _ ->
        when (currentTab) {
            AtHomeTabs.VOD -> {
                // The VOD item state is remembered per item slot and wired to the screen's action
                // handler once, when it is created.
                val productionState =
                    remember {
                        HomeAtHomeProductionVerticalItemState(production).also {
                            it.setActionHandler(actionHandler)
                        }
                    }
                DSProductionVerticalItem(
                    state = productionState,
                    size = PosterSize.MEDIUM
                )
            }

            AtHomeTabs.SVOD -> {
                // isUpcoming is true only when the release status is UPCOMING and the production
                // is not a Series whose SVOD/replay date is today or earlier. Example: a Series
                // dated tomorrow gives null from takeIf, so it is upcoming; a movie also gives
                // null and counts as upcoming under UPCOMING.
                val productionItemState = rememberProductionItemState(
                    production = production,
                    params = ProductionItemParams(
                        isUpcoming = (production as? Series)
                            ?.getSvodReplayReleaseDate()
                            ?.takeIf { it.isBeforeOrToday() } == null && queryState.value?.releaseStatus == ReleaseFilterStatusValue.UPCOMING,
                        pillsType = when {
                            // The same upcoming test comes first, so upcoming items show a day
                            // count even when the sorting is PRESS.
                            queryState.value?.releaseStatus == ReleaseFilterStatusValue.UPCOMING && (production as? Series)
                                ?.getSvodReplayReleaseDate()
                                ?.takeIf { it.isBeforeOrToday() } == null -> ProductionPosterPillsType.DAY_COUNT
                            // PRESS sorting, for either movies or series, switches the pills to
                            // the press rating; any other case shows the regular rating.
                            queryState.value?.movieSorting == MovieSorting.PRESS || queryState.value?.serieSorting == SeriesSorting.PRESS -> ProductionPosterPillsType.PRESS_RATING
                            else -> ProductionPosterPillsType.RATING
                        },
                        bottomRightInfoType = ProductionPosterBottomRightInfoType.PROVIDERS
                    )
                ).apply { this.setActionHandler(actionHandler) }
                // SVOD items use the large horizontal poster, laid out for a vertical list.
                DSProductionHorizontalItem(
                    state = productionItemState,
                    size = PosterSize.LARGE,
                    listType = PosterListType.VERTICAL,
                )
            }
        }
    }
}
