/*
 * A vertical GridLayoutManager whose span lookup lets chosen item view types fill a whole row.
 * After every layout pass it runs an optional callback, asks an EndlessRecyclerOnScrollListener to
 * check for more data, and then calls the list's scrollToPositionIfNeeded. Both the span lookup
 * and onLayoutCompleted read the lateinit recyclerView, so setDelegateRecyclerView must be called
 * before the first layout.
 */
package com.galbelix.archibien.base.recycler.ui.layoutmanager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.EndlessRecyclerOnScrollListener
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.RecyclerDelegate
import com.galbelix.data.common.config.StartConfig

/**
 *
 *  A layoutmanager with possibly a span count
 *
 */
class VerticalLayoutManager constructor(
    columnsCount: Int = 1,
    val onLayoutCompleted: (() -> Unit)? = null
) : GridLayoutManager(null, columnsCount),
    RecyclerDelegate {

    init {
        orientation = VERTICAL

        spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            // With columnsCount 3, a position whose view type is in everyOneLineViewTypes gets
            // span 3 and takes the full row. Any other position gets 1, so three of them share a
            // row.
            override fun getSpanSize(position: Int): Int {
                val itemViewType = recyclerView.multiAdapter.getItemViewType(position)
                val isItemSpanned = recyclerView.multiAdapter.everyOneLineViewTypes.contains(itemViewType)
                return if(isItemSpanned) {
                    spanCount
                } else {
                    1
                }
            }
        }
    }

    // Start config recycler view
    lateinit var recyclerView: Herve<out StartConfig>

    override fun getDelegateRecyclerView(): Herve<out StartConfig> {
        return recyclerView
    }

    override fun setDelegateRecyclerView(recyclerView: Herve<out StartConfig>) {
        this.recyclerView = recyclerView
    }

    /**
     * Called each time a layout pass has ended
     * on layout passes can occur several times
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        onLayoutCompleted?.invoke()
        val listener = this.recyclerView.scrollListener
        if(listener is EndlessRecyclerOnScrollListener) {
            listener.checkLoadMore(this)
        }

        recyclerView.scrollToPositionIfNeeded()
    }
}
