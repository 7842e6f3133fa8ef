/*
 * Base for cell delegates tied to a Herve: it binds view models through AdapterDelegateDefaults,
 * maps raw positions to per-view-type positions through the Herve's multiAdapter, and measures the
 * empty space under the last visible row. The Herve must be set, by constructor or
 * setDelegateRecyclerView, before getRealPosition, autobind or getRemainingRecyclerHeight run,
 * since getDelegateRecyclerView throws otherwise.
 */
package com.galbelix.archibien.base.recycler.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.list.adapter.TypeSafeAdapterDelegate
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.RecyclerDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.data.common.config.StartConfig

/**
 *
 * An AdapterDelegate that keeps a reference on the delegate recycler view it is attached to
 *
 */
abstract class RecyclerAdapterDelegate<T>(private var delegateRecycler: Herve<out StartConfig>? = null) : TypeSafeAdapterDelegate<T, ViewDataBinding>(), RecyclerAdapterDelegateMethods<T, ViewDataBinding>, RecyclerDelegate {

    /**
     * Assigned by BaseAdapterDelegatesManager.addDelegate; stays -1 until registered, and
     * getRealPosition keys its count by it.
     */
    var viewType: Int = -1

    override fun autobind(viewDataBinding: ViewDataBinding, vm: SingleAsyncUpdatableBindingVM<T>, position: Int, actionHandler: ActionHandler?) = AdapterDelegateDefaults.autobind(this, viewDataBinding, vm, position, actionHandler)

    @JvmName("autobindBinding")
    fun ViewDataBinding.autobind(vm: SingleAsyncUpdatableBindingVM<T>, position: Int, actionHandler: ActionHandler?) = autobind(this, vm, position, actionHandler)

    override fun getDelegateRecyclerView(): Herve<out StartConfig> = delegateRecycler!!

    override fun setDelegateRecyclerView(recyclerView: Herve<out StartConfig>) {
        delegateRecycler = recyclerView
    }

    /**
     * Per-view-type index from the multiAdapter: rows 3, 7 and 9 of one type, first seen in that
     * order, become 0, 1 and 2.
     */
    override fun getRealPosition(position: Int): Int = getDelegateRecyclerView().multiAdapter.getPositionInViewType(viewType, position)

    fun getRemainingRecyclerHeight(): Int {
        var remainingHeight = getDelegateRecyclerView().recycler.height

        val layoutManager = getDelegateRecyclerView().recycler.layoutManager as LinearLayoutManager

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()


        if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            val lastVisibleItem = layoutManager.findViewByPosition(lastVisibleItemPosition)
            // Subtracts the last visible row's bottom edge, so a 400 px list filled down to 250
            // leaves 150; with no rows the full height is returned.
            remainingHeight -= lastVisibleItem!!.bottom
        }

        return remainingHeight
    }

    override fun isAutoZoningEnable(): Boolean = AdapterDelegateDefaults.isAutoZoningEnable(this)

    override fun onViewRecycled(holder: BindingViewHolder<out ViewDataBinding>) = AdapterDelegateDefaults.onViewRecycled(this, holder)
}

// Binds a cell view model to its view, as autobind does without a listener.
fun <T> RecyclerAdapterDelegate<T>.bindViewModel(view: ViewDataBinding, vm: SingleAsyncUpdatableBindingVM<T>, position: Int) =
    autobind(view, vm, position)
