/*
 * Recycler adapter delegate that shows each CncRow as a cell. createView inflates the cell layout
 * without attaching it to the parent. bind then wraps the row in a new view model and binds it to
 * that cell.
 */
package com.galbelix.archibien.app.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.productlist.viewmodel.CncRow
import com.galbelix.archibien.app.productlist.viewmodel.CncRowVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCncRowBinding

class CncRowAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<CncRow>() {

    /**
     * Starts a [CncRowVM] with [item] and binds it to [view].
     */
    override fun bind(view: ViewDataBinding, item: CncRow, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = CncRowVM()
        // Each bind builds its own view model, so no two positions ever share one.
        vm.start(SingleJustConfig(item))
        // The optional action handler from the constructor is passed on with the position, and it
        // may be null.
        autobind(view, vm, position, actionHandler)
    }

    /**
     * Inflates the cell binding for the given container [parent].
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellCncRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
