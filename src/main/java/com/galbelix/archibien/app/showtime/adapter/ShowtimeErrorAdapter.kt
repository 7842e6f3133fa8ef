/*
 * Recycler delegate that shows a ShowtimeError as an error view stretched over the free space of
 * the list. Each bind makes a new AutomaticShowtimeErrorVM, starts it with the error item and
 * autobinds it. createView sizes the view once, when it is inflated.
 */
package com.galbelix.archibien.app.showtime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.showtime.model.ShowtimeError
import com.galbelix.archibien.app.showtime.viewmodel.AutomaticShowtimeErrorVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewShowtimeErrorBinding

class ShowtimeErrorAdapter(
        private var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<ShowtimeError>() {

    override fun bind(view: ViewDataBinding, item: ShowtimeError, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // New view model per bind, so a reused error view never shows a previous error.
        val vm: SingleAsyncUpdatableBindingVM<ShowtimeError> = AutomaticShowtimeErrorVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // Inflating against the parent without attaching gives the root layout params, which the
        // height line below needs.
        val binding = ViewShowtimeErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The error view fills the rest of the list
        binding.root.layoutParams.height = getRemainingRecyclerHeight()
        return binding
    }
}
