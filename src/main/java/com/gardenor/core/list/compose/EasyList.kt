/*
 * Provides Compose wrappers that render an EasyListUiModel as a vertical or horizontal lazy list,
 * with optional pull-to-refresh and separate slots for progress and error rows. EasyColumn and
 * EasyRow gather layout options and hand them to EasyList through a listCreator lambda that builds
 * EasyBaseColumn or EasyBaseRow. EasyList lets the caller's content wrapper place the list, then
 * passes easyListContent as the per-item renderer. That renderer routes each EasyListItem by its
 * type id. For pull-to-refresh, the refreshing flag and reload action come from the model through
 * rememberPullRefreshState.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.gardenor.core.list.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import com.gardenor.core.list.R
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.common.ListViewModel
import kotlinx.coroutines.launch

/**
 * A [LazyColumn] wrapped with support for [EasyListUiModel].
 */
@Suppress("LocalVariableName")
@Composable
fun <T : Any, LVM : ListViewModel<T>> EasyColumn(
    model: EasyListUiModel<T, LVM>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    key: ((Int, Container<*>, IntArray) -> Any)? = { index, container, classicTypes -> defaultItemKey(index, container, classicTypes) },
    canRefresh: Boolean = false,
    isRefreshEnabled: Boolean = true,
    pullRefreshState: PullRefreshState? = if (canRefresh) rememberPullRefreshState(listModel = model) else null,
    pullRefreshIndicator: @Composable BoxScope.(isRefreshing: Boolean, state: PullRefreshState) -> Unit = { isRefreshing, indicatorState ->
        EasyPullRefreshIndicator(isRefreshing = isRefreshing, state = indicatorState)
    },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    content: @Composable (@Composable () -> Unit) -> Unit = { it() },
    progressItemContent: (@Composable LazyItemScope.(Modifier) -> Unit)? = {
        EasyListProgress(isVertical = true, modifier = it)
    },
    errorItemContent: (@Composable LazyItemScope.(
        Throwable,
        () -> Unit,
        Modifier
    ) -> Unit)? = null,
    itemContent: @Composable LazyItemScope.(
        Int,
        EasyListItem<T>,
        Modifier,
    ) -> Unit,
) = EasyList(
    model = model,
    content = if (canRefresh && pullRefreshState != null) {
        { list ->
            content {
                // Wraps the list so it can be pulled to refresh, with the indicator drawn on top
                Box(Modifier.pullRefresh(pullRefreshState, isRefreshEnabled)) {
                    list()
                    // The same PullRefreshState drives both the pullRefresh modifier and the
                    // indicator, so the indicator follows the drag; the refreshing flag is read
                    // from the model on each recomposition.
                    pullRefreshIndicator(model.isRefreshing(), pullRefreshState)
                }
            }
        }
    } else {
        // Without refresh, or when the caller passes a null pullRefreshState, the caller's wrapper
        // is used unchanged and both pullRefreshIndicator and isRefreshEnabled are ignored.
        content
    },
    progressItemContent = progressItemContent,
    errorItemContent = errorItemContent,
    itemContent = itemContent,
    listCreator = { _itemContent ->
        EasyBaseColumn(
            model = model,
            modifier = modifier,
            state = state,
            key = key,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            itemPlacementAnimation = itemPlacementAnimation,
            itemContent = _itemContent
        )
    },
)

/**
 * Shared core of EasyColumn and EasyRow: the caller's wrapper decides where the list sits, and
 * listCreator decides which lazy layout renders the items.
 */
@Composable
fun <T : Any, LVM : ListViewModel<T>> EasyList(
    model: EasyListUiModel<T, LVM>,
    content: @Composable (@Composable () -> Unit) -> Unit,
    progressItemContent: (@Composable LazyItemScope.(Modifier) -> Unit)?,
    errorItemContent: (@Composable LazyItemScope.(
        Throwable,
        () -> Unit,
        Modifier
    ) -> Unit)?,
    itemContent: @Composable LazyItemScope.(
        index: Int,
        item: EasyListItem<T>,
        modifier: Modifier,
    ) -> Unit,
    listCreator: @Composable (content: @Composable LazyItemScope.(
        index: Int,
        item: EasyListItem<T>,
        modifier: Modifier,
    ) -> Unit) -> Unit,
) {
    // The wrapper gets a lambda that emits the list; the default wrapper just invokes it, and a
    // wrapper that never calls it shows no list.
    content {
        // listCreator receives the routing renderer rather than the raw itemContent, so progress
        // and error rows are handled before the caller's item code sees them.
        listCreator(easyListContent(itemContent, progressItemContent, errorItemContent, model))
    }

    // This runs on every composition of EasyList, outside any effect, so it is called again on
    // each recomposition.
    model.loadFirstDataIfNecessary()
}

/**
 * Routes progress and error rows to their slots when given; every other item goes to itemContent.
 */
private fun <T : Any> easyListContent(
    itemContent: @Composable LazyItemScope.(Int, EasyListItem<T>, Modifier) -> Unit,
    progressItemContent: (@Composable LazyItemScope.(Modifier) -> Unit)?,
    errorItemContent: (@Composable LazyItemScope.(Throwable, () -> Unit, Modifier) -> Unit)?,
    model: EasyListUiModel<*, *>,
): @Composable LazyItemScope.(Int, EasyListItem<T>, Modifier) -> Unit = { index, item, cellModifier ->
    when (item) {
        is EasyListItem.Data -> itemContent(index, item, cellModifier)
        is EasyListItem.Other -> {
            val type = item.type
            // A slot is used only when it is non-null and the type id matches, so passing null for
            // a slot sends that row type to itemContent instead.
            if (progressItemContent != null && type == R.id.el_progress_view_type) {
                progressItemContent(cellModifier)
            } else if (errorItemContent != null && type == R.id.el_error_view_type) {
                // Error rows carry their Throwable as content; the retry keeps its identity per model.
                val error = item.container.content as Throwable
                val retry = remember(model) { { model.retryLoading() } }
                // The retry lambda comes from remember, so errorItemContent gets the same instance
                // across recompositions as long as the model does not change.
                errorItemContent(error, retry, cellModifier)
            } else {
                // This branch covers Other items whose type matches neither id, and rows whose
                // slot is null. For example, EasyColumn's default errorItemContent is null, so
                // error rows arrive here as EasyListItem.Other.
                itemContent(index, item, cellModifier)
            }
        }
    }
}

/**
 * Default progress row: a centered spinner that spans the list's cross axis, meaning full width in
 * a column and full height in a row.
 */
@Composable
fun EasyListProgress(isVertical: Boolean, modifier: Modifier) {
    // The caller's modifier comes first, so the 16.dp padding and the fill are added after any
    // cell modifier passed by the list.
    val _modifier = modifier.padding(16.dp)
    Box(
        modifier = if (isVertical) _modifier.fillMaxWidth() else _modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Needs a BoxScope receiver because it aligns itself to the top center of the enclosing Box, as in
 * EasyColumn's pull-refresh wrapper.
 */
@Composable
fun BoxScope.EasyPullRefreshIndicator(
    isRefreshing: Boolean,
    state: PullRefreshState,
    padding: PaddingValues = PaddingValues(0.dp),
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) {
    // The padding parameter is applied after the alignment, so it shifts the indicator within the
    // top-center position. Scaling is off by default.
    PullRefreshIndicator(
        refreshing = isRefreshing,
        state = state,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(padding),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        scale = scale,
    )
}

/**
 * A [LazyRow] wrapped with support for [EasyListUiModel].
 */
@Composable
fun <T : Any, LVM : ListViewModel<T>> EasyRow(
    model: EasyListUiModel<T, LVM>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    key: ((Int, Container<*>, IntArray) -> Any)? = { index, container, classicTypes -> defaultItemKey(index, container, classicTypes) },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (reverseLayout) Arrangement.End else Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    content: @Composable (@Composable () -> Unit) -> Unit = { it() },
    progressItemContent: (@Composable LazyItemScope.(Modifier) -> Unit)? = {
        EasyListProgress(isVertical = false, modifier = it)
    },
    errorItemContent: (@Composable LazyItemScope.(
        Throwable,
        () -> Unit,
        Modifier
    ) -> Unit)? = null,
    itemContent: @Composable LazyItemScope.(
        Int,
        EasyListItem<T>,
        Modifier,
    ) -> Unit,
) = EasyList(
    model = model,
    content = content,
    progressItemContent = progressItemContent,
    errorItemContent = errorItemContent,
    itemContent = itemContent,
    listCreator = { _itemContent ->
        EasyBaseRow(
            model = model,
            modifier = modifier,
            state = state,
            key = key,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            itemPlacementAnimation = itemPlacementAnimation,
            itemContent = _itemContent
        )
    },
)

/**
 * Adapts the material pull-refresh state to a list model: the refreshing flag and the refresh
 * action both come from the model.
 */
@Composable
fun rememberPullRefreshState(
    listModel: EasyListUiModel<*, *>,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
): PullRefreshState {
    // The scope is tied to this composition, so a reload launched from it is cancelled when the
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // This is read on every composition, so the state picks up the model's refreshing flag
    // whenever this function recomposes.
    val refreshing = listModel.isRefreshing()
    // The onRefresh callback cannot suspend, so reload is launched as a coroutine in the
    // remembered scope instead of being called directly.
    return rememberPullRefreshState(refreshing,
        { coroutineScope.launch { listModel.reload() } }, refreshThreshold, refreshingOffset)
}
