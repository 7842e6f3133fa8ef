/*
 * Shows each Cast item as a two-label line cell. Every bind creates a new CastingLineVM, starts it
 * with the single item and binds it to the row with its position and the optional action handler.
 */
package com.galbelix.archibien.app.personlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.personlist.viewmodel.CastingLineVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellLineTwoLabelsBinding

class CastingLineAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Cast>() {
    override fun bind(
        view: ViewDataBinding,
        item: Cast,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model on each bind means a recycled row gets nothing from the item it showed
        // before.
        val vm = CastingLineVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because the recycler attaches the row itself.
        return CellLineTwoLabelsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
