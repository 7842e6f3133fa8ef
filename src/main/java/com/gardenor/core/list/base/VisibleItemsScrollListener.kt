/*
 * Reports the first and last visible positions of a RecyclerView with a LinearLayoutManager to the
 * list view model whenever either changes. Scrolls, and item inserts or removals once dataObserver
 * is registered on an adapter, all lead to checkVisiblePositions. That method reads positions
 * either after a 200 ms post or at once, and only after layout has settled.
 */
package com.gardenor.core.list.base

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.core.view.doOnNextLayout
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger

class VisibleItemsScrollListener(
    internal val viewModel: AbstractListViewModel<*>,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {
    /**
     * Null for any other layout manager, in which case every check returns without reporting.
     */
    private val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
    /**
     * Starts at -1 so the first position at or above 0 counts as a change.
     */
    internal val firstVisiblePosition = AtomicInteger(-1)
    internal val lastVisiblePosition = AtomicInteger(-1)
    val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkVisiblePositions()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkVisiblePositions()
        }
    }

    private fun checkVisiblePositions() {
        val layoutManager = layoutManager ?: return
        if (NEEDS_VIEW_DELAY) {
            // Delay update as items are not laid out yet
            recyclerView.postDelayed(200) {
                computeVisiblePositions(this.layoutManager!!)
            }
        } else {
            computeVisiblePositions(layoutManager)
        }
    }

    private fun computeVisiblePositions(layoutManager: LinearLayoutManager) {
        // Positions read while a layout is pending would be stale, so the read waits for the next
        // layout pass.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            val firstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition: Int = layoutManager.findLastVisibleItemPosition()
            // Non-short-circuit or updates both counters even when the first already changed,
            // keeping the last position current.
            if (this.firstVisiblePosition.update(firstVisiblePosition)
                or this.lastVisiblePosition.update(lastVisiblePosition)
            ) {
                viewModel.onVisibleItemsChanged(firstVisiblePosition, lastVisiblePosition)
            }
        } else {
            recyclerView.doOnNextLayout {
                val firstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition: Int = layoutManager.findLastVisibleItemPosition()
                if (this.firstVisiblePosition.update(firstVisiblePosition)
                    or this.lastVisiblePosition.update(lastVisiblePosition)
                ) {
                    viewModel.onVisibleItemsChanged(firstVisiblePosition, lastVisiblePosition)
                }
            }
        }
    }

    /**
     * True when the stored value differed; e.g. stored 3 and new 5 sets 5 and returns true, while
     * new 3 returns false.
     */
    internal fun AtomicInteger.update(newValue: Int): Boolean = getAndSet(newValue) != newValue

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        checkVisiblePositions()
    }

    companion object {
        // internal for unit testing
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        @VisibleForTesting
        @JvmField
        var NEEDS_VIEW_DELAY: Boolean = true
    }
}
