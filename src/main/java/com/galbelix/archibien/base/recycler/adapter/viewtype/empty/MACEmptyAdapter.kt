/*
 * Draws the empty-state row for MACEmptyModel items. The class is open, so subclasses can override
 * how the row is inflated or bound.
 */
package com.galbelix.archibien.base.recycler.adapter.viewtype.empty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.common.empty.viewmodel.MACEmptyVM
import com.galbelix.archibien.databinding.ViewEmptyMacBinding

open class MACEmptyAdapter(
        @JvmField var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<MACEmptyModel>() {

    /**
     * Builds a new view model on every bind, so no view model object is shared between items or
     * rows.
     */
    override fun bind(view: ViewDataBinding, item: MACEmptyModel, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm: SingleAsyncUpdatableBindingVM<MACEmptyModel> = MACEmptyVM()
        // Started with the item before autobind, so the model already holds its data when it is
        // bound to the view.
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // Inflated without attaching to the parent, because the RecyclerView adds the view itself.
        val binding: ViewEmptyMacBinding = ViewEmptyMacBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
