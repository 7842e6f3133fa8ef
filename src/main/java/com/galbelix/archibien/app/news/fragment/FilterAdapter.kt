/*
 * Shows a fixed array of filter labels as chips in a RecyclerView, passing each holder its label,
 * position, default filter and listener so the holder decides the chip's initial selection.
 */
package com.galbelix.archibien.app.news.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.R

class FilterAdapter(
    private var items: Array<out String>,
    private var defaultFilter: String?,
    private val listener: OnItemClickListener? = null
) : RecyclerView.Adapter<FilterViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Position is passed so a holder can select the first chip when no default filter is
        // given.
        holder.bind(position, items[position], defaultFilter, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_bottom_sheet_filter_chip, parent, false)
        return FilterViewHolder(view)
    }

}
