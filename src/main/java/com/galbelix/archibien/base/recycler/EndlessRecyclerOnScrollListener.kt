/*
 * Asks for the next page of a linear list: after each scroll that moves, it checks whether the
 * last visible row lies within the preload threshold of the end and, if so, posts loadMore to the
 * main-thread handler.
 */
package com.galbelix.archibien.base.recycler

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener @JvmOverloads constructor(
    private val preloadThreshold: Int = DEFAULT_PRELOAD_THRESHOLD
) : RecyclerView.OnScrollListener() {

    var handler = Handler(Looper.getMainLooper())


    open fun canLoadMore(linearLayoutManager: LinearLayoutManager): Boolean {
        val itemCount = linearLayoutManager.itemCount
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // With 20 items and threshold 5, positions 15 and up pass; an empty list gives -1 against
        // -5, so it also passes.
        return lastVisibleItemPosition >= (itemCount - preloadThreshold)
    }

    fun checkLoadMore(recyclerView: RecyclerView) {
        checkLoadMore(recyclerView.layoutManager as LinearLayoutManager)
    }

    fun checkLoadMore(linearLayoutManager: LinearLayoutManager) {
        if (canLoadMore(linearLayoutManager)) {
            handler.post { loadMore() }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // ignore callbacks that carry no scroll offset
        if (dx == 0 && dy == 0) return
        checkLoadMore(recyclerView)

    }

    abstract fun loadMore()

    companion object {
        val DEFAULT_PRELOAD_THRESHOLD = 5
    }
}
