package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyListState

class NestedLazyListScrollToEnd(
    private val outerState: LazyListState,
) {
    suspend operator fun invoke() {
        // The target index equals the item count, one past the last index.
        val offset = outerState.layoutInfo.totalItemsCount
        outerState.scrollToItem(offset)
    }
}
