/*
 * Routes one drag delta to either the outer list or the inner grid at its end, scrolls by -delta,
 * and reports the grid's first visible index, whether the grid moved, and the amount.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

class NestedLazyGridScroll(
    private val delta: Float,
    private val outerState: LazyListState,
    private val innerState: LazyGridState,
    private val onScrollListener: ((Int, Boolean, Float) -> Unit)?,
    private val innerFirstVisibleItemIndex: State<Int>
) {
    suspend operator fun invoke() {
        if (delta <= 0) {
            // When delta is zero or less, the grid scrolls only once the outer list's last item,
            // which holds the grid, is the first visible item.
            if (outerState.firstVisibleItemIndex == outerState.layoutInfo.totalItemsCount - 1) {
                innerState.scrollBy(-delta)
                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, true, -delta)
            } else {
                outerState.scrollBy(-delta)
                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, false, -delta)
            }
        } else {
            // When delta is positive, the outer list scrolls only after the grid is back at index
            // 0 with offset 0.
            if (innerFirstVisibleItemIndex.value == 0 && innerState.firstVisibleItemScrollOffset == 0) {
                outerState.scrollBy(-delta)
                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, false, -delta)
            } else {
                innerState.scrollBy(-delta)
                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, true, -delta)
            }
        }
    }
}
