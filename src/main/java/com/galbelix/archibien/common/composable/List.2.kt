package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

// Maps the paging refresh state onto the view model's load state, lays out a horizontal lazy row
// with headers, footers and a shimmer item while appending, and reports the last visible index.
@Composable
fun <T> BaseHorizontalTypedList(
    pagingVM: BasePagingListVM<T, *, *>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listDecoration: ListDecoration? = SpacingDecoration(),
    scrollToIndex: Int? = null,
    headersListItemScope: (LazyListScope.() -> Unit)? = null,
    footersListItemScope: (LazyListScope.() -> Unit)? = null,
    onScrollListener: ((Int) -> Unit)? = null,
    loading: (@Composable () -> Unit)? = {
        Loading(modifier = Modifier.testTag("LOADING_TAG"))
    },
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    empty: (@Composable () -> Unit)? = null,
    error: (@Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? = { _, vm ->
        DefaultError(
            modifier = Modifier.testTag("ERROR_TAG"),
            actionLabelText = vm.getActionText(),
            onActionClicked = { vm.retry() }
        )
    },
    content: @Composable LazyItemScope.(T, Int, Int) -> Unit
) {
    val items = pagingVM.items.collectAsLazyPagingItems()
    val loadState = pagingVM.loadState

    // Runs on every recomposition, so the view model's load state always mirrors the latest
    // refresh state.
    when (items.loadState.refresh) {
        is LoadState.Error -> loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.ERROR

        is LoadState.Loading -> loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.LOADING

        is LoadState.NotLoading -> {
            // Empty only when no further page exists; zero items with more pages still to load
            // counts as data available.
            if (items.loadState.source.append.endOfPaginationReached && items.itemCount == 0) {
                loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.EMPTY
            } else {
                loadState.value = com.galbelix.archibien.base.viewmodel.LoadState.DATA_AVAILABLE
            }
        }
    }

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

    val lazyListState = rememberLazyListState()

    // derivedStateOf restarts the effect below only when the index changes, not on every scroll
    // frame; null while nothing is laid out.
    val lastVisible by remember { derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index } }
    // Starts false so no shimmer item appears during the first appends.
    var canShowLoadMore by remember { mutableStateOf(false) }

    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        state = lazyListState,
        horizontalArrangement = if (listDecoration is SpacingDecoration) {
            Arrangement.spacedBy(listDecoration.spacing)
        } else {
            Arrangement.Start
        },
    ) {
        // Headers and items are emitted only after a refresh settles, so a loading or failed
        // refresh leaves them out.
        if (items.loadState.refresh is LoadState.NotLoading) {
            headersListItemScope?.invoke(this)
            baseTypedList(
                items,
                pagingVM,
                listDecoration,
                false,
                scrollToIndex,
                lazyListState,
                content
            )
        }

        // Footers are skipped while the list has no items.
        if (items.itemCount != 0) {
            footersListItemScope?.invoke(this)
        }

        if (items.loadState.append is LoadState.Loading && canShowLoadMore) {
            item {
                ShimmerItemContent(shimmerEffectLoading)
            }
        }
    }

    LaunchedEffect(lastVisible) {
        // Once set, the flag is never reset here, so the shimmer stays enabled.
        if (!canShowLoadMore) {
            // Null counts as 0. With 10 items, last visible index 4 enables it; with 5 items,
            // index 4 is the last item and does not.
            if ((lastVisible ?: 0) > 3)
                if ((lastVisible ?: 0) != items.itemCount - 1) {
                    canShowLoadMore = true
                }
        }

        // The listener is called only when some item is visible.
        lastVisible?.let {
            onScrollListener?.invoke(it)
        }
    }
}
