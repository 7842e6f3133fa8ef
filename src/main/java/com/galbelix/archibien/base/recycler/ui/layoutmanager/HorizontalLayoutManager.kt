/*
 * A horizontal LinearLayoutManager whose scrolling can be switched off, and which after every
 * layout pass runs an optional callback and asks an EndlessRecyclerOnScrollListener on the list to
 * check for more data. setDelegateRecyclerView must be called before the first layout pass,
 * because onLayoutCompleted reads the lateinit recyclerView, and reading it unset throws.
 */
package com.galbelix.archibien.base.recycler.ui.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.EndlessRecyclerOnScrollListener
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.RecyclerDelegate
import com.galbelix.data.common.config.StartConfig

class HorizontalLayoutManager(
    val onLayoutCompleted: (() -> Unit)? = null
) : LinearLayoutManager(null),
    RecyclerDelegate {

    init {
        orientation = HORIZONTAL
    }

    // Start config recycler view
    lateinit var recyclerView: Herve<out StartConfig>

    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun canScrollHorizontally(): Boolean {
        // Both must allow it, so the flag can only turn scrolling off and never turns it on when
        // the base class says no.
        return super.canScrollHorizontally() && isScrollEnabled
    }

    override fun getDelegateRecyclerView(): Herve<out StartConfig> {
        return recyclerView
    }

    override fun setDelegateRecyclerView(recyclerView: Herve<out StartConfig>) {
        this.recyclerView = recyclerView
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        onLayoutCompleted?.invoke()
        val listener = this.recyclerView.scrollListener
        if(listener is EndlessRecyclerOnScrollListener) {
            listener.checkLoadMore(this)
        }
    }
}
