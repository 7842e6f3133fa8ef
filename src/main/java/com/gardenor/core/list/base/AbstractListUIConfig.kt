/*
 * Configures a RecyclerView for a list screen. Subclasses override the open properties, and
 * setupRecycler applies them in order: layout manager, animator, decorations, scroll and adapter
 * observers, and the adapter last. Listeners are stored on the view under tag ids, so calling
 * setupRecycler again on the same recycler replaces the earlier decorations and observers instead
 * of adding duplicates. With more than one column a grid is used, and each item's span comes from
 * its view type.
 */
package com.gardenor.core.list.base

import android.content.Context
import android.util.SparseIntArray
import androidx.annotation.LayoutRes
import androidx.databinding.adapters.ListenerUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.list.R
import com.gardenor.core.list.common.ListViewModel

abstract class AbstractListUIConfig<T, LVM : AbstractListViewModel<T>>(
    val context: Context
) {

    /**
     * requireContext throws if the fragment is not attached, so build the config only after
     * attachment.
     */
    constructor(fragment: AbstractListFragment<T, LVM>) : this(fragment.requireContext())

    open fun createLayoutManager(
        adapter: RecyclerView.Adapter<*>,
        viewModel: LVM
    ): RecyclerView.LayoutManager {
        // Exactly one column gives a linear list; any other count builds a grid with nbColumns
        // spans.
        return if (nbColumns == 1) {
            LinearLayoutManager(context, orientation, isReverse)
        } else {
            val layoutManager = GridLayoutManager(context, nbColumns, orientation, isReverse)
            layoutManager.spanSizeLookup = SpanSizeByHolderIdLookup(
                adapter, viewModel, specialSpanSizes, nbColumns
            )
            layoutManager
        }.apply {
            initialPrefetchItemCount = this@AbstractListUIConfig.initialPrefetchCount
            isSmoothScrollbarEnabled = false
        }
    }

    open fun setupRecycler(
        lifecycleOwner: LifecycleOwner,
        recyclerView: RecyclerView,
        viewModel: LVM,
        adapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager = createLayoutManager(adapter, viewModel)
        // A null animator turns item animations off.
        recyclerView.itemAnimator = itemAnimator
        // The getter may build a new array on each read, so the array read once here is the one
        // stored and later removed.
        itemDecorations.also { decorations ->
            // Swap the decorations previously tracked on this recycler for the current ones
            ListenerUtil.trackListener(recyclerView, decorations, R.id.el_item_decorations)
                ?.forEach(recyclerView::removeItemDecoration)
            decorations.forEach(recyclerView::addItemDecoration)
        }

        // The scroll listener stored by the previous call is removed first, so repeated setups
        // leave one listener on the recycler.
        VisibleItemsScrollListener(viewModel, recyclerView).run {
            ListenerUtil.trackListener(recyclerView, this, R.id.el_scroll_visible_listener)
                ?.also(recyclerView::removeOnScrollListener)
            recyclerView.addOnScrollListener(this)

            if (scrollToTopOnLoad) {
                val scrollToTopObserver = ScrollListToTopObserver(recyclerView)
                // The saved observer may belong to an adapter it is no longer registered on, in
                // which case unregistering throws and the exception is ignored.
                ListenerUtil.trackListener(recyclerView, scrollToTopObserver, R.id.el_scroll_to_top_listener)
                    ?.also { savedObserver ->
                        try {
                            adapter.unregisterAdapterDataObserver(savedObserver)
                        } catch (e: IllegalStateException) {
                            // Issue java.lang.IllegalStateException: Observer ... is not registered.
                        }
                    }
                adapter.registerAdapterDataObserver(scrollToTopObserver)
            }

            // A null dataObserver is still stored, which clears the old entry, but nothing new is
            // registered.
            ListenerUtil.trackListener(recyclerView, dataObserver, R.id.el_scroll_visible_observer)
                ?.also { savedObserver ->
                    try {
                        adapter.unregisterAdapterDataObserver(savedObserver)
                    } catch (e: IllegalStateException) {
                        // Issue java.lang.IllegalStateException: Observer ... is not registered.
                    }
                }
            dataObserver?.also(adapter::registerAdapterDataObserver)
        }

        // The adapter is set last, so layout, decorations and observers are already in place for
        // the first layout.
        recyclerView.adapter = adapter
    }

    /**
     * Maps a view type to a span count and takes precedence over the full-row width of header and
     * footer types. It is only read in grid mode.
     */
    open val specialSpanSizes = SparseIntArray()
    open val isReverse = false
    open val orientation = RecyclerView.VERTICAL
    open val itemAnimator: RecyclerView.ItemAnimator? = DefaultItemAnimator()
    open val nbColumns: Int = 1
    /**
     * Number of items prefetched when this list is nested inside another scrolling list.
     */
    open val initialPrefetchCount: Int = 2
    open val scrollToTopOnLoad: Boolean = true

    @Deprecated("Use itemDecorations instead")
    open val itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * By default wraps the deprecated single decoration, so subclasses that only override
     * itemDecoration still work; it is empty when neither is set.
     */
    open val itemDecorations: Array<RecyclerView.ItemDecoration>
        get() = itemDecoration?.let { arrayOf(it) } ?: emptyArray()

    @get:LayoutRes
    abstract val layoutId: Int

    class SpanSizeByHolderIdLookup(
        private val adapter: RecyclerView.Adapter<*>,
        viewModel: AbstractListViewModel<*>,
        private val specialSpanSizes: SparseIntArray,
        private val nbColumns: Int
    ) : GridLayoutManager.SpanSizeLookup() {

        /**
         * Header and footer types only come from a ListViewModel; any other view model gets none.
         */
        private val borderTypes: IntArray = if (viewModel is ListViewModel<*>) {
            viewModel.footerTypes + viewModel.headerTypes
        } else {
            intArrayOf()
        }

        init {
            // The span index cache is only turned on when item widths can vary.
            if (specialSpanSizes.size() != 0 || borderTypes.isNotEmpty()) {
                isSpanIndexCacheEnabled = true
            }
        }

        override fun getSpanIndex(position: Int, spanCount: Int): Int {
            // When every item is one span wide, the index is position modulo span count, e.g.
            // position 7 in 3 columns is index 1.
            return if (specialSpanSizes.size() == 0 && borderTypes.isEmpty()) {
                position % spanCount
            } else {
                super.getSpanIndex(position, spanCount)
            }
        }

        override fun getSpanSize(position: Int): Int {
            val viewType: Int = adapter.getItemViewType(position)
            // Lookup order is an explicit special size, then the full row for header or footer
            // types, then one span; e.g. with 3 columns, a header type not in specialSpanSizes
            // gets 3.
            return specialSpanSizes.get(
                viewType,
                if (borderTypes.contains(viewType)) {
                    nbColumns
                } else {
                    1
                }
            )
        }
    }
}
