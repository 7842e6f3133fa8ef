/*
 * Hooks a cell delegate implements: binding a view model with its per-type position, mapping raw
 * positions, whether vertical lists stretch cells to full width, and recycle handling.
 */
package com.galbelix.archibien.base.recycler.adapter

import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

interface RecyclerAdapterDelegateMethods<T, V : ViewDataBinding> {
    fun autobind(viewDataBinding: V, vm: SingleAsyncUpdatableBindingVM<T>, position: Int, actionHandler: ActionHandler? = null)

    fun getRealPosition(position: Int): Int

    fun isAutoZoningEnable(): Boolean

    fun onViewRecycled(viewHolder: BindingViewHolder<out V>)
}
