/*
 * Fills nearby-theater cells of a recycler list with Theater items: createView inflates an empty
 * cell binding from the parent's context, and bind gives it a view model built for the item along
 * with the row position and the adapter's actionHandler, which may be null.
 */
package com.galbelix.archibien.app.showtime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellTheaterPrologueNearbyBinding

class TheaterPrologueNearbyAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Theater>() {

    override fun bind(view: ViewDataBinding, item: Theater, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is made and started on every bind, so a recycled cell never shares one
        // with the theater it showed before.
        val vm = TheaterPrologueNearbyVM()

        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding = CellTheaterPrologueNearbyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
