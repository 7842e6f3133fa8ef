/*
 * Shows a filter picker for seen productions in an AlertDialog. onCreateDialog inflates the
 * subclass layout first, as DialogFragment builds the dialog before calling onCreateView.
 * onCreateView then creates and starts the selector view model, binds it to that layout and keeps
 * the chosen filter's view highlighted. Callers set filterOwner, defaultProductionFilter and
 * shouldTag before the dialog is shown. The positive button passes vm.currentFilter to filterOwner
 * and, when shouldTag is true, sends an analytics event whose label depends on the binding type.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewMacSeenMoviesFilterBinding
import com.gardenor.analytics.ga.Category

abstract class MACSeenOeuvresFilterDialogFragment<T: ViewDataBinding> : DialogFragment(), ActionHandler {

    /**
     * Assigned in onCreateView; the positive button reads vm.currentFilter from it.
     */
    lateinit var vm: MACProductionFilterSelectorVM
    /**
     * When null, validating only closes the dialog and may tag.
     */
    var filterOwner: FilterOwner? = null
    /**
     * Copied into vm and used to pick the initially highlighted view; when null, findViewForId
     * receives null.
     */
    var defaultProductionFilter: ProductionFilter? = null
    lateinit var binding: T
    var shouldTag = false

    /**
     * Maps a filter's associatedId, which may be null, to the view in this layout that should show
     * as selected.
     */
    abstract fun findViewForId(id: Int?): View?

    @LayoutRes
    abstract fun getLayoutRes(): Int

    private var previousSelectedView: View? = null

    /**
     * Swaps between the on and off drawables; context!! requires the fragment to be attached.
     */
    private fun setMacBackground(v: View, activate: Boolean) {
        if (activate)
            v.background = ContextCompat.getDrawable(context!!,
                    R.drawable.background_mac_button_on)
        else
            v.background = ContextCompat.getDrawable(context!!,
                    R.drawable.background_mac_button_off)
    }

    interface FilterOwner {
        fun onFilterSelected(filter: ProductionFilter?)
        fun openFilterActivity()
    }

    /**
     * Subclasses that handle their own actions must still call super so unmatched actions reach
     * the default handling.
     */
    @CallSuper
    override fun getHandler(action: Action): (() -> Unit)? {
        return super.getHandler(action)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because AlertDialog.setView takes ownership of the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false)
        return AlertDialog.Builder(ContextThemeWrapper(context!!, R.style.AlertDialogThemeMAC)) // Use the Builder class for convenient dialog construction
                .setView(binding.root)
                .setTitle(getString(R.string.filter))
                .setPositiveButton(getString(R.string.validate)) { _, _ ->
                    filterOwner?.onFilterSelected(vm.currentFilter)
                    if (shouldTag) {
                        // The label is My_Movies_Filter for ViewMacSeenMoviesFilterBinding and
                        // My_TVSeries_Filter for any other binding.
                        if (binding is ViewMacSeenMoviesFilterBinding)
                            TaggingModule().tag(GATagger(Category.CRM, "Filter", "My_Movies_Filter"))
                        else
                            TaggingModule().tag(GATagger(Category.CRM, "Filter", "My_TVSeries_Filter"))
                    }
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        vm = MACProductionFilterSelectorVM()
        // The default filter is copied into vm before start is called.
        defaultProductionFilter?.let { vm.currentFilter = it }

        vm.start(SingleJustConfig(ProductionFilter.ALL))

        // Null emissions are skipped; each new view is turned on after the previous one is turned
        // off, so at most one view carries the on background.
        vm.currentSelectedView.nonNull().nonNullObserve(this) {
            previousSelectedView?.let { previous ->
                setMacBackground(previous, false)
            }
            setMacBackground(it, true)
            previousSelectedView = it
        }

        // Highlights the default view directly and records it, so the first real selection turns
        // it off.
        findViewForId(defaultProductionFilter?.associatedId)?.let {
            setMacBackground(it, true)
            previousSelectedView = it
        }

        // Binding runs last, after the observer and the initial highlight are in place.
        binding.autobind(vm, this)

        // This root is the same view already handed to the AlertDialog in onCreateDialog.
        return binding.root
    }
}
