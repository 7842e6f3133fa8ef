package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

//TODO Factorize with scrollToReachedListItem
suspend fun scrollToReachedGridItem(
    pagingVM: BasePagingListVM<*, *, *>,
    listItemToReach: Any?,
    listIndexToReach: Int?,
    scrollToIndex: Int?,
    listState: LazyGridState,
) {
    // Once the index is marked reached, later calls return here and no longer move the list.
    if (pagingVM.scrollIndexReached.value) {
        return
    }
    // A non-null item marks the target reached before any scroll.
    if (listItemToReach != null) {
        pagingVM.scrollIndexReached.value = true
    }
    if (listIndexToReach != null) {
        listState.scrollToItem(listIndexToReach, scrollOffset = 0)
    }

    //Without an index to scroll to (or with index 0)
    //We scroll to top and mark the index as reached
    if (scrollToIndex == null || scrollToIndex == 0) {
        listState.scrollToItem(0, scrollOffset = 0)
        pagingVM.scrollIndexReached.value = true
    }
}
