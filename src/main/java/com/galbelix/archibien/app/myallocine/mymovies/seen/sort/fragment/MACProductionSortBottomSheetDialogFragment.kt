/*
 * Bottom sheet listing the sort choices. onCreateView binds a new MACProductionSortSelectorVM to
 * the layout, with this fragment as the action handler, so button clicks come back through
 * getHandler. A ClickSortAction is forwarded to sortBottomSheetOwner, and any other action falls
 * through to the default handler.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.sort.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortAction
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewMacSeenMoviesSortSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.jvm.functions.Function0

class MACProductionSortBottomSheetDialogFragment : BottomSheetDialogFragment(), ActionHandler {

    interface SortBottomSheetOwner {
        fun openSortBottomSheet()
        fun onSortSelected(sort: ProductionSort?)
    }

    /**
     * This must be set after newInstance. While it is null, a sort click runs a handler that does
     * nothing.
     */
    var sortBottomSheetOwner: SortBottomSheetOwner? = null

    companion object {
        fun newInstance() = MACProductionSortBottomSheetDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ViewMacSeenMoviesSortSelectorBinding.inflate(inflater, container, false)
        val vmModel = MACProductionSortSelectorVM()
        // The view model starts at LATEST_MODIFICATIONS every time the view is created, whatever
        // sort was chosen before.
        vmModel.start(SingleJustConfig(ProductionSort.LATEST_MODIFICATIONS))
        binding.autobind(vmModel, this)
        return binding.root
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        // The lambda is returned, not run. When invoked later, it passes the action's sort to the
        // owner.
        return if (action is ClickSortAction) {{
            sortBottomSheetOwner?.onSortSelected(action.clickSortAction)
        }}
        else super.getHandler(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
