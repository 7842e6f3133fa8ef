/*
 * Recycler delegate that binds each Collection to a collection-line cell. Each bind starts a fresh
 * MACCollectionLineCellVM with the item and autobinds it with the optional action handler.
 */
package com.galbelix.archibien.app.myallocine.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCollectionLineBinding

class MACSelectableCollectionListAdapter(

        private var actionHandler: ActionHandler? = null

) : RecyclerAdapterDelegate<Collection>() {

    // region ADAPTER DELEGATE

    override fun bind(view: ViewDataBinding, item: Collection, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Unlike the other delegates, this one ignores isSelectable and isSelected, so the cell
        // view model receives only the Collection.
        val vm = MACCollectionLineCellVM()
        vm.start(SingleJustConfig(item))
        this.autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellCollectionLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // endregion

}
