/*
 * Builds horizontal and vertical lazy grids that mix ad cells with regular list items. Both public
 * grids pass their ad-related arguments to EasyAdGridBase, and build the actual EasyHorizontalGrid
 * or EasyVerticalGrid in a trailing gridCreator lambda that receives the model's native view types
 * and a routed item-content lambda. The routed lambda sends Data items to the caller's item
 * content. It sends Other items to the header banner, native banner, native or item content,
 * chosen by the container's view type. Each grid wraps the four-argument key so that the native
 * types become its fourth argument. After gridCreator runs, every composition of EasyAdGridBase
 * passes the current banner states, reload flag and orientation to model.setup.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.gardenor.core.list.ads.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.list.ads.AdListViewModel
import com.gardenor.core.list.ads.R
import com.gardenor.core.list.ads.utils.BannerReference
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.compose.EasyHorizontalGrid
import com.gardenor.core.list.compose.EasyListItem
import com.gardenor.core.list.compose.EasyListProgress
import com.gardenor.core.list.compose.EasyPullRefreshIndicator
import com.gardenor.core.list.compose.EasyVerticalGrid
import com.gardenor.core.list.compose.defaultSpan
import com.gardenor.core.list.compose.rememberPullRefreshState

/**
 * Horizontal ad grid. It exposes no native banner state, so the default from EasyAdGridBase is
 * used. The default key is defaultAdItemKey. The default span lambda is remembered per model, so it
 * is rebuilt only when the model changes.
 */
@Composable
fun <T : Any, LVM : AdListViewModel<T>> EasyAdHorizontalGrid(
    model: EasyAdListUIModel<T, LVM>,
    bannerContainerState: EasyBannerContainerState<*>?,
    modifier: Modifier = Modifier,
    reloadOnResume: Boolean = true,
    rows: GridCells,
    gridState: LazyGridState = rememberLazyGridState(),
    key: ((Int, Container<*>, IntArray, IntArray) -> Any)? = ::defaultAdItemKey,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal =
        if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
    span: ListSpanFactory? = remember(model) {
        { _, container -> defaultAdSpan(container, model.headerTypes, model.footerTypes) }
    },
    content: ListScaffold = { it() },
    progressItemContent: ListProgressFactory? = { EasyListProgress(false, it) },
    errorItemContent: ListErrorFactory? = null,
    headerBannerContent: ListHeaderBannerContent<EasyBannerContainerState<*>>? =
        { state, cellModifier -> EasyBannerContainer(state, cellModifier) },
    nativeBannerContent: ListNativeBannerContent<EasyNativeBannerWrapper>? =
        { banner, _, _, cellModifier -> EasyBannerContainer(banner, cellModifier) },
    nativeContent: ListNativeContent<Any?>? = null,
    itemContent: ListItemContent<T>,
) = EasyAdGridBase(
    model = model,
    bannerContainerState = bannerContainerState,
    reloadOnResume = reloadOnResume,
    isVertical = false,
    headerBannerContent = headerBannerContent,
    nativeContent = nativeContent,
    nativeBannerContent = nativeBannerContent,
    itemContent = itemContent,
) { nativeTypes, realItemContent ->
    EasyHorizontalGrid(
        model = model,
        rows = rows,
        modifier = modifier,
        gridState = gridState,
        // The grid key receives the native view types as its last argument
        key = key?.let { adKey ->
            { index: Int, container: Container<*>, types: IntArray -> adKey(index, container, types, nativeTypes) }
        },
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        itemPlacementAnimation = itemPlacementAnimation,
        span = span,
        content = content,
        progressItemContent = progressItemContent,
        errorItemContent = errorItemContent,
        itemContent = realItemContent,
    )
}

/**
 * Vertical ad grid. A pull-refresh state is created by default only when canRefresh is true;
 * otherwise it is null.
 */
@Composable
fun <T : Any, LVM : AdListViewModel<T>> EasyAdVerticalGrid(
    model: EasyAdListUIModel<T, LVM>,
    bannerContainerState: EasyBannerContainerState<*>?,
    modifier: Modifier = Modifier,
    nativeBannerState: EasyNativeBannerState = rememberEasyNativeBannerState(),
    reloadOnResume: Boolean = true,
    columns: GridCells,
    gridState: LazyGridState = rememberLazyGridState(),
    key: ((Int, Container<*>, IntArray, IntArray) -> Any)? = ::defaultAdItemKey,
    canRefresh: Boolean = false,
    isRefreshEnabled: Boolean = true,
    pullRefreshState: PullRefreshState? =
        if (canRefresh) rememberPullRefreshState(model) else null,
    pullRefreshIndicator: PullRefreshIndicator = { refreshing, state ->
        EasyPullRefreshIndicator(refreshing, state)
    },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
    span: ListSpanFactory? = remember(model) {
        { _, container -> defaultAdSpan(container, model.headerTypes, model.footerTypes) }
    },
    content: ListScaffold = { it() },
    progressItemContent: ListProgressFactory? = { EasyListProgress(true, it) },
    errorItemContent: ListErrorFactory? = null,
    headerBannerContent: ListHeaderBannerContent<EasyBannerContainerState<*>>? =
        { state, cellModifier -> EasyBannerContainer(state, cellModifier) },
    nativeBannerContent: ListNativeBannerContent<EasyNativeBannerWrapper>? =
        { banner, _, _, cellModifier -> EasyBannerContainer(banner, cellModifier) },
    nativeContent: ListNativeContent<Any?>? = null,
    itemContent: ListItemContent<T>,
    ) = EasyAdGridBase(
    model = model,
    bannerContainerState = bannerContainerState,
    nativeBannerState = nativeBannerState,
    reloadOnResume = reloadOnResume,
    isVertical = true,
    headerBannerContent = headerBannerContent,
    nativeContent = nativeContent,
    nativeBannerContent = nativeBannerContent,
    itemContent = itemContent,
) { nativeTypes, realItemContent ->
    EasyVerticalGrid(
        model = model,
        columns = columns,
        modifier = modifier,
        gridState = gridState,
        // The grid key receives the native view types as its last argument
        key = key?.let { adKey ->
            { index: Int, container: Container<*>, types: IntArray -> adKey(index, container, types, nativeTypes) }
        },
        canRefresh = canRefresh,
        isRefreshEnabled = isRefreshEnabled,
        pullRefreshState = pullRefreshState,
        pullRefreshIndicator = pullRefreshIndicator,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        itemPlacementAnimation = itemPlacementAnimation,
        span = span,
        content = content,
        progressItemContent = progressItemContent,
        errorItemContent = errorItemContent,
        itemContent = realItemContent,
    )
}

/**
 * Chooses the cell span for a container: header-banner containers fill a whole line, and every
 * other view type is resolved by defaultSpan with the model's header and footer types, so ad grids
 * only add the banner case on top of the plain list spans.
 */
fun LazyGridItemSpanScope.defaultAdSpan(
    container: Container<*>,
    headerTypes: IntArray,
    footerTypes: IntArray,
): GridItemSpan = when (container.type) {
    // maxLineSpan is the number of cells in one line, so with GridCells.Fixed(3) the header banner
    // gets GridItemSpan(3) and takes its line alone. In a horizontal grid the line is a column, so
    // the banner spans all rows.
    R.id.el_banner_header_view_type -> GridItemSpan(maxLineSpan)
    else -> defaultSpan(container, headerTypes, footerTypes)
}

/**
 * Shared core of both grids. It does not build a grid itself; gridCreator must pass the routed
 * lambda it receives as the grid's item content, or ad containers reach the caller's itemContent
 * as plain Other items. The horizontal grid passes no nativeBannerState, so it always gets this
 * remembered default.
 */
@Composable
fun <T : Any, LVM : AdListViewModel<T>> EasyAdGridBase(
    model: EasyAdListUIModel<T, LVM>,
    bannerContainerState: EasyBannerContainerState<*>?,
    nativeBannerState: EasyNativeBannerState = rememberEasyNativeBannerState(),
    reloadOnResume: Boolean,
    isVertical: Boolean,
    headerBannerContent: ListHeaderBannerContent<EasyBannerContainerState<*>>?,
    nativeContent: ListNativeContent<Any?>?,
    nativeBannerContent: ListNativeBannerContent<EasyNativeBannerWrapper>?,
    itemContent: ListItemContent<T>,
    gridCreator: @Composable ((IntArray, ListItemContent<T>) -> Unit),
) {
    // Read once per composition, so the array handed to gridCreator for key building is the same
    // array the router below checks view types against.
    val nativeTypes = model.nativeTypes
    // Routes each cell to the header banner, native banner, native or regular item content
    gridCreator(nativeTypes) { index, listItem, contentModifier ->
        when (listItem) {
            is EasyListItem.Data -> itemContent(this, index, listItem, contentModifier)
            is EasyListItem.Other -> {
                // Other items carry a Container whose type selects the branch and whose content is
                // the payload handed to the ad slots.
                val container = listItem.container
                // Compared against the header-banner id and the native types below.
                val viewType = container.type
                // May be a BannerReference, which points to a banner held by nativeBannerState, or
                // any other value, which goes to nativeContent unchanged.
                val item = container.content
                // The branches are checked in order, so a view type that is both the header-banner
                // id and listed in nativeTypes is drawn as a header banner when both of its
                // arguments are present.
                when {
                    // Both the slot and the state must be non-null. If either is null, a
                    // header-banner container falls through to the native check and, if its type
                    // is not native, to itemContent.
                    headerBannerContent != null && bannerContainerState != null
                            && viewType == R.id.el_banner_header_view_type ->
                        headerBannerContent(
                            this,
                            bannerContainerState,
                            contentModifier,
                        )

                    // Linear scan of the IntArray; only containers whose type the model lists as
                    // native reach the ad slots in this branch.
                    nativeTypes.contains(viewType) -> when {
                        // A BannerReference is resolved through nativeBannerState by its id. When
                        // the lookup gives null, the let block is skipped and the cell draws
                        // nothing: there is no fallback to itemContent in that case.
                        nativeBannerContent != null && item is BannerReference ->
                            nativeBannerState.getNativeBanner(item.id)?.let {
                                // Receives the container's initialIndex rather than the grid
                                // index, plus the view type, so one slot can render several native
                                // layouts.
                                nativeBannerContent(
                                    this,
                                    it,
                                    container.initialIndex,
                                    viewType,
                                    contentModifier,
                                )
                            }
                        // Non-banner payloads go to nativeContent. A BannerReference with a null
                        // nativeBannerContent, or any payload with a null nativeContent, reaches
                        // the else branch and is drawn by itemContent as an Other item.
                        nativeContent != null && item !is BannerReference ->
                            nativeContent(
                                this,
                                item,
                                container.initialIndex,
                                viewType,
                                contentModifier,
                            )
                        else -> itemContent(this, index, listItem, contentModifier)
                    }

                    else -> itemContent(this, index, listItem, contentModifier)
                }
            }
            else -> {}
        }
    }

    // Called on each composition with the current arguments, after gridCreator, so the model
    // always sees the latest banner container state, native banner state, reload flag and
    // orientation (true for the vertical grid, false for the horizontal one).
    model.setup(
        bannerContainerState,
        nativeBannerState,
        reloadOnResume,
        isVertical,
    )
}

// Slot shapes of the ad grids.
typealias ListSpanFactory = LazyGridItemSpanScope.(index: Int, container: Container<*>) -> GridItemSpan
/**
 * Wraps the whole grid. The list lambda must be invoked for the grid to appear; the default { it()
 * } just invokes it.
 */
typealias ListScaffold = @Composable (list: @Composable () -> Unit) -> Unit
/**
 * Draws the loading cell. The default passes true in the vertical grid and false in the horizontal
 * one as EasyListProgress's first argument.
 */
typealias ListProgressFactory = @Composable LazyGridItemScope.(modifier: Modifier) -> Unit
/**
 * Draws the error cell with the thrown error and a retry callback; both grids default it to null.
 */
typealias ListErrorFactory = @Composable LazyGridItemScope.(error: Throwable, retry: () -> Unit, modifier: Modifier) -> Unit
/**
 * Draws the header-banner cell from the banner container state S passed to the grid.
 */
typealias ListHeaderBannerContent<S> = @Composable LazyGridItemScope.(state: S, modifier: Modifier) -> Unit
/**
 * Draws a resolved native banner W with the container's initialIndex and its native view type.
 */
typealias ListNativeBannerContent<W> = @Composable LazyGridItemScope.(banner: W, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit
/**
 * Draws a native cell from the raw container content A, which is not a BannerReference when called
 * from EasyAdGridBase.
 */
typealias ListNativeContent<A> = @Composable LazyGridItemScope.(reference: A, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit
/**
 * Signature shared by the caller's item content and the routed lambda that EasyAdGridBase hands to
 * gridCreator.
 */
typealias ListItemContent<T> = @Composable LazyGridItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit
/**
 * Draws the pull-refresh indicator inside a BoxScope from the refreshing flag and the
 * PullRefreshState; only the vertical grid takes it.
 */
typealias PullRefreshIndicator = @Composable BoxScope.(refreshing: Boolean, state: PullRefreshState) -> Unit
