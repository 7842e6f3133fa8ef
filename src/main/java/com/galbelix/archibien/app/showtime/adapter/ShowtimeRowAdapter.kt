/*
 * Recycler delegate that draws a ShowtimeList item as a row with buttons. createView inflates the
 * row and hands the action handler to its buttons row. Each bind makes a new ShowtimeRowVM, starts
 * it with the item and autobinds it with the position and handler.
 */
package com.galbelix.archibien.app.showtime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewShowtimeRowBinding

class ShowtimeRowAdapter(
        private var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<ShowtimeList>() {

    override fun bind(view: ViewDataBinding, item: ShowtimeList, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A fresh view model per bind keeps a recycled row from showing the previous item.
        val vm: SingleAsyncUpdatableBindingVM<ShowtimeList> = ShowtimeRowVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding = ViewShowtimeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set only at inflation, so the buttons keep this handler across every rebind of the same
        // view.
        binding.buttonsRow.actionHandler = actionHandler
        return binding
    }
}
