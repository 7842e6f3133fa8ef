package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the outer list of NestedLazyGrid to its end
 */
class NestedLazyGridScrollToEnd(
    val outerState: LazyListState,
    ) {
    suspend operator fun CoroutineScope.invoke() {
        // The count comes from the last layout pass and is one past the last index.
        val outerStageTotalSize = outerState.layoutInfo.totalItemsCount
        outerState.scrollToItem(outerStageTotalSize)
    }
}
