/*
 * Shared default bodies for RecyclerAdapterDelegateMethods, which implementers forward to with
 * themselves as the methods argument; only autobind does real work.
 */
package com.galbelix.archibien.base.recycler.adapter

import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/** Default implementations of [RecyclerAdapterDelegateMethods]. */
object AdapterDelegateDefaults {
    fun <T> autobind(methods: RecyclerAdapterDelegateMethods<T, ViewDataBinding>, viewDataBinding: ViewDataBinding, vm: SingleAsyncUpdatableBindingVM<T>, position: Int, actionHandler: ActionHandler? = null) {
        // The view model gets the position within its view type, not the raw adapter position, as
        // mapped by getRealPosition.
        vm.listPosition = methods.getRealPosition(position)
        viewDataBinding.autobind(vm, actionHandler)
        // Runs the bindings at once so the cell holds its data before it is laid out.
        viewDataBinding.executePendingBindings()
    }

    fun onViewRecycled(methods: RecyclerAdapterDelegateMethods<*, *>, viewHolder: BindingViewHolder<out ViewDataBinding>) {

    }

    fun isAutoZoningEnable(methods: RecyclerAdapterDelegateMethods<*, *>): Boolean = true
    
    fun getRealPosition(methods: RecyclerAdapterDelegateMethods<*, *>, position: Int): Int = position
}
