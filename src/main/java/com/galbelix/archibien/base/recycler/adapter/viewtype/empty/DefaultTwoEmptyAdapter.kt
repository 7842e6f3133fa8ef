/*
 * Renders a two-line empty-state row in a recycler. createView inflates the row layout, and each
 * bind wraps the item in a single-value config, starts a new view model with it, then autobinds
 * that model to the view with the position and the optional action handler.
 */
package com.galbelix.archibien.base.recycler.adapter.viewtype.empty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.empty.model.TwoLinesEmptyModel
import com.galbelix.archibien.common.empty.viewmodel.AutomaticTwoLinesEmptyVM
import com.galbelix.archibien.databinding.ViewEmptyTwoLinesBinding

class DefaultTwoEmptyAdapter(
        @JvmField var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<TwoLinesEmptyModel>() {

    override fun bind(view: ViewDataBinding, item: TwoLinesEmptyModel, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm: SingleAsyncUpdatableBindingVM<TwoLinesEmptyModel> = AutomaticTwoLinesEmptyVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because the RecyclerView adds item views to itself.
        val binding: ViewEmptyTwoLinesBinding = ViewEmptyTwoLinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
