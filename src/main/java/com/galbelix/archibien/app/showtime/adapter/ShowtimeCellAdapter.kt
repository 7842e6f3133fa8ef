/*
 * Recycler delegate that draws a ShowtimeList item as a cell. createView inflates the cell binding
 * without attaching it. Each bind makes a new ShowtimeCellVM, starts it with the item and
 * autobinds it with the position and the optional action handler.
 */
package com.galbelix.archibien.app.showtime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellShowtimesBinding

class ShowtimeCellAdapter(
        private var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<ShowtimeList>() {

    override fun bind(view: ViewDataBinding, item: ShowtimeList, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A fresh view model on every bind, so a recycled cell never keeps the view model of its
        // previous item.
        val vm: SingleAsyncUpdatableBindingVM<ShowtimeList> = ShowtimeCellVM()
        // The item is supplied before autobind, so the binding gets a view model that already has
        // its data.
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding = CellShowtimesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
