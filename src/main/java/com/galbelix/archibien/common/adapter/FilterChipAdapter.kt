/*
 * Shows a list of filter strings as chips. Adding, removing or clearing a filter changes the
 * backing list and then rebinds every chip. Each bind builds a new FilterChipVM that is started
 * with that chip's text and bound together with the current action handler.
 */
package com.galbelix.archibien.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.viewmodel.FilterChipVM
import com.galbelix.archibien.databinding.CellListFilterChipBinding

/**
 * actionHandler is read at bind time, so assigning a new one only reaches chips bound after the
 * change.
 */
class FilterChipAdapter(private val lifecycleOwner: LifecycleOwner?, var actionHandler: ActionHandler? = null) :
    RecyclerView.Adapter<FilterChipAdapter.ViewHolder>() {

    /**
     * Duplicates are allowed: adding the same string twice shows two chips.
     */
    private val filterList: MutableList<String> = mutableListOf()

    fun addFilter(filter: String) {
        filterList.add(filter)
        notifyDataSetChanged()
    }

    fun removeFilter(filter: String) {
        // Removes only the first equal string; a missing string leaves the list unchanged but
        // still triggers a full rebind.
        filterList.remove(filter)
        notifyDataSetChanged()
    }

    fun clear() {
        filterList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filterList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        FilterChipVM().apply {
            holder.binding.autobind(this, actionHandler)
            start(SingleJustConfig(filterList[position]))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellListFilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Data binding observes LiveData in the layout only when it has a lifecycle owner; with
        // null, LiveData-backed values in the chip are not kept up to date.
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: CellListFilterChipBinding) : RecyclerView.ViewHolder(binding.root) {
        val text: TextView = binding.text
    }

}
