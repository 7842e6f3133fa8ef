package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.galbelix.archibien.base.list.requester.ListItemContainer
import com.galbelix.archibien.base.list.viewmodel.AdInsertionItem
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.premium.PremiumManager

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
        pagingItems.itemSnapshotList.items.find { it is ListItemContainer && it.index == index }
    }
    // Compute the position of the item we want to scroll in the list so we can use it in the effect
    val scrollToItemPosition = itemToScrollTo?.let { pagingItems.itemSnapshotList.items.indexOf(it) }
        ?: scrollToIndex?.let { pagingItems.itemSnapshotList.items.size }
    // Find the data items container to fetch the total item count
    val itemContainerData = pagingItems.itemSnapshotList.find { it is ListItemContainer }
        .let { it as? ListItemContainer }
    // Fetch the total item count if found otherwise set [0]
    val itemContainerTotalCount = itemContainerData?.totalCount ?: 0

    // Spans read the snapshot directly rather than calling pagingItems[index] as itemContent does,
    // so measuring spans does not count as an access to the paged data.
    items(
        count = pagingItems.itemCount,
        span = span@{ index ->
            val itemContainer = pagingItems.itemSnapshotList.items[index] as? ListItemContainer
            // Entries that are not a ListItemContainer give null data, so they never count as full
            // row types.
            val item = itemContainer?.data
            // Override the item span if it requires to occupy all the width of the grid's row
            val fullRow = item != null && pagingVM.oneLineTypes.contains(item::class)
            // Render item full row if you encounter an ad or fullRow is true
            if (pagingItems.itemSnapshotList.items[index] is AdInsertionItem || fullRow) {
                // Ads and one-line types take every column, for example a span of 3 in a
                // three-column grid.
                GridItemSpan(this.maxLineSpan)
            } else {
                // The caller's span receives the grid position, not the container's own index.
                // Without a caller span, an item takes a single column.
                gridItemSpan?.invoke(this, index) ?: GridItemSpan(1)
            }
        },
        itemContent = { index ->
            BaseListItemDataComposable(
                item = pagingItems[index],
                totalCount = itemContainerTotalCount,
                showAds = showAds,
                pagingVM = pagingVM,
                listDecoration = listDecoration,
                content = content
            )
            // When entering the screen, scroll to the wanted item
            LaunchedEffect(scrollToItemPosition) {
                // The effect is keyed on the position, so it starts again only when the position
                // changes. If the wanted index is not among the loaded items, the position is the
                // loaded size: with 20 items loaded it scrolls to 20, just past the last one.
                scrollToItemPosition?.let { listState.scrollToItem(it) }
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
        pagingItems.itemSnapshotList.items.find { it is ListItemContainer && it.index == index }
    }
    // Compute the position of the item we want to scroll in the list so we can use it in the effect
    val scrollToItemPosition = itemToScrollTo?.let { pagingItems.itemSnapshotList.items.indexOf(it) }
        ?: scrollToIndex?.let { pagingItems.itemSnapshotList.items.size }
    // Find the data items container to fetch the total item count
    val itemContainerData = pagingItems.itemSnapshotList.find { it is ListItemContainer }
        .let { it as? ListItemContainer }
    // Fetch the total item count if found otherwise set [0]
    val itemContainerTotalCount = itemContainerData?.totalCount ?: 0
    // This writes to the view model on every run of this builder. It publishes 0 until a
    // ListItemContainer has been loaded.
    pagingVM.totalCount.value = itemContainerTotalCount

    items(pagingItems) { item ->
        if (scopedContent != null) {
            // When scopedContent is given it is used and content is ignored. If both are null,
            // each item only runs the scroll effect.
            BaseScopedListItemDataComposable(
                this,
                item,
                itemContainerTotalCount,
                showAds,
                pagingVM,
                listDecoration,
                scopedContent
            )
        } else if (content != null) {
            // The item may be null here while its page is still a placeholder.
            BaseListItemDataComposable(
                item = item,
                totalCount = itemContainerTotalCount,
                showAds = showAds,
                pagingVM = pagingVM,
                listDecoration = listDecoration,
                content = content
            )
        }
        // When entering the screen, scroll to the wanted item
        LaunchedEffect(scrollToItemPosition) {
            // Same rule as the grid: the effect restarts only when the position changes, and a
            // missing index scrolls to the end of the loaded items.
            scrollToItemPosition?.let { listState.scrollToItem(it) }
        }
    }
}
