/*
 * Recycler delegate that binds each Production to a production-prologue cell. A
 * MACProductionOfCollectionCellVM is built from the row's selectable and selected flags and the
 * adapter's userId, started with the item, and autobound with the action handler.
 */
package com.galbelix.archibien.app.myallocine.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACProductionOfCollectionCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellProductionPrologueBinding

/**
 * Adapter to show the list of productions of the current Collection.
 */
class MACProductionListOfCollectionAdapter(

        private var actionHandler: ActionHandler? = null,
        val userId : String

) : RecyclerAdapterDelegate<Production>() {

    // region ADAPTER DELEGATE

    override fun bind(view: ViewDataBinding, item: Production, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // The selection flags supplied by the recycler are passed straight into the view model, so
        // the cell shows the current multi-selection state each time it is rebound.
        val vm = MACProductionOfCollectionCellVM(isSelectable, isSelected, userId )
        vm.start(SingleJustConfig(item))
        this.autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellProductionPrologueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // endregion
}
