/*
 * Renders a view model's paged items as Compose lazy rows, columns and grids, and routes one
 * vertical drag between an outer list and an inner list or grid. Each screen-level composable
 * collects the view model's paging flow, maps the Paging refresh state onto the view model's
 * loadState, and then calls HandleListLoadState for the loading, empty and error visuals. It then
 * builds the lazy container and fills it through baseTypedList or baseTypedGrid. Those two unwrap
 * ListItemContainer entries, draw ad insertion items, and scroll once to a requested index. Order
 * matters: loadState must be written before HandleListLoadState runs, because its empty branch
 * reads it.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.base.viewmodel.LoadState as VMLoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.viewmodel.LoadState as ViewLoadState
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.requester.ListItemContainer
import com.galbelix.archibien.base.list.viewmodel.AdInsertionItem
import com.galbelix.archibien.common.ads.composable.NativeAdPlaceholder
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import android.util.Log
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.extensions.conditional
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.State
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.base.premium.PremiumManager
import androidx.compose.ui.platform.LocalConfiguration
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultColumnsCount
import com.galbelix.archibien.base.util.DeviceConfig
import android.content.res.Configuration

/**
 * Horizontal paged grid with a fixed number of rows. A horizontal grid needs a bounded height, so
 * the height is computed from itemHeight, rows and the vertical spacing rather than measured.
 * Spacing values are taken from the decoration's dp value and truncated to whole dp before use.
 */
@Composable
fun <T : Any> BaseHorizontalTypedGrid(
    pagingVM: BasePagingListVM<T, *, *>,
    itemHeight: Dp,
    rows: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listDecoration: ListDecoration = GridSpacingDecoration(),
    scrollToIndex: Int? = null,
    lazyGridState: LazyGridState? = null,
    userScrollEnabled: Boolean = true,
    headersGridItemScope: (LazyGridScope.() -> Unit)? = null,
    gridItemSpan: (LazyGridItemSpanScope.(rowIndex: Int) -> GridItemSpan)? = null,
    onScrollListener: ((Int) -> Unit)? = null,
    loading: @Composable (() -> Unit)? = { DefaultListProgress(isVertical = false) },
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    empty: @Composable (() -> Unit)? = null,
    error: (@Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? = { _, vm -> DefaultErrorList(pagingVM = vm) },
    content: @Composable (T, Int, Int) -> Unit
) {
    // One LazyPagingItems drives the load-state mirror, the loading or error visuals and the grid
    // cells, so all three see the same snapshot.
    val lazyItemList = pagingVM.items.collectAsLazyPagingItems()

    // Mirror the paging refresh state into the view model's own load state
    pagingVM.loadState.value = when (lazyItemList.loadState.refresh) {
        is LoadState.Loading -> ViewLoadState.LOADING
        is LoadState.NotLoading -> if (lazyItemList.loadState.source.append.endOfPaginationReached && lazyItemList.itemCount == 0) {
            // EMPTY needs three things: refresh finished, the source reports no further page, and
            // no items are loaded. A first page that returns nothing gives EMPTY. Zero items while
            // more pages may still come counts as DATA_AVAILABLE.
            ViewLoadState.EMPTY
        } else {
            ViewLoadState.DATA_AVAILABLE
        }
        is LoadState.Error -> ViewLoadState.ERROR
    }

    // A fractional spacing is cut down, so 12.5dp becomes 12. Any decoration other than the two
    // spacing types gives 0.
    val hSpacing = when (listDecoration) {
        is SpacingDecoration -> listDecoration.spacing.value.toInt()
        is GridSpacingDecoration -> listDecoration.hSpacing.value.toInt()
        else -> 0
    }
    // This value also feeds gridHeight. For example, itemHeight 100dp, rows 2 and vSpacing 8 give
    // 100 * 2 + 1 * 8 = 208dp.
    val vSpacing = when (listDecoration) {
        is SpacingDecoration -> listDecoration.spacing.value.toInt()
        is GridSpacingDecoration -> listDecoration.vSpacing.value.toInt()
        else -> 0
    }

    // Total height: all rows plus the spacing between them
    val gridHeight = itemHeight.value.toInt() * rows + (rows - 1) * vSpacing

    // Called with no columns and isVertical false, so any shimmer placeholders appear as a
    // LazyRow. The decoration is rebuilt as a plain SpacingDecoration, or null when hSpacing is 0.
    // It is composed next to the grid, not in place of it.
    HandleListLoadState(
        modifier,
        contentPadding,
        lazyItemList,
        pagingVM,
        null,
        loading,
        shimmerEffectLoading,
        false,
        if (hSpacing != 0) SpacingDecoration(hSpacing.dp) else null,
        empty,
        error
    )

    // A state supplied by the caller wins, so outside code can scroll or observe the grid.
    // Otherwise the state is remembered here.
    val listState = lazyGridState ?: rememberLazyGridState()

    // derivedStateOf lets lastVisible change only when the index itself changes, not on every
    // layout pass. It is null while nothing is visible.
    val lastVisible by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
    }

    // The fixed height comes from gridHeight and is added after the caller's modifier.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(rows),
        modifier = modifier.height(gridHeight.dp),
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(hSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(vSpacing.dp),
        userScrollEnabled = userScrollEnabled
    ) {
        // Headers and paged cells are emitted only once refresh has settled without error. While
        // loading or in error, the grid can hold at most the append spinner.
        if (lazyItemList.loadState.refresh is LoadState.NotLoading) {
            headersGridItemScope?.invoke(this)
            baseTypedGrid(
                lazyItemList,
                pagingVM,
                listDecoration,
                scrollToIndex,
                listState,
                gridItemSpan = gridItemSpan,
                content = content
            )
        }
        // While the next page loads, one extra cell with a spinner is added after the last item.
        if (lazyItemList.loadState.append is LoadState.Loading) {
            item { DefaultListProgress(isVertical = false) }
        }
    }

    // The effect restarts each time the last visible index changes and passes the new index. A
    // null index is skipped.
    if (onScrollListener != null) {
        LaunchedEffect(lastVisible) {
            lastVisible?.let { onScrollListener(it) }
        }
    }
}

// Maps the paging refresh state onto the view model's load state, lays out a horizontal lazy row
// with headers, footers and a shimmer item while appending, and reports the last visible index.
@Composable
fun <T : Any> BaseHorizontalTypedList(
    pagingVM: BasePagingListVM<T, *, *>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listDecoration: ListDecoration? = SpacingDecoration(),
    scrollToIndex: Int? = null,
    headersListItemScope: (LazyListScope.() -> Unit)? = null,
    footersListItemScope: (LazyListScope.() -> Unit)? = null,
    onScrollListener: ((Int) -> Unit)? = null,
    loading: (@Composable () -> Unit)? = {
        DefaultListProgress(isVertical = false, modifier = Modifier.testTag("LOADING_TAG"))
    },
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    empty: (@Composable () -> Unit)? = null,
    error: (@Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? = { _, vm ->
        DefaultErrorList(pagingVM = vm, useSmallVersion = true)
    },
    content: @Composable LazyItemScope.(T, Int, Int) -> Unit
) {
    // loadState is the view model's holder, and the when block below overwrites it on every
    // composition.
    val items = pagingVM.items.collectAsLazyPagingItems()
    val loadState = pagingVM.loadState

    // Same mapping as the grid. For example, refresh NotLoading with the end reached and 0 items
    // gives EMPTY, and with 5 items gives DATA_AVAILABLE.
    when (items.loadState.refresh) {
        is LoadState.Error -> loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.ERROR

        is LoadState.Loading -> loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.LOADING

        is LoadState.NotLoading -> {
            if (items.loadState.source.append.endOfPaginationReached && items.itemCount == 0) {
                loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.EMPTY
            } else {
                loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.DATA_AVAILABLE
            }
        }
    }

    // The decoration is passed through unchanged, and may be null. isVertical false makes any
    // shimmer placeholders a row.
    HandleListLoadState(
        modifier,
        contentPadding,
        items,
        pagingVM,
        null,
        loading,
        shimmerEffectLoading,
        false,
        listDecoration,
        empty,
        error
    )

    // The list state is always local here, so a caller can only move the row through
    // scrollToIndex.
    val lazyListState = rememberLazyListState()

    val lastVisible by remember { derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index } }
    // The flag starts false and is only ever set to true, by the effect at the end. It keeps the
    // append shimmer hidden until the user has scrolled some way into the row.
    var canShowLoadMore by remember { mutableStateOf(false) }

    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        state = lazyListState,
        horizontalArrangement = if (listDecoration is SpacingDecoration) {
            // Only SpacingDecoration adds gaps. A LineDecoration or null packs the items at the
            // start with no gap.
            Arrangement.spacedBy(listDecoration.spacing)
        } else {
            Arrangement.Start
        },
    ) {
        if (items.loadState.refresh is LoadState.NotLoading) {
            headersListItemScope?.invoke(this)
            // Arguments go by position: false is showAds, so ad insertion items never draw ads in
            // this row. The caller's content lands in scopedContent, so items render through
            // BaseScopedListItemDataComposable.
            baseTypedList(
                items,
                pagingVM,
                listDecoration ?: SpacingDecoration(),
                false,
                scrollToIndex,
                lazyListState,
                content
            )
        }

        // Footers are added whenever at least one item exists, whatever the refresh state.
        if (items.itemCount != 0) {
            footersListItemScope?.invoke(this)
        }

        // When shimmerEffectLoading is null, the item is still added but draws nothing.
        if (items.loadState.append is LoadState.Loading && canShowLoadMore) {
            item {
                shimmerEffectLoading?.ItemComposable()
            }
        }
    }

    // Runs again each time lastVisible changes. It first decides whether the append shimmer may
    // show, and then reports the index.
    LaunchedEffect(lastVisible) {
        if (!canShowLoadMore) {
            // Null counts as 0. With 10 items, lastVisible 4 sets the flag. With 5 items,
            // lastVisible 4 is the last item and leaves it false. lastVisible 3 or less never sets
            // it.
            if ((lastVisible ?: 0) > 3)
                if ((lastVisible ?: 0) != items.itemCount - 1) {
                    canShowLoadMore = true
                }
        }

        // The listener gets every new non-null last visible index, whether or not the flag
        // changed.
        lastVisible?.let {
            onScrollListener?.invoke(it)
        }
    }
}

/**
 * Draws one paged entry. An ad insertion item becomes a banner or a native ad, but only when
 * showAds is true. A ListItemContainer is unwrapped and content is called with its data, its index
 * and totalCount, in that order. A null entry, such as a page placeholder that is not loaded yet,
 * draws nothing.
 */
@Composable
private fun <T : Any> BaseListItemDataComposable(
    item: Any?,
    totalCount: Int,
    showAds: Boolean,
    pagingVM: BasePagingListVM<T, *, *>,
    decoration: ListDecoration = SpacingDecoration(),
    content: @Composable (data: T, index: Int, count: Int) -> Unit,
) {
    if (showAds && item is AdInsertionItem) {
        when (item) {
            AdInsertionItem.BANNER -> {
                // Each banner slot keeps its own remembered container state. The banner arguments
                // are built by the view model from the current context.
                val banner = rememberEasyDfpBannerContainerState()
                EasyBannerContainer(
                    state = banner,
                    modifier = Modifier.fillMaxWidth()
                )
                banner.loadBannersIfNotPremium(pagingVM.adBannerArgs(LocalContext.current))
            }
            AdInsertionItem.NATIVE -> {
                val context = LocalContext.current
                // Config and args are remembered once per item slot, so they come from the context
                // of the first composition only. hasAd stays false until the compositor reports a
                // loaded ad.
                val config = remember { mutableStateOf(pagingVM.adNativeConfig(context)) }
                val args = remember { pagingVM.adNativeArgs(context) }
                val hasAd = remember { mutableStateOf(false) }
                // hasAd is handed to the placeholder, together with the view that hosts the native
                // ad.
                NativeAdPlaceholder(
                    hasAd.value,
                    {
                        // The update lambda is remembered, so the same function instance is given
                        // to AndroidViewBinding across recompositions. Nothing is bound, and hasAd
                        // stays false, unless both config and args hold non-null values.
                        AndroidViewBinding(
                            factory = ViewNativeAdCommonBinding::inflate,
                            modifier = Modifier.fillMaxWidth(),
                            // Binds the native ad and reveals the placeholder once it is loaded
                            update = remember {
                                { binding: ViewNativeAdCommonBinding ->
                                    if (config.value != null && args.value != null) {
                                        // The compositor uses the native layout from the config
                                        // and starts with the args wrapped in SingleJustConfig.
                                        // Its load callback writes hasAd, and that write
                                        // recomposes the placeholder.
                                        DfpNativeAdViewCompositor(binding, config.value!!.nativeLayout).also { compositor ->
                                            compositor.start(SingleJustConfig(args.value!!))
                                            compositor.onNativeAdLoaded = { hasAd.value = it }
                                        }
                                    }
                                }
                            },
                        )
                    },
                )
            }
            else -> {}
        }
    }
    // Ad insertion items are not containers, so they never reach content. A container with null
    // data is skipped, and the data is cast to T without a runtime check.
    if (item is ListItemContainer<*>) {
        item.data?.let {
            content(item.data as T, item.index, totalCount)
            // With a LineDecoration, a divider is drawn under every data item, using the
            // decoration's thickness and color resource.
            if (decoration is LineDecoration) {
                Divider(thickness = decoration.thickness, color = colorResource(decoration.color))
            }
        }
    }
}

/**
 * Empty-state view with the no-result title and an empty description, pushed 30dp down from the
 * top of the given modifier.
 */
@Composable
fun DefaultEmptyList(modifier: Modifier = Modifier) {
    DSEmptyView(
        picture = DSEmptyViewPicture.Pikachu,
        title = stringResource(id = R.string.empty_no_result_found_title),
        description = "",
        modifier = modifier.padding(top = 30.dp)
    )
}

/**
 * Error view whose retry button calls refresh on the view model. The click lambda is remembered
 * per view model instance, so a new view model gets a new lambda.
 */
@Composable
fun DefaultErrorList(
    pagingVM: BasePagingListVM<Any, BaseGraphQLRequestList, *>,
    useSmallVersion: Boolean = false
) {
    DSEmptyView(
        picture = DSEmptyViewPicture.Gravity,
        title = stringResource(id = R.string.error_view_common_title),
        description = "",
        button = {
            DSButton(
                text = R.string.mac_connect_login_error_retry_button,
                size = ButtonSize.MEDIUM,
                type = ButtonType.BRAND,
                onActionClicked = remember(pagingVM) { { pagingVM.refresh() } }
            )
        },
        useSmallVersion = useSmallVersion
    )
}

/**
 * Centered spinner with 16dp of padding. In vertical lists it fills only the width, so it sits as
 * one row. In horizontal lists it fills the available size.
 */
@SuppressLint("ModifierParameter")
@Composable
fun DefaultListProgress(
    isVertical: Boolean,
    modifier: Modifier = Modifier
) {
    var m = modifier.padding(16.dp)
    m =
        if (isVertical) m.fillMaxWidth() else m.fillMaxSize()
    Box(
        m,
        Alignment.Center
    ) {
        CircularProgressIndicator(
            Modifier.align(Alignment.Center),
            colorResource(R.color.yellow)
        )
    }
}

// Renders the loading, empty and error states of a paged list, choosing a grid, column or row
// layout for the shimmer placeholders.
@Composable
fun HandleListLoadState(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pagingItems: LazyPagingItems<*>,
    pagingVM: BasePagingListVM<*, *, *>,
    columns: WrappedGridCell? = null,
    loading: (@Composable () -> Unit)? = null,
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    isVertical: Boolean = true,
    listDecoration: ListDecoration? = null,
    empty: (@Composable () -> Unit)? = null,
    error: (@Composable (error: LoadState.Error, pagingVM: BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? = null,
){
    // apply lets loadState and itemCount below refer to pagingItems.
    pagingItems.apply {
        // Only the refresh load is handled here. The spinner for appending a page is added by the
        // callers as a last lazy item.
        if (loadState.refresh is LoadState.Loading) {
            // A shimmer spec takes precedence over the loading lambda. The lambda runs only when
            // no shimmer is given.
            if(shimmerEffectLoading != null){
                if(isVertical) {
                    // With columns, the placeholders form a grid. Without them, a single
                    // LazyColumn is used.
                    columns?.let {
                        LazyVerticalGrid(
                            columns = columns.gridCells,
                            modifier = modifier,
                            contentPadding = contentPadding,
                            verticalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else if(listDecoration is GridSpacingDecoration) Arrangement.spacedBy(listDecoration.vSpacing) else Arrangement.Top,
                            horizontalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else if(listDecoration is GridSpacingDecoration) Arrangement.spacedBy(listDecoration.hSpacing) else Arrangement.Start
                        ){
                            // Each repeat fills a whole row. For example, repeatCount 3 with
                            // getColumnCount(null) returning 2 gives 6 placeholder cells.
                            items(shimmerEffectLoading.repeatCount * pagingVM.getColumnCount(null)) {
                                shimmerEffectLoading.ItemComposable()
                            }
                        }
                    } ?: LazyColumn(
                        modifier = modifier,
                        contentPadding = contentPadding,
                        verticalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else Arrangement.Top
                    ) {
                        items(shimmerEffectLoading.repeatCount) {
                            shimmerEffectLoading.ItemComposable()
                        }
                    }
                }
                else{
                    // Horizontal placeholders: repeatCount items in one row, spaced only by a
                    // SpacingDecoration.
                    LazyRow(
                        modifier = modifier,
                        contentPadding = contentPadding,
                        horizontalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else Arrangement.Start
                    ){
                        items(shimmerEffectLoading.repeatCount) {
                            shimmerEffectLoading.ItemComposable()
                        }
                    }
                }
            }
            else{
                loading?.invoke()
            }
        }

        // All four checks must hold, so the caller must already have written EMPTY into the view
        // model's loadState. A finished refresh with 0 items, while the view model still says
        // LOADING, shows nothing.
        if (
            loadState.refresh is LoadState.NotLoading
            && loadState.source.append.endOfPaginationReached
            && itemCount == 0
            && pagingVM?.loadState?.value == com.galbelix.archibien.base.viewmodel.LoadState.EMPTY
        ) {
            empty?.invoke()
        }

        // The error composable receives the Paging error and the view model cast to the wider
        // type. The error message, or "" when it has none, is logged on each composition in this
        // state.
        if (loadState.refresh is LoadState.Error){
            @Suppress("UNCHECKED_CAST")
            error?.invoke((loadState.refresh as LoadState.Error), pagingVM as BasePagingListVM<Any, BaseGraphQLRequestList, *>)
            Log.e("Paging Error", (loadState.refresh as LoadState.Error).error.message ?: "")
        }
    }
}

// Stacks a lazy column over a lazy grid and dispatches vertical scrolls between them,
// with optional pull-to-refresh on the outer list.
@Composable
fun NestedLazyGrid(
    modifier: Modifier = Modifier,
    listLoadState: MutableState<VMLoadState> = mutableStateOf(VMLoadState.EMPTY),
    onRefresh: (() -> Unit)? = null,
    shouldShowPullRefreshIndicator: MutableState<Boolean> = mutableStateOf(false),
    outerDecoration: ListDecoration = SpacingDecoration(),
    outerState: LazyListState = rememberLazyListState(),
    innerState: LazyGridState = rememberLazyGridState(),
    onScrollListener: ((Int, Boolean, Float) -> Unit)? = null,
    outerContent: LazyListScope.() -> Unit,
    innerContent: @Composable (innerState: LazyGridState, outerScreenHeight: Dp) -> Unit
) {
    // The scroll callback is not a suspend function, so each scrollBy on the lazy states is
    // launched in this scope.
    val coroutineScope = rememberCoroutineScope()
    // Read by the scroll dispatch to know whether the inner grid is still at its first item.
    val innerFirstVisibleItemIndex = remember {
        derivedStateOf { innerState.firstVisibleItemIndex }
    }
    // True only while the outer list shows its first item. Together with onRefresh, it decides
    // whether the outer list accepts direct user scrolling.
    val enableRefreshable by remember {
        derivedStateOf {
            outerState.firstVisibleItemIndex == 0
        }
    }
    // SideEffect runs after every composition. While the outer list shows exactly two items and
    // the inner grid has no items, the outer list is nudged by one pixel, again on each such
    // composition.
    SideEffect {
        if (outerState.layoutInfo.visibleItemsInfo.size == 2 && innerState.layoutInfo.totalItemsCount == 0) {
            coroutineScope.launch {
                outerState.scrollBy(1f)
            }
        }
    }
    // Every drag delta is routed here. The real scrolling is launched in a coroutine, and the
    // delta is returned at once.
    val scrollableState = rememberScrollableState { delta ->
        coroutineScope.launch {
            // This branch covers the outer list at index 0 or 1. If the outer list is not already
            // scrolling, it takes the delta until it cannot move forward. After that the inner
            // grid takes it, and the listener gets the rounded delta, true, and the raw delta.
            if (outerState.firstVisibleItemIndex <= 1 && outerState.firstVisibleItemIndex != 2) {
                if (!outerState.isScrollInProgress) {
                    if (outerState.canScrollForward) {
                        outerState.scrollBy(delta)
                    } else {
                        innerState.scrollBy(delta)
                        onScrollListener?.invoke(delta.roundToInt(), true, delta)
                    }
                } else {
                    // While the outer list is scrolling, the inner grid moves by the negated
                    // delta, and the listener gets false.
                    innerState.scrollBy(-delta)
                    onScrollListener?.invoke(delta.roundToInt(), false, delta)
                }
            } else if (!innerState.isScrollInProgress) {
                if (innerFirstVisibleItemIndex.value <= 0) {
                    if (innerState.canScrollForward) {
                        innerState.scrollBy(delta)
                    } else {
                        outerState.scrollBy(delta)
                        onScrollListener?.invoke(delta.roundToInt(), true, delta)
                    }
                } else {
                    outerState.scrollBy(delta)
                    onScrollListener?.invoke(delta.roundToInt(), true, delta)
                }
            }
        }
        // The whole delta is reported as consumed, whatever the launched scrollBy calls actually
        // used.
        delta
    }
    // The box's maxHeight sets the minimum height of the outer list and is handed to innerContent.
    BoxWithConstraints(
        modifier = modifier.scrollable(scrollableState, orientation = Orientation.Vertical),
    ) {
        // This is the caller's MutableState itself. The effect below clears it when a load ends,
        // and the caller sees the change.
        val pullRefreshIndicatorState = remember { shouldShowPullRefreshIndicator }
        // In REFRESHING, the indicator follows the shared flag. LOADING and APPENDING always show
        // it, and every other state hides it.
        val refreshing by remember {
            derivedStateOf {
                when (listLoadState.value) {
                    VMLoadState.REFRESHING -> pullRefreshIndicatorState.value
                    VMLoadState.LOADING,
                    VMLoadState.APPENDING -> true
                    else -> false
                }
            }
        }
        // Without onRefresh there is no pull state. The pullRefresh modifier and the indicator are
        // then both left out.
        val pullRefreshState = onRefresh?.let {
            rememberPullRefreshState(refreshing, it)
        }
        // Keyed on the current load state. SUCCESSFUL_LOADED, SUCCESSFUL_END and ERROR reset the
        // indicator flag to false. The other states leave it as it is.
        LaunchedEffect(listLoadState.value) {
            when (listLoadState.value) {
                VMLoadState.LOADING,
                VMLoadState.APPENDING,
                VMLoadState.REFRESHING, VMLoadState.EMPTY, VMLoadState.DATA_AVAILABLE -> {}
                VMLoadState.SUCCESSFUL_LOADED -> {
                    pullRefreshIndicatorState.value = false
                }
                VMLoadState.SUCCESSFUL_END,
                VMLoadState.ERROR -> pullRefreshIndicatorState.value = false
            }
        }
        // maxHeight is copied from the BoxWithConstraints scope, so the remembered lambda below
        // keys on a plain Dp.
        val maxHeight = maxHeight
        Box(
            modifier = Modifier.conditional(pullRefreshState != null) {
                pullRefresh(pullRefreshState!!)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The lambda is rebuilt only when one of the four keys changes. The inner content is
            // always the last item of the outer list.
            val content = remember(outerContent, innerContent, innerState, maxHeight) {
                val content: LazyListScope.() -> Unit = {
                    outerContent()
                    item {
                        innerContent(innerState, maxHeight)
                    }
                }
                content
            }
            val arrangement = when (outerDecoration) {
                is SpacingDecoration -> Arrangement.spacedBy(outerDecoration.spacing)
                else -> Arrangement.Top
            }
            // At least as tall as the box. Direct user scrolling is allowed only with onRefresh
            // set and the list at its top. Otherwise only the scrollable dispatch above moves it.
            LazyColumn(
                modifier = Modifier.heightIn(min = maxHeight),
                verticalArrangement = arrangement,
                state = outerState,
                userScrollEnabled = onRefresh != null && enableRefreshable,
                content = content
            )
            if (pullRefreshState != null) {
                // Drawn after the list in the Box, so the indicator sits above the list at the top
                // center.
                PullRefreshIndicator(
                    refreshing,
                    pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = DSTheme.colors.background.background_primary,
                    contentColor = DSColors.brand100
                )
            }
        }
    }
}

/**
 * Outer LazyColumn whose last item hosts an inner list. User scrolling of the outer column is
 * turned off, so every vertical drag goes through the scrollable modifier on the box. That
 * modifier picks one of the two states per delta, and reports each step to onScrollListener with
 * the inner first visible index, a flag that is true when the inner list moved, and the applied
 * amount.
 */
@Composable
fun NestedLazyList(
    modifier: Modifier = Modifier,
    outerDecoration: ListDecoration = SpacingDecoration(),
    outerState: LazyListState = rememberLazyListState(),
    innerState: LazyListState = rememberLazyListState(),
    onScrollListener: ((Int, Boolean, Float) -> Unit)? = null,
    outerContent: LazyListScope.() -> Unit,
    innerContent: @Composable (LazyListState, innerItemHeight: Dp) -> Unit
) {

    // Each scrollBy or scrollToItem is a suspend call, so it is launched from this scope inside
    // the non-suspend callbacks.
    val coroutineScope = rememberCoroutineScope()
    // Read by the dispatch below and passed to onScrollListener as its first argument.
    val innerFirstVisibleItemIndex = remember {
        derivedStateOf {
            innerState.firstVisibleItemIndex
        }
    }
    val enableRefreshable = remember {
        derivedStateOf {
            outerState.firstVisibleItemIndex == 0
        }
    }

    // Reacts when two outer items are visible while the inner list has no items
    SideEffect {
        if (outerState.layoutInfo.visibleItemsInfo.size == 2 && innerState.layoutInfo.totalItemsCount == 0) {
            // Aims at the index equal to the outer item count, one past the last index.
            coroutineScope.launch {
                outerState.scrollToItem(outerState.layoutInfo.totalItemsCount)
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .scrollable(
                state = rememberScrollableState { delta ->
                    coroutineScope.launch {
                        // A delta of 0 or less is a drag toward the end. Once the outer list's
                        // first visible item is its last item, which is the inner content, the
                        // inner list moves by -delta. Otherwise the outer list moves. For example,
                        // with 3 outer items, first visible index 2 sends the drag to the inner
                        // list.
                        if (delta <= 0) {
                            if (outerState.firstVisibleItemIndex == outerState.layoutInfo.totalItemsCount - 1) {
                                innerState.scrollBy(-delta)
                                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, true, -delta)
                            } else {
                                outerState.scrollBy(-delta)
                                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, false, -delta)
                            }
                        } else {
                            // A positive delta is a drag toward the start. The inner list takes it
                            // until it is exactly at its top, index 0 with offset 0, and then the
                            // outer list takes it.
                            if (innerFirstVisibleItemIndex.value == 0 && innerState.firstVisibleItemScrollOffset == 0) {
                                outerState.scrollBy(-delta)
                                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, false, -delta)
                            } else {
                                innerState.scrollBy(-delta)
                                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, true, -delta)
                            }
                        }
                    }
                    // The full delta is always reported as consumed, even when the launched scroll
                    // used less.
                    delta
                }, orientation = Orientation.Vertical
            ),
    ) {
        val verticalArrangement = if (outerDecoration is SpacingDecoration) {
            Arrangement.spacedBy(outerDecoration.spacing)
        } else {
            Arrangement.Top
        }

        // The outer column is held to exactly one box height, and user scrolling is off, so only
        // the dispatch above moves it.
        LazyColumn(
            state = outerState,
            modifier = Modifier
                .height(maxHeight),
            verticalArrangement = verticalArrangement,
            userScrollEnabled = false
        ) {
            outerContent()
            item {
                // The inner content receives the box's maxHeight, so it can size itself to one
                // screen of the outer list.
                innerContent(innerState, this@BoxWithConstraints.maxHeight)
            }
        }
    }
}

internal fun nestedLazyList38(state: State<Int>) = state.value

private fun nestedLazyList40(state: State<Boolean>) = state.value

/**
 * A section header, a 16dp spacer, then a horizontal paged row that uses the same padding as the
 * header. The default click action wraps the header in a new MutableLiveData on each call. Footers
 * and a scroll listener are not forwarded, so the row gets neither.
 */
@Composable
fun <T : Any> RowListWithHeader(
    pagingVM: BasePagingListVM<T, *, *>,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(
        start = spacing_8,
        end = spacing_16
    ),
    scrollToIndex: Int? = null,
    listDecoration: ListDecoration = SpacingDecoration(),
    headersListItemScope: (LazyListScope.() -> Unit)? = null,
    loading: @Composable (() -> Unit)? = { DefaultListProgress(isVertical = false) },
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    empty: @Composable (() -> Unit)? = null,
    error: (@Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? =
        { loadState, vm ->
            DefaultErrorList(pagingVM = vm, useSmallVersion = true)
        },
    header: BlockHeader,
    headerClickAction: Action? = ClickOnHeader(MutableLiveData(header)),
    content: @Composable (LazyItemScope.(T, Int, Int) -> Unit)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DSSectionHeader(pagingVM, header, headerClickAction, paddingValues)

        Spacer(modifier = Modifier.height(spacing_16))

        BaseHorizontalTypedList(
            pagingVM,
            contentPadding = paddingValues,
            listDecoration = listDecoration,
            scrollToIndex = scrollToIndex,
            headersListItemScope = headersListItemScope,
            loading = loading,
            shimmerEffectLoading = shimmerEffectLoading,
            empty = empty,
            error = error,
            content = content
        )
    }
}

// Placeholder composable that sizes and clips a shimmering box.
@Composable
fun ShimmerItem(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    style: TextStyle? = null,
    clipValue: CornerBasedShape = DSTheme.shapes.radius_8,
) = Box(
    modifier = modifier
        .conditional(width == null) {
            // Without a width, the box fills the available width at a 16:9 ratio.
            aspectRatio(16 / 9f)
        }
        .conditional(width != null) {
            // Without an explicit height or text style, keep a 3:4 poster ratio
            if (height == null && style == null) {
                width(width!!)
                    .aspectRatio(0.75f)
            } else {
                width(width!!)
            }
        }
        .conditional(height != null) {
            // An explicit height also turns off the 3:4 ratio in the width branch above.
            height(height!!)
        }
        .conditional(style != null) {
            // The line height's raw number is reused as dp, minus 2. For example, a 20sp line
            // height gives an 18dp tall box.
            height((style!!.lineHeight.value - 2).dp)
        }
        .clip(clipValue)
        .shimmerEffect()
)

/**
 * Builds a grid list for paginated items with optional ads, lists items, and special formatting.
 * This composable fetches items from a `BasePagingListVM` and renders them in a lazy grid.
 * It handles a `ListItemContainer` to show the total item count.
 * It also takes care of rendering items that should be displayed in their entirety across a whole row.
 *
 * @param pagingItems The paginated list of items to display.
 * @param pagingVM The ViewModel that provides the data throughout pages.
 * @param listDecoration List decoration to apply for items.
 * @param scrollToIndex Scroll to the item with this index on entry.
 * @param listState The state of the grid, used to scroll.
 * @param showAds Whether ads should be shown, by default only for non premium users.
 * @param gridItemSpan Optional span for items that don't fill a whole row.
 * @param content Composable drawing each item with the total count and its index.
 */
fun <T : Any, D : Any> LazyGridScope.baseTypedGrid(
    pagingItems: LazyPagingItems<D>,
    pagingVM: BasePagingListVM<T, *, *>,
    listDecoration: ListDecoration = SpacingDecoration(),
    scrollToIndex: Int? = null,
    listState: LazyGridState,
    showAds: Boolean = !PremiumManager.isPremium(),
    gridItemSpan: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null,
    content: @Composable (item: T, totalCount: Int, index: Int) -> Unit,
) {
    // Find the item in the list with the same index as the one we want to scroll to
    val itemToScrollTo = scrollToIndex?.let { index ->
        pagingItems.itemSnapshotList.items.find { it is ListItemContainer<*> && it.index == index }
    }
    // Compute the position of the item we want to scroll in the list so we can use it in the effect
    val scrollToItemPosition = itemToScrollTo?.let { pagingItems.itemSnapshotList.items.indexOf(it) }
        ?: scrollToIndex?.let { pagingItems.itemSnapshotList.items.size }
    // Find the data items container to fetch the total item count
    val itemContainerData = pagingItems.itemSnapshotList.find { it is ListItemContainer<*> }
        .let { it as? ListItemContainer<*> }
    // Fetch the total item count if found otherwise set [0]
    val itemContainerTotalCount = itemContainerData?.totalCount ?: 0

    // The span lambda reads itemSnapshotList instead of pagingItems[index]. Indexing pagingItems
    // tells Paging an item was accessed, which can start a page load, while the snapshot does not.
    items(
        count = pagingItems.itemCount,
        span = span@{ index ->
            val itemContainer = pagingItems.itemSnapshotList.items[index] as? ListItemContainer<*>
            // This is null both for ad insertion items and for placeholders of pages that are not
            // loaded yet.
            val item = itemContainer?.data
            // Override the item span if it requires to occupy all the width of the grid's row
            val fullRow = item != null && pagingVM.oneLineTypes.contains(item::class)
            // Render item full row if you encounter an ad or fullRow is true
            if (pagingItems.itemSnapshotList.items[index] is AdInsertionItem || fullRow) {
                // Ad insertion items and the view model's one-line types take every line of the
                // grid.
                GridItemSpan(this.maxLineSpan)
            } else {
                // The caller's span function gets the absolute cell index. Without it, each cell
                // spans one line.
                gridItemSpan?.invoke(this, index) ?: GridItemSpan(1)
            }
        },
        itemContent = { index ->
            BaseListItemDataComposable(
                item = pagingItems[index],
                totalCount = itemContainerTotalCount,
                showAds = showAds,
                pagingVM = pagingVM,
                decoration = listDecoration,
                content = content
            )
            // When entering the screen, scroll to the wanted item
            LaunchedEffect(scrollToItemPosition) {
                // The effect is keyed on the position, so it starts again only when the position
                // changes. If the wanted index is not among the loaded items, the position is the
                // loaded size: with 20 items loaded it scrolls to 20, just past the last one.
                // Once the wanted item itself was scrolled to, it is marked reached and cells
                // composed later leave the grid where the user scrolls it.
                if (!pagingVM.scrollIndexReached.value) {
                    scrollToItemPosition?.let { listState.scrollToItem(it) }
                    if (itemToScrollTo != null) pagingVM.scrollIndexReached.value = true
                }
            }
        }
    )
}

/**
 * Builds a list for paginated items with optional ads.
 * The total item count found in a `ListItemContainer` is published to [pagingVM].
 *
 * @param pagingItems The paginated list of items to display.
 * @param pagingVM The ViewModel that provides the data throughout pages.
 * @param listDecoration List decoration to apply for items.
 * @param showAds Whether ads should be shown, by default only for non premium users.
 * @param scrollToIndex Scroll to the item with this index on entry.
 * @param listState The state of the list, used to scroll.
 * @param scopedContent Composable drawing each item within its [LazyItemScope], used first when given.
 * @param content Composable drawing each item with the total count and its index.
 */
fun <T : Any, D : Any> LazyListScope.baseTypedList(
    pagingItems: LazyPagingItems<D>,
    pagingVM: BasePagingListVM<T, *, *>,
    listDecoration: ListDecoration = SpacingDecoration(),
    showAds: Boolean = !PremiumManager.isPremium(),
    scrollToIndex: Int? = null,
    listState: LazyListState,
    scopedContent: (@Composable LazyItemScope.(item: T, totalCount: Int, index: Int) -> Unit)? = null,
    content: (@Composable (item: T, totalCount: Int, index: Int) -> Unit)? = null,
) {
    // Find the item in the list with the same index as the one we want to scroll to
    val itemToScrollTo = scrollToIndex?.let { index ->
        pagingItems.itemSnapshotList.items.find { it is ListItemContainer<*> && it.index == index }
    }
    // Compute the position of the item we want to scroll in the list so we can use it in the effect
    val scrollToItemPosition = itemToScrollTo?.let { pagingItems.itemSnapshotList.items.indexOf(it) }
        ?: scrollToIndex?.let { pagingItems.itemSnapshotList.items.size }
    // Find the data items container to fetch the total item count
    val itemContainerData = pagingItems.itemSnapshotList.find { it is ListItemContainer<*> }
        .let { it as? ListItemContainer<*> }
    // Fetch the total item count if found otherwise set [0]
    val itemContainerTotalCount = itemContainerData?.totalCount ?: 0
    // Written each time the list content is built, so the view model's totalCount follows the
    // latest snapshot, and is 0 when no container is loaded.
    pagingVM.totalCount.value = itemContainerTotalCount

    // pagingItems[itemIndex] marks the item as accessed, which lets Paging load the next page as
    // the user nears the end.
    items(pagingItems.itemCount) { itemIndex ->
        val item = pagingItems[itemIndex]
        // scopedContent wins when both are given. With neither, the slot only runs the scroll
        // effect and draws nothing.
        if (scopedContent != null) {
            BaseScopedListItemDataComposable(
                item,
                itemContainerTotalCount,
                showAds,
                pagingVM,
                listDecoration,
                scopedContent
            )
        } else if (content != null) {
            BaseListItemDataComposable(
                item = item,
                totalCount = itemContainerTotalCount,
                showAds = showAds,
                pagingVM = pagingVM,
                decoration = listDecoration,
                content = content
            )
        }
        // When entering the screen, scroll to the wanted item
        LaunchedEffect(scrollToItemPosition) {
            // Same rule as the grid: the effect restarts only when the position changes, and a
            // missing index scrolls to the end of the loaded items. Once the wanted item itself
            // was scrolled to, items composed later leave the list where the user scrolls it.
            if (!pagingVM.scrollIndexReached.value) {
                scrollToItemPosition?.let { listState.scrollToItem(it) }
                if (itemToScrollTo != null) pagingVM.scrollIndexReached.value = true
            }
        }
    }
}

// Reads the current integer value held by the horizontal typed grid's state.
private fun baseHorizontalTypedGridValue(state: State<Int>): Int = state.value

/**
 * Composable displaying a list item inside a LazyItemScope
 * Use in a LazyListScope scope like a LazyColumn
 *
 * @receiver LazyItemScope to create the item inside
 * @param item The item to display
 * @param totalCount The total count of items in the list
 * @param showAds Whether ad insertion items are rendered
 * @param pagingVM Provides the banner and native ad arguments
 *
 * @param listDecoration Add decoration items to the list
 * @param content The composable responsible of generating the item
 */
@Composable
private fun <T : Any> LazyItemScope.BaseScopedListItemDataComposable(
    item: Any?,
    totalCount: Int,
    showAds: Boolean,
    pagingVM: BasePagingListVM<T, *, *>,
    listDecoration: ListDecoration = SpacingDecoration(),
    content: @Composable LazyItemScope.(T, Int, Int) -> Unit
) {
    if (showAds && item is AdInsertionItem) {
        when(item) {
            AdInsertionItem.BANNER -> {
                val adBannerState = rememberEasyDfpBannerContainerState()
                EasyBannerContainer(adBannerState, Modifier.fillMaxWidth())
                adBannerState.loadBannersIfNotPremium(
                    pagingVM.adBannerArgs(LocalContext.current)
                )
            }
            AdInsertionItem.NATIVE -> {
                val context = LocalContext.current
                // The config is remembered once per slot, so later changes in the view model do
                // not reach an ad that is already composed.
                val nativeConfig by remember { mutableStateOf(pagingVM.adNativeConfig(context)) }
                val nativeArgs by remember { pagingVM.adNativeArgs(context) }
                var isNativeLoaded by remember { mutableStateOf(false) }
                NativeAdPlaceholder(isNativeLoaded, {
                    // Binds the native ad into the inflated view and reports when it is loaded
                    val update: ViewNativeAdCommonBinding.() -> Unit = remember {
                        {
                            if (nativeConfig != null && nativeArgs != null) {
                                // The inflated binding is the receiver here, so the compositor
                                // attaches to this exact view.
                                DfpNativeAdViewCompositor(this, nativeConfig!!.nativeLayout).also { compositor ->
                                    compositor.start(SingleJustConfig(nativeArgs!!))
                                    compositor.onNativeAdLoaded = { isNativeLoaded = it }
                                }
                            }
                        }
                    }
                    AndroidViewBinding(
                        ViewNativeAdCommonBinding::inflate,
                        Modifier.fillMaxWidth(),
                        update
                    )
                })
            }
        }
    }
    // Because of type erasure, as? T cannot check T at run time. In practice only null data is
    // skipped, and wrong-typed data reaches content.
    if (item is ListItemContainer<*>) {
        (item.data as? T)?.let {
            content(it, item.index, totalCount)
            if (listDecoration is LineDecoration) {
                Divider(
                    color = colorResource(id = listDecoration.color),
                    thickness = listDecoration.thickness
                )
            }
        }
    }
}

/**
 * Vertical paged list that turns into a grid on tablets, with explicit columns, or when only a
 * grid state is given. forceToSingleColumn overrides all three and keeps a LazyColumn. It mirrors
 * the Paging refresh state into vm.loadState, publishes the column count on the view model, shows
 * loading, empty and error visuals through HandleListLoadState, and then fills a LazyVerticalGrid
 * or a LazyColumn. Each reports its last visible index to onScrollListener.
 */
@Composable
fun <T : Any> BaseVerticalTypedList(
    vm: BasePagingListVM<T, *, *>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    decoration: ListDecoration? = SpacingDecoration(),
    columns: WrappedGridCell? = null,
    forceToSingleColumn: Boolean = false,
    scrollToIndex: Int? = null,
    configuration: Configuration = LocalConfiguration.current,
    lazyListState: LazyListState? = null,
    lazyGridState: LazyGridState? = null,
    onScrollListener: ((lastVisibleIndex: Int) -> Unit)? = null,
    userScrollEnabled: Boolean = true,
    headersListItemScope: (LazyListScope.() -> Unit)? = null,
    headersGridItemScope: (LazyGridScope.() -> Unit)? = null,
    loading: @Composable () -> Unit = {},
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    gridItemSpan: ((LazyGridItemSpanScope, Int) -> GridItemSpan)? = null,
    empty: @Composable () -> Unit = {},
    error: @Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit = { _, _ -> },
    content: @Composable (T, Int, Int) -> Unit,
) {
    val items = vm.items.collectAsLazyPagingItems()
    // Same mapping as the horizontal variants. It must run before HandleListLoadState, which needs
    // EMPTY to be set to show the empty view.
    vm.loadState.value = when (items.loadState.refresh) {
        is LoadState.Loading -> com.galbelix.archibien.base.viewmodel.LoadState.LOADING
        is LoadState.NotLoading ->
            if (items.loadState.source.append.endOfPaginationReached && items.itemCount == 0) {
                com.galbelix.archibien.base.viewmodel.LoadState.EMPTY
            } else {
                com.galbelix.archibien.base.viewmodel.LoadState.DATA_AVAILABLE
            }
        is LoadState.Error -> com.galbelix.archibien.base.viewmodel.LoadState.ERROR
    }
    // Grid on tablets, with explicit columns, or when only a grid state is supplied
    val isTabletOrGrid = !forceToSingleColumn &&
        (DeviceConfig.isTablet(LocalContext.current) || columns != null || lazyGridState != null && lazyListState == null)

    // Explicit columns win. Otherwise a default is derived from the loaded items, and if none is
    // found, vm.columnCount is left unchanged.
    val columnsCount = columns ?: DefaultColumnsCount.getDefaultColumnsCount(items)?.let { WrappedGridCell(it) }
    columnsCount?.let { vm.columnCount = it.getColumnCount(configuration) }

    if (forceToSingleColumn) {
        // Set after the computed count, so a forced single column always reports 1 to the view
        // model.
        vm.columnCount = 1
    }

    // The real grid falls back to one column when no count was found.
    val listCell = columnsCount ?: WrappedGridCell(1)
    // Loading placeholders use a grid only in grid mode. The fallback count comes from the data
    // class of the shimmer spec rather than from the items, since nothing is loaded yet.
    val headerCell = if (isTabletOrGrid) {
        columnsCount ?: WrappedGridCell(DefaultColumnsCount.getDefaultColumnsCount(shimmerEffectLoading?.dataClass))
    } else {
        null
    }
    HandleListLoadState(
        modifier = modifier,
        contentPadding = contentPadding,
        pagingItems = items,
        pagingVM = vm,
        columns = headerCell,
        loading = loading,
        shimmerEffectLoading = shimmerEffectLoading,
        isVertical = true,
        listDecoration = decoration,
        empty = empty,
        error = error,
    )

    // Grid mode. A caller's grid state wins over a locally remembered one.
    if (isTabletOrGrid) {
        val state = lazyGridState ?: rememberLazyGridState()
        val lastVisibleItem by remember {
            derivedStateOf { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        }
        LazyVerticalGrid(
            columns = listCell.gridCells,
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = when (decoration) {
                is SpacingDecoration -> Arrangement.spacedBy(decoration.spacing)
                is GridSpacingDecoration -> Arrangement.spacedBy(decoration.vSpacing)
                else -> Arrangement.Top
            },
            horizontalArrangement = when (decoration) {
                is SpacingDecoration -> Arrangement.spacedBy(decoration.spacing)
                is GridSpacingDecoration -> Arrangement.spacedBy(decoration.hSpacing)
                else -> Arrangement.Start
            },
            userScrollEnabled = userScrollEnabled,
            content = {
                if (items.loadState.refresh is LoadState.NotLoading) {
                    headersGridItemScope?.invoke(this)
                    // showAds is left at its default, so ads render only when PremiumManager
                    // reports a non-premium user.
                    baseTypedGrid(
                        pagingItems = items,
                        pagingVM = vm,
                        listDecoration = decoration ?: SpacingDecoration(),
                        scrollToIndex = scrollToIndex,
                        listState = state,
                        gridItemSpan = gridItemSpan,
                        content = content,
                    )
                }

                if (items.loadState.append is LoadState.Loading) {
                    // The spinner takes the default span, so it fills one cell and not the whole
                    // row.
                    item {
                        DefaultListProgress(isVertical = true)
                    }
                }
            },
        )
        // The effect is keyed on the last visible index and calls the listener with each new
        // non-null value.
        onScrollListener?.let {
            LaunchedEffect(lastVisibleItem) {
                lastVisibleItem?.let(it)
            }
        }
    } else {
        // List mode. A caller's list state wins, and a grid state supplied alongside it is
        // ignored.
        val state = lazyListState ?: rememberLazyListState()
        val lastVisibleItem by remember {
            derivedStateOf { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        }
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = (decoration as? SpacingDecoration)?.let { Arrangement.spacedBy(it.spacing) } ?: Arrangement.Top,
            userScrollEnabled = userScrollEnabled,
            content = {
                if (items.loadState.refresh is LoadState.NotLoading) {
                    headersListItemScope?.invoke(this)
                    // content is passed by name, so items render through
                    // BaseListItemDataComposable, with ads shown only for non-premium users.
                    baseTypedList(
                        pagingItems = items,
                        pagingVM = vm,
                        listDecoration = decoration ?: SpacingDecoration(),
                        scrollToIndex = scrollToIndex,
                        listState = state,
                        content = content,
                    )
                }
                if (items.loadState.append is LoadState.Loading) {
                    // A spinner row is appended while the next page loads.
                    item {
                        DefaultListProgress(isVertical = true)
                    }
                }
            },
        )

        // Same reporting as the grid branch: the effect restarts on each new last visible index.
        onScrollListener?.let {
            LaunchedEffect(lastVisibleItem) {
                lastVisibleItem?.let(it)
            }
        }
    }
}
