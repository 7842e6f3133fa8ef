package com.gardenor.core.list.common.view

import android.content.Context
import android.util.SparseIntArray
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.list.R
import com.gardenor.core.list.base.AbstractListUIConfig
import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.ScrollListToTopObserver
import com.gardenor.core.list.base.VisibleItemsScrollListener

open class ViewUIConfig<T, LVM : AbstractListViewModel<T>> {

    /** Layout id that will hold the [AbstractListViewModel] RecyclerView. */
    @get:LayoutRes
    open val layoutId: Int = 0

    /**
     * RecyclerView ID, used in binding adapter to retrieve the RecyclerView. (see:
     * [setViewModel][RecyclerView.setViewModel])
     */
    @get:IdRes
    open val recyclerId: Int = 0

    /** Orientation in which the list should scroll. */
    open val orientation: Int = RecyclerView.VERTICAL

    /** Animator which will be applied to the grid. */
    open val itemAnimator: RecyclerView.ItemAnimator? = DefaultItemAnimator()

    /** Define if the list be reversed, meaning last item should be at the top for example. */
    open val isReverse: Boolean = false

    /** Define how many column there are in the list (1 meaning classic list, 2 being a 2 column grid...). */
    open val nbColumns: Int = 1

    /** Define from where new elements should be prefetched. It differs from the trigger endless for data. */
    open val initialPrefetchCount: Int = 2

    /** Should the list be scrolled to the top when new data is displayed. */
    open val scrollToTopOnLoad: Boolean = true

    /** Span sizes by holder id, used when the list is a grid. */
    open val specialSpanSizes: SparseIntArray = SparseIntArray()

    /** Padding that is wanted between the end of the list and the bottom of it's container. */
    open val paddingFooterSize: Int = 0

    /** @see RecyclerView.ItemDecoration */
    @Deprecated("Use itemDecorations instead")
    open val itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Defaults to the deprecated single decoration, or an empty array when it is null, so
     * subclasses overriding only itemDecoration still work.
     */
    open val itemDecorations: Array<RecyclerView.ItemDecoration>
        get() = itemDecoration?.let { arrayOf(it) } ?: emptyArray()

    open fun createLayoutManager(context: Context, adapter: RecyclerView.Adapter<*>): RecyclerView.LayoutManager {
        // Only exactly 1 gives a linear list. Every other value, including 0, goes to
        // GridLayoutManager.
        val layoutManager = if (nbColumns == 1) {
            LinearLayoutManager(context, orientation, isReverse)
        } else {
            GridLayoutManager(context, nbColumns, orientation, isReverse)
        }
        layoutManager.apply {
            initialPrefetchItemCount = initialPrefetchCount
            isSmoothScrollbarEnabled = false
        }
        return layoutManager
    }

    open fun setViewModel(recyclerView: RecyclerView, viewModel: LVM) {
        val visibleChannel = VisibleItemsScrollListener(viewModel, recyclerView)
        // trackListener returns the listener previously stored under this tag, so removing it
        // keeps repeated calls on the same RecyclerView from stacking scroll listeners.
        ListenerUtil.trackListener(
            recyclerView,
            visibleChannel,
            R.id.el_scroll_visible_listener
        )?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(visibleChannel)

        // The data observer is registered only when an adapter is already attached, so this should
        // run after setupRecycler.
        recyclerView.adapter?.let { adapter ->
            val dataObserver = visibleChannel.dataObserver
            ListenerUtil.trackListener(
                recyclerView,
                dataObserver,
                R.id.el_scroll_visible_observer
            )?.let { adapter.unregisterAdapterDataObserver(it) }
            dataObserver?.let { adapter.registerAdapterDataObserver(it) }
        }

        // A span lookup is installed only for grids; linear layouts ignore spans.
        val layoutManager = recyclerView.layoutManager
        (if (layoutManager is GridLayoutManager) layoutManager else null)?.let { gridLayoutManager ->
            recyclerView.adapter?.let { adapter ->
                gridLayoutManager.spanSizeLookup =
                    AbstractListUIConfig.SpanSizeByHolderIdLookup(adapter, viewModel, specialSpanSizes, nbColumns)
            }
        }
    }

    open fun setupRecycler(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val context = recyclerView.context

        recyclerView.layoutManager = createLayoutManager(context, adapter)
        recyclerView.itemAnimator = itemAnimator

        // The getter builds a new array on each call, so one copy is used for tracking and adding.
        // The next call can then remove exactly these instances.
        val itemDecorations = itemDecorations
        ListenerUtil.trackListener(recyclerView, itemDecorations, R.id.el_item_decorations)?.let { oldDecorations ->
            oldDecorations.forEach { recyclerView.removeItemDecoration(it) }
        }
        itemDecorations.forEach { recyclerView.addItemDecoration(it) }

        if (scrollToTopOnLoad) {
            val scrollListener = ScrollListToTopObserver(recyclerView)
            ListenerUtil.trackListener(recyclerView, scrollListener, R.id.el_scroll_to_top_listener)?.let { dataObserver ->
                adapter.unregisterAdapterDataObserver(dataObserver)
            }
            adapter.registerAdapterDataObserver(scrollListener)
        }
        // The adapter is assigned last, after the layout manager and observers are in place.
        // setViewModel reads both.
        recyclerView.adapter = adapter
    }
}
