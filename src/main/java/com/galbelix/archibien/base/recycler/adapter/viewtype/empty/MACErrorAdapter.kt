/*
 * Shows an error row for MACErrorModel items in a recycler. createView inflates the error layout
 * detached from its parent. bind gives the item to a new error view model, then binds that model
 * to the inflated view with the row position and the action handler.
 */
package com.galbelix.archibien.base.recycler.adapter.viewtype.empty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.empty.model.MACErrorModel
import com.galbelix.archibien.common.empty.viewmodel.MACErrorVM
import com.galbelix.archibien.databinding.ViewEmptyErrorMacBinding

class MACErrorAdapter(
        @JvmField var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<MACErrorModel>() {

    override fun bind(view: ViewDataBinding, item: MACErrorModel, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm: SingleAsyncUpdatableBindingVM<MACErrorModel> = MACErrorVM()
        // SingleJustConfig wraps only this item, so each view model starts from the single model
        // it renders.
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding: ViewEmptyErrorMacBinding = ViewEmptyErrorMacBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
