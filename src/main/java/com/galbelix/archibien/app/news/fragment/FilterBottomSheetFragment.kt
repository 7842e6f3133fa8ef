/*
 * Bottom sheet where the user picks one filter from a chip list and confirms it with an apply
 * action. The items and the default filter live in the fragment arguments. Chip clicks only record
 * the pick in _activeFilter, and the apply handler later reports that pick to filterListener and
 * activeFilter before dismissing.
 */
package com.galbelix.archibien.app.news.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.viewmodel.NewsFilterVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.actions.ClickApply
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import com.galbelix.archibien.databinding.ViewFilterBottomSheetBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import request.type.MovieSorting

open class FilterBottomSheetFragment(
    items: Array<out String> = emptyArray(),
    defaultFilter: String? = null
) : RoundedBottomSheetFragment<ViewFilterBottomSheetBinding>() {

    init {
        // Kept in the arguments, which the framework gives back when it re-creates the sheet
        // through the no-argument constructor after a rotation or a process restore.
        arguments = bundleOf(KEY_ITEMS to items, KEY_DEFAULT_FILTER to defaultFilter)
    }

    /**
     * Falls back to an empty array if no items were stored, so the adapter then shows no chips.
     */
    val items: Array<out String> get() = requireArguments().getStringArray(KEY_ITEMS).orEmpty()
    private val defaultFilter: String? get() = requireArguments().getString(KEY_DEFAULT_FILTER)

    interface SortBottomSheetOwner {
        fun onFilterApplied(filter: String?)
    }

    companion object {
        private const val KEY_ITEMS = "filter_items"
        private const val KEY_DEFAULT_FILTER = "filter_default"

        fun newInstance(items: Array<out String>, defaultFilter: String?) =
            FilterBottomSheetFragment(items, defaultFilter)
    }

    /**
     * Null until a chip is clicked, so reads fall back to the default filter, and an apply without
     * a click reports the default.
     */
    private var _activeFilter: String? = null
        get() = field ?: defaultFilter
    var filterListener: SortBottomSheetOwner? = null
    /**
     * Receives the chosen filter on every apply, even when it equals the default.
     */
    val activeFilter: MutableLiveData<String> = MutableLiveData<String>()

    private fun onFilterChange(filter: String) {
        this._activeFilter = filter
    }

    override fun createVM(): RoundedBottomSheetVM<MovieSorting> = NewsFilterVM()

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickApply -> {
            {
                // The owner is called only on a change: with default "Popular" and "Popular"
                // clicked, nothing is sent, but activeFilter still gets "Popular".
                if (_activeFilter != defaultFilter) filterListener?.onFilterApplied(_activeFilter)
                activeFilter.value = _activeFilter
                dismiss()
            }
        }
        else -> super.getHandler(action)
    }

    override fun onCreateContent() {
        setContentView(R.layout.view_filter_bottom_sheet)

        val recycler = binding.recycler
        val layoutManager = FlexboxLayoutManager(recycler.context)
        // Flexbox lays the chips out in wrapping rows, and FLEX_START aligns chips of different
        // heights to the top of their row.
        layoutManager.alignItems = AlignItems.FLEX_START
        recycler.layoutManager = layoutManager
        recycler.adapter =
            FilterAdapter(items, defaultFilter, object : OnItemClickListener {
                override fun onClick(filter: String) {
                    onFilterChange(filter)
                }
            })
    }

}
