package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultColumnsCount
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import android.content.res.Configuration

/**
 * Shows a paged view model's items as a lazy grid or a single-column list, and writes the paging
 * load state back to the view model.
 */
@Composable
fun <T> BaseVerticalTypedList(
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
    // Runs on every recomposition, so the view model's load state follows the paging refresh
    // state. A page with zero items still counts as data until the source reports that nothing
    // more can be appended.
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

    val columnsCount = columns ?: DefaultColumnsCount.getDefaultColumnsCount(items)?.let { WrappedGridCell(it) }
    // The view model gets the column count resolved for the current configuration. With neither
    // explicit columns nor a default from the items, nothing is set here.
    columnsCount?.let { vm.setColumnCount(it.getColumnCount(configuration)) }

    // This runs after the resolved count is set, so forcing a single column always overrides it.
    if (forceToSingleColumn) {
        vm.setColumnCount(1)
    }

    // Without resolved columns, the grid falls back to a single column.
    val listCell = columnsCount ?: WrappedGridCell(1)
    val headerCell = if (isTabletOrGrid) {
        // With no resolved columns, the header cell count comes from the shimmer's data class
        // instead of the items.
        columnsCount ?: WrappedGridCell(DefaultColumnsCount.getDefaultColumnsCount(shimmerEffectLoading?.dataClass))
    } else {
        null
    }
    HandleListLoadState(
        modifier = modifier,
        contentPadding = contentPadding,
        items = items,
        vm = vm,
        columns = headerCell,
        loading = loading,
        shimmerEffectLoading = shimmerEffectLoading,
        isTabletOrGrid = true,
        decoration = decoration,
        empty = empty,
        error = error,
    )

    if (isTabletOrGrid) {
        // A caller-supplied state lets the caller read or drive the scroll position. Otherwise the
        // state is remembered here across recompositions.
        val state = lazyGridState ?: rememberLazyGridState()
        // derivedStateOf means only a change of the index triggers recomposition, not every layout
        // pass while scrolling.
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
                    // Headers and items are emitted only after the refresh has finished. While
                    // loading or after an error, only the append footer can appear here, and
                    // HandleListLoadState covers the rest.
                    headersGridItemScope?.invoke(this)
                    baseTypedGrid(
                        items = items,
                        vm = vm,
                        decoration = decoration,
                        scrollToIndex = scrollToIndex,
                        state = state,
                        gridItemSpan = gridItemSpan,
                        content = content,
                    )
                }

                if (items.loadState.append is LoadState.Loading) {
                    item {
                        ItemLoading()
                    }
                }
            },
        )
        onScrollListener?.let {
            // Keyed on the last visible index, so the listener runs once for each new index rather
            // than for every scrolled pixel. It is skipped while nothing is laid out and the index
            // is null.
            LaunchedEffect(lastVisibleItem) {
                lastVisibleItem?.let(it)
            }
        }
    } else {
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
                    baseTypedList(
                        items = items,
                        vm = vm,
                        decoration = decoration,
                        scrollToIndex = scrollToIndex,
                        state = state,
                        content = content,
                    )
                }
                if (items.loadState.append is LoadState.Loading) {
                    item {
                        ItemLoading()
                    }
                }
            },
        )

        onScrollListener?.let {
            LaunchedEffect(lastVisibleItem) {
                lastVisibleItem?.let(it)
            }
        }
    }
}
