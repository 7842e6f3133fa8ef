/*
 * Recycler delegate for a strip of date tabs. Each ShowtimeDateList item is bound to a
 * DatesTabLayoutVM fetched from the hosting activity under vmKey. The view model's selectedTabDate
 * is forwarded into this adapter's own selectedDate, so the owner can watch date picks through the
 * adapter alone. A binding that already holds a view model is left untouched on later binds.
 */
package com.galbelix.archibien.app.showtime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.viewmodel.DatesTabLayoutVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.retrieveVM
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewDatesTabLayoutBinding

import java.util.Date

import kotlin.Pair

class ShowtimeDatesAdapter(
        private var actionHandler: ActionHandler? = null,
        var vmKey: String? = null
) : RecyclerAdapterDelegate<ShowtimeDateList>() {

    /**
     * Pair of date and flag, copied as is from the view model's selectedTabDate; the flag's
     * meaning is set by the view model.
     */
    val selectedDate: MutableLiveData<Pair<Date, Boolean>> = MutableLiveData()

    override fun bind(view: ViewDataBinding, item: ShowtimeDateList, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Already bound to a view model
        if ((view as ViewDatesTabLayoutBinding).vm != null) return

        // With no activity behind the view nothing is bound and vm stays null, so the next bind
        // tries again.
        view.activity()?.let { lifecycle ->
            val vm = lifecycle.retrieveVM(DatesTabLayoutVM::class, vmKey)
            // Adds the forwarding observer at most once per view model; without this check, every
            // new binding reusing it would add another observer.
            if (!vm.selectedTabDate.hasObservers())
                vm.selectedTabDate.observe(lifecycle, Observer { selectedDate.value = it })
            vm.start(SingleJustConfig(item))
            view.autobind(vm, position, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding = ViewDatesTabLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Background is set once at inflation and kept across rebinds.
        binding.root.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.white))
        return binding
    }
}
