package com.gardenor.core.list.base

import androidx.recyclerview.widget.RecyclerView

/**
 * <p>
 *         Automatically scroll list to top when a new item is inserted.
 *         Doesn't scroll up when inserted content is at end of list (can be the case when using `setHasStableIds(true)` on an adapter).
 *         </p>
 */
open class ScrollListToTopObserver(val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Only inserts at position 0 scroll. stopScroll runs first so a running fling can't carry
        // the list away from the top.
        if (positionStart == 0 && itemCount > 0) {
            recyclerView.stopScroll()
            recyclerView.scrollToPosition(0)
        }
    }
}
