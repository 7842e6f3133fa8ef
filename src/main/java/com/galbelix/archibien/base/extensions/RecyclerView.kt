/*
 * Adds a layout-pass check and a snap helper that reports the first fully visible position on each
 * snap search, and snaps to the edge item when either end of the list is fully visible.
 */
package com.galbelix.archibien.base.extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.isInLayoutPass(): Boolean = isComputingLayout || isInLayout

fun RecyclerView.setLinearSnapHelper(
    isReversed: Boolean = false,
    snapCallback: ((position: Int) -> Unit)? = null
) {
	object : LinearSnapHelper() {
		override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
			// Requires a LinearLayoutManager; any other layout manager fails this cast.
			val linearLayoutManager = layoutManager as LinearLayoutManager
			val firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
			val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

			val isFirstItemsOfList = firstVisiblePosition == 0
			// Example: with 10 items, the end case holds when position 9 is fully visible.
			val isLastItemsOfList = linearLayoutManager.itemCount - 1 == lastVisiblePosition

			// Notify the first completely visible position
			snapCallback?.invoke(firstVisiblePosition)

			return when {
				isFirstItemsOfList -> linearLayoutManager.findViewByPosition(firstVisiblePosition)
				isLastItemsOfList -> linearLayoutManager.findViewByPosition(lastVisiblePosition)
				else -> super.findSnapView(layoutManager)
			}
		}
	}.attachToRecyclerView(this)
}
