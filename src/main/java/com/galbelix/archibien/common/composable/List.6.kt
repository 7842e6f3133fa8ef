package com.galbelix.archibien.common.composable

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.viewmodel.LoadState
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

// Stacks a lazy column over a lazy grid and dispatches vertical scrolls between them,
// with optional pull-to-refresh on the outer list.
@Composable
fun NestedLazyGrid(
    modifier: Modifier = Modifier,
    listLoadState: MutableState<LoadState> = mutableStateOf(LoadState.EMPTY),
    onRefresh: (() -> Unit)? = null,
    shouldShowPullRefreshIndicator: MutableState<Boolean> = mutableStateOf(false),
    outerDecoration: ListDecoration = SpacingDecoration(),
    outerState: LazyListState = rememberLazyListState(),
    innerState: LazyGridState = rememberLazyGridState(),
    onScrollListener: ((Int, Boolean, Float) -> Unit)? = null,
    outerContent: LazyListScope.() -> Unit,
    innerContent: @Composable (innerState: LazyGridState, outerScreenHeight: Dp) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val innerFirstVisibleItemIndex = remember {
        derivedStateOf { innerState.firstVisibleItemIndex }
    }
    val enableRefreshable by remember {
        derivedStateOf {
            outerState.firstVisibleItemIndex == 0
        }
    }
    SideEffect {
        // Nudges the outer list by one pixel when exactly two outer items are visible and the grid
        // is empty. This runs after every composition, so it repeats for as long as that holds.
        if (outerState.layoutInfo.visibleItemsInfo.size == 2 && innerState.layoutInfo.totalItemsCount == 0) {
            coroutineScope.launch {
                outerState.scrollBy(1f)
            }
        }
    }
    val scrollableState = rememberScrollableState { delta ->
        coroutineScope.launch {
            // Near the top of the outer list, the outer list takes the scroll until it reaches its
            // end, then the grid takes it.
            if (outerState.firstVisibleItemIndex <= 1 && outerState.firstVisibleItemIndex != 2) {
                if (!outerState.isScrollInProgress) {
                    if (outerState.canScrollForward) {
                        outerState.scrollBy(delta)
                    } else {
                        innerState.scrollBy(delta)
                        // The listener gets the rounded delta, a flag and the raw delta. For
                        // example, 12.6 is passed as 13, true, 12.6.
                        onScrollListener?.invoke(delta.roundToInt(), true, delta)
                    }
                } else {
                    // While the outer list is in its own scroll, the delta goes to the grid with
                    // its sign flipped, and the listener gets false.
                    innerState.scrollBy(-delta)
                    onScrollListener?.invoke(delta.roundToInt(), false, delta)
                }
            } else if (!innerState.isScrollInProgress) {
                // While the grid shows its first item, the grid scrolls until it cannot go
                // further, then the outer list takes over.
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
        // The full delta is reported as consumed at once, while the actual scroll runs later in
        // the launched coroutine.
        delta
    }
    BoxWithConstraints(
        modifier = modifier.scrollable(scrollableState, orientation = Orientation.Vertical),
    ) {
        // Only the state object from the first composition is kept. Later arguments are ignored.
        val pullRefreshIndicatorState = remember { shouldShowPullRefreshIndicator }
        val refreshing by remember {
            derivedStateOf {
                when (listLoadState.value) {
                    // During REFRESHING the indicator shows only when the caller's flag is set.
                    // LOADING and APPENDING always show it.
                    LoadState.REFRESHING -> pullRefreshIndicatorState.value
                    LoadState.LOADING,
                    LoadState.APPENDING -> true
                    else -> false
                }
            }
        }
        val pullRefreshState = onRefresh?.let {
            rememberPullRefreshState(refreshing, it)
        }
        // The flag is cleared on SUCCESSFUL_LOADED, SUCCESSFUL_END and ERROR. Other states leave
        // it as it is.
        LaunchedEffect(listLoadState.value) {
            when (listLoadState.value) {
                LoadState.LOADING,
                LoadState.APPENDING,
                LoadState.REFRESHING, LoadState.EMPTY -> {}
                LoadState.SUCCESSFUL_LOADED -> {
                    pullRefreshIndicatorState.value = false
                }
                LoadState.SUCCESSFUL_END,
                LoadState.ERROR -> pullRefreshIndicatorState.value = false
            }
        }
        Box(
            modifier = Modifier.conditional(pullRefreshState != null) {
                pullRefresh(pullRefreshState!!)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The grid is always the last outer item. The content is rebuilt when the lambdas, the
            // grid state or the height change.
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
            // The column is at least as tall as the box. Its own gestures work only with refresh
            // enabled and the first item at index 0.
            LazyColumn(
                modifier = Modifier.heightIn(min = maxHeight),
                verticalArrangement = arrangement,
                state = outerState,
                userScrollEnabled = onRefresh != null && enableRefreshable,
                content = content
            )
            if (pullRefreshState != null) {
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
