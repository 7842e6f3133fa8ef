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
import androidx.paging.compose.collectAsLazyPagingItems
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.viewmodel.LoadState as ViewLoadState
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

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
    loading: @Composable (() -> Unit)? = { LoadingHorizontalTypedGrid() },
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    empty: @Composable (() -> Unit)? = null,
    error: (@Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? = { state, vm -> DefaultVerticalGridErrorContent(vm = vm, state = state) },
    content: @Composable (T, Int, Int) -> Unit
) {
    val lazyItemList = pagingVM.items.collectAsLazyPagingItems()

    // Mirror the paging refresh state into the view model's own load state
    pagingVM.loadState.value = when (lazyItemList.loadState.refresh) {
        is LoadState.Loading -> ViewLoadState.LOADING
        is LoadState.NotLoading -> if (lazyItemList.loadState.source.append.endOfPaginationReached && lazyItemList.itemCount == 0) {
            // EMPTY needs both the end of pagination and zero items; a zero count while more pages
            // can still load counts as DATA_AVAILABLE.
            ViewLoadState.EMPTY
        } else {
            ViewLoadState.DATA_AVAILABLE
        }
        is LoadState.Error -> ViewLoadState.ERROR
    }

    // Spacing is cut to whole dp: 7.5dp becomes 7.
    val hSpacing = when (listDecoration) {
        is SpacingDecoration -> listDecoration.spacing.value.toInt()
        is GridSpacingDecoration -> listDecoration.hSpacing.value.toInt()
        else -> 0
    }
    val vSpacing = when (listDecoration) {
        is SpacingDecoration -> listDecoration.spacing.value.toInt()
        is GridSpacingDecoration -> listDecoration.vSpacing.value.toInt()
        else -> 0
    }

    // Total height: all rows plus the spacing between them
    val gridHeight = itemHeight.value.toInt() * rows + (rows - 1) * vSpacing

    // Only horizontal spacing is passed here, and none when it is zero.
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

    // A caller-supplied state wins, letting the caller drive or read the scroll position.
    val listState = lazyGridState ?: rememberLazyGridState()

    // derivedStateOf recomposes readers only when the last visible index changes, not on every
    // scroll frame.
    val lastVisible by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
    }

    // Height is fixed from rows, e.g. 100dp items, 2 rows and 8dp spacing give 208dp.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(rows),
        modifier = modifier.height(gridHeight.dp),
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(hSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(vSpacing.dp),
        userScrollEnabled = userScrollEnabled
    ) {
        // Headers and items are emitted only after refresh settles, so the grid is empty while
        // loading or on error.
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
        // An extra cell shows the loader while the next page loads.
        if (lazyItemList.loadState.append is LoadState.Loading) {
            item { LoadingLoader() }
        }
    }

    if (onScrollListener != null) {
        // Keyed on the index, so the listener fires once per change; null means nothing is visible
        // and is skipped.
        LaunchedEffect(lastVisible) {
            lastVisible?.let { onScrollListener(it) }
        }
    }
}
