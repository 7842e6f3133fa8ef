/*
 * Shows a full-screen list of productions (movies or series) with a top bar, an ad banner, an
 * optional segmented selector and a providers bottom sheet. A subclass supplies the view model
 * through setupVM and may override the display flags and hooks. onCreate reads the title from the
 * bundle, builds the bottom sheet and segmented state, then composes VerticalListPage.
 * VerticalListPage puts listHeaders above ProductionDataList inside a NestedLazyGrid.
 * ProductionDataList picks a list view model from the current query and any preloaded production
 * list, then draws each item.
 */
package com.galbelix.archibien.app.production

import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.product.actions.ClickProductionVOD
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemFourthLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieDdayListPagingVM
import com.galbelix.archibien.app.movielist.viewmodel.MovieVerticalListPagingVM
import com.galbelix.archibien.app.movielist.viewmodel.MovieVerticalListVM
import com.galbelix.archibien.app.movielist.viewmodel.SimilarMoviesListPagingVM
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.app.serieslist.viewmodel.SerieVerticalListPagingVM
import com.galbelix.archibien.app.serieslist.viewmodel.SerieVerticalListVM
import com.galbelix.archibien.app.serieslist.viewmodel.SimilarSeriesListPagingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * The type parameter is the query wrapper type shared by the view model, the segmented items and
 * the query that decides which list view model is built.
 */
abstract class ProductionVerticalListActivity<T : ApolloListQueryWrapper<*, *, *>> : BaseComposableActivity() {

    /**
     * Assigned in onCreate only after vm is set. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var bottomSheetState: BottomSheetState
    /**
     * Set from setupVM in onCreate. The default bottom sheet content and every composable below
     * read it, so it must exist before setContent runs.
     */
    lateinit var vm: ProductionVerticalListVM<T>

    /**
     * The display flags are plain fields. They are read into VerticalListPage when the content
     * composes, so a subclass should set them before or during onCreate.
     */
    open var fourthLineType: ProductionVerticalItemFourthLineType = ProductionVerticalItemFourthLineType.NONE
    open var toggleButtonType: ProductionVerticalItemToggleButtonType = ProductionVerticalItemToggleButtonType.TRAILER_SMALL
    open var brandButtonType: ProductionVerticalItemBrandButtonType = ProductionVerticalItemBrandButtonType.BOOKING
    /**
     * When true, each item gets the rank that the list passes in. Otherwise the item's rank is
     * null.
     */
    open var showRanking: Boolean = false
    /**
     * An item is marked upcoming only when this is true and its release date is after today.
     */
    open var checkIsUpcoming: Boolean = false

    /**
     * Returns a lambda to run later instead of acting at once. Any action that is not
     * ClickProductionVOD goes to the base activity's handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            // Opens the VOD tab of the production's product list
            is ClickProductionVOD -> {
                {
                    // If the production value is null when the click fires, nothing happens.
                    action.production.value?.also {
                        ProductionProductListActivity.startActivity(action.context, it.id, it.hasVodProducts(), it.hasDvdProducts(), ProductTab.VOD)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that finished before calling super (e.g. for missing params) gets no list.
        if (isFinishing) return

        // The title is taken from the bundle that BundleManager reads from this activity.
        val bm = BundleManager().from(this)
        // This must come before setupBottomSheetState, because the default sheet content reads
        // vm.providerBottomSheetState.
        vm = setupVM()
        vm.title = bm.extractTitle()

        bottomSheetState = setupBottomSheetState()

        // setupSegmented is called twice here, so overrides should return the same items each
        // time. With an empty list, vm.segmentedListState is left unchanged and no selector row is
        // shown when it is null.
        if (setupSegmented().isNotEmpty()) vm.segmentedListState = SegmentedListState(vm.query, setupSegmented())

        setContent {
            DSTheme {
                VerticalListPage(
                    vm = vm,
                    bottomSheetState = bottomSheetState,
                    providersSheetStateTag = providersBottomSheetTag(),
                    actionHandler = this,
                    fourthLineType = fourthLineType,
                    toggleButtonType = toggleButtonType,
                    showRanking = showRanking,
                    checkIsUpcoming = checkIsUpcoming,
                    brandButtonType = brandButtonType,
                )
            }
        }
    }

    /**
     * A SingleBottomSheetState has only one sheet and opens it without a tag. Any other state
     * opens the sheet registered under providersBottomSheetTag, so that tag must match the one
     * used when the state was built.
     */
    open fun openProvidersBottomSheet() {
        if (bottomSheetState is SingleBottomSheetState) (bottomSheetState as SingleBottomSheetState).openSheet()
        else bottomSheetState.openSheet(providersBottomSheetTag())
    }

    abstract fun setupVM(): ProductionVerticalListVM<T>

    /**
     * The sheet content reads vm.providerBottomSheetState.value when it composes, so it shows
     * whatever provider data the last click stored there.
     */
    open fun setupBottomSheetState(): BottomSheetState {
        return SingleBottomSheetState {
            SvodProviderBottomSheet(vm.providerBottomSheetState.value)
        }
    }

    /**
     * The default empty list means no segmented selector and no segmented config. The list then
     * always uses vm.query.
     */
    open fun setupSegmented() = listOf<SegmentedItemState<T>>()

    /**
     * This tag is passed to each item's watch-on-providers action and to openProvidersBottomSheet.
     * A SingleBottomSheetState ignores it.
     */
    open fun providersBottomSheetTag() = "default"

}

@Composable
private fun <T : ApolloListQueryWrapper<*, *, *>> ProductionDataList(
    vm: ProductionVerticalListVM<T>,
    state: LazyGridState,
    bottomSheetState: BottomSheetState,
    providersSheetStateTag: String,
    height: Dp,
    actionHandler: ActionHandler,
    fourthLineType: ProductionVerticalItemFourthLineType,
    toggleButtonType: ProductionVerticalItemToggleButtonType,
    brandButtonType: ProductionVerticalItemBrandButtonType,
    showRanking: Boolean,
    checkIsUpcoming: Boolean
) {
    // Observes the segmented config LiveData. It is null when the screen has no segmented state.
    val configState = vm.segmentedListState?.config?.observeAsState()
    val productionListState = remember { vm.productionListState }
    // The selected segment's query overrides vm.query. If there are no segments, or no config has
    // been emitted yet, vm.query is used.
    val query = configState?.value ?: vm.query

    // Decide which viewModel we want to use
    val listStoreVM =
        when {
            // Branch order matters. A D-day list wins over any query, and a preloaded list wins
            // over paging for the same query type. For example, a MovieListQueryWrapper with no
            // preloaded list skips the branches at 172, 179 and 181 and reaches
            // MovieVerticalListPagingVM. This object is built inside the composable body and is
            // not remembered.
            vm.useDdayList -> MovieDdayListPagingVM()

            // Non-Movie entries in the preloaded list are dropped by filterIsInstance. A null list
            // falls through to the paging branches below.
            productionListState.value != null && query is MovieListQueryWrapper -> {
                MovieVerticalListVM(
                    productionListState.value?.filterIsInstance<Movie>().orEmpty(),
                    vm.listAdUnit()
                )
            }

            query is MovieListSimilarQueryWrapper -> SimilarMoviesListPagingVM(query)

            // Same as the movie case: Series items are kept from the preloaded list, and the ad
            // unit comes from vm.listAdUnit().
            productionListState.value != null && query is SerieListQueryWrapper -> {
                SerieVerticalListVM(
                    productionListState.value?.filterIsInstance<Series>().orEmpty(),
                    vm.listAdUnit()
                )
            }

            query is MovieListQueryWrapper -> MovieVerticalListPagingVM(query, vm.listAdUnit())
            query is SerieListQueryWrapper -> SerieVerticalListPagingVM(query, vm.listAdUnit())
            // Any other query type gives an empty, non-paging list.
            query is SeriesListSimilarQueryWrapper -> SimilarSeriesListPagingVM(query)
            else -> SimpleListVM(emptyList<Production>())
        }

    // Tablets show two columns; every other device shows one.
    val columnCount = if (DeviceConfig.isTablet(LocalContext.current)) {
        WrappedGridCell(columnCount = 2)
    } else {
        WrappedGridCell(columnCount = 1)
    }
    // The height from NestedLazyGrid fixes this grid's size inside the outer scroll. For each
    // item, the third line shows the release date only when the query is for similar movies and
    // the item releases after today; otherwise it shows production types. The watch-on-providers
    // click sends vm's provider sheet state, the shared bottomSheetState and the tag, so one sheet
    // serves all items.
    BaseVerticalTypedList(
        vm = listStoreVM,
        modifier = Modifier.height(height),
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_16,
            bottom = spacing_32
        ),
        columns = columnCount,
        lazyGridState = state,
        content = { data: Production, rank: Int, itemIndex: Int ->
            var rankNumber: Int? = null
            if (showRanking) {
                // The rank is passed on only when showRanking is set. Otherwise rankNumber stays
                // null.
                rankNumber = rank
            }
            DSProductionVerticalItem(
                state = rememberProductionVerticalItemState(
                    production = data,
                    params = ProductionVerticalItemParams(
                        isUpcoming = checkIsUpcoming && data.releaseDateIsAfterToday(),
                        fourthLineType = fourthLineType,
                        thirdLineType = if (query is MovieListSimilarQueryWrapper && data.releaseDateIsAfterToday())
                            ProductionVerticalItemThirdLineType.RELEASE_DATE else ProductionVerticalItemThirdLineType.PRODUCTION_TYPES,
                        toggleButtonType = toggleButtonType,
                        brandButtonType = brandButtonType
                    ),
                    onClickWatchOnProvidersButton = { production ->
                        ClickWatchOnProvidersButton(
                            production = production,
                            svodProviderBottomSheetState = vm.providerBottomSheetState,
                            bottomSheetState = bottomSheetState,
                            providerBottomSheetTag = providersSheetStateTag,
                        )
                    },
                    rank = rankNumber,
                ).apply { setActionHandler(actionHandler) },
                size = PosterSize.MEDIUM,
            )
        },
    )
}

/**
 * Builds the screen shell and wires the banner, headers and data list together. The vm, flags and
 * sheet state are all passed down unchanged to ProductionDataList.
 */
@Composable
internal fun <T : ApolloListQueryWrapper<*, *, *>> VerticalListPage(
    vm: ProductionVerticalListVM<T>,
    bottomSheetState: BottomSheetState,
    providersSheetStateTag: String,
    actionHandler: ActionHandler,
    fourthLineType: ProductionVerticalItemFourthLineType,
    toggleButtonType: ProductionVerticalItemToggleButtonType,
    brandButtonType: ProductionVerticalItemBrandButtonType,
    showRanking: Boolean,
    checkIsUpcoming: Boolean
) {

    // The banner state is remembered across recompositions. Banners are requested for
    // vm.bannerAdUnit() through the loadBannersIfNotPremium extension.
    val bannerState = rememberEasyDfpBannerContainerState()
    bannerState.loadBannersIfNotPremium(
        AdsManager.easyDfpBannerArgs(LocalContext.current, vm.bannerAdUnit()),
    )
    // The template is bound to the same bottomSheetState that item clicks and
    // openProvidersBottomSheet open.
    WithBottomSheetScreenTemplate(bottomSheetState) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                DSTopAppBar(
                    title = vm.title.orEmpty(),
                )
            },
            backgroundColor = DSTheme.colors.background.background_primary,
        ) { paddingValues ->
            NestedLazyGrid(
                modifier = Modifier.padding(paddingValues),
                outerContent = {
                    listHeaders(
                        bannerState = bannerState,
                        segmentedListState = vm.segmentedListState
                    )
                }
            ) { state, height ->
                ProductionDataList(
                    vm = vm,
                    state = state,
                    bottomSheetState = bottomSheetState,
                    providersSheetStateTag = providersSheetStateTag,
                    height = height,
                    actionHandler = actionHandler,
                    fourthLineType = fourthLineType,
                    toggleButtonType = toggleButtonType, brandButtonType = brandButtonType,
                    showRanking = showRanking,
                    checkIsUpcoming = checkIsUpcoming,
                )
            }
        }
    }
}

/**
 * Adds the header rows that scroll above the grid in NestedLazyGrid. The banner row always comes
 * first.
 */
fun <T : ApolloListQueryWrapper<*, *, *>> LazyListScope.listHeaders(
    bannerState: EasyDfpBannerContainerState,
    segmentedListState: SegmentedListState<T>?
) {
    item {
        EasyBannerContainerWithPlaceholder(state = bannerState, Modifier.fillMaxWidth())
    }
    // The segmented selector row is added only when a segmented state exists. Without one, the
    // banner is the only header.
    if (segmentedListState != null) {
        item {
            SegmentedList(
                modifier = Modifier
                    .padding(horizontal = spacing_16, vertical = 8.dp),
                segmentedListState = segmentedListState
            )
        }
    }
}
