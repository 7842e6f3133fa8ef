package com.galbelix.archibien.common.composable

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * Routes one drag delta to the outer or inner list. The listener gets the inner first index,
 * whether the inner list scrolled, and -delta.
 */
class NestedLazyListScroll(
    private val delta: Float,
    private val outerState: LazyListState,
    private val innerState: LazyListState,
    private val onScrollListener: ((Int, Boolean, Float) -> Unit)?,
    private val innerFirstVisibleItemIndex: State<Int>
) {
    suspend operator fun invoke() {
        if (delta <= 0) {
            // The inner list scrolls only while the outer list shows its last item.
            if (outerState.firstVisibleItemIndex == outerState.layoutInfo.totalItemsCount - 1) {
                innerState.scrollBy(-delta)
                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, true, -delta)
            } else {
                outerState.scrollBy(-delta)
                onScrollListener?.invoke(innerFirstVisibleItemIndex.value, false, -delta)
            }
        } else {
            // Once the inner list is fully at its top, upward movement goes back to the outer
            // list.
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
