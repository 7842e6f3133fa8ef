/*
 * Shows a bottom sheet for picking a gender. onCreateView binds a selector view model, preset to
 * MALE, to the inflated layout, with this fragment as action handler. A ClickGenderAction from the
 * layout is routed through getHandler to the GenderBottomSheetOwner, which receives the chosen
 * gender. The owner must be assigned after newInstance, since nothing here sets it.
 */
package com.galbelix.archibien.app.myallocine.macSettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.macSettings.action.ClickGenderAction
import com.galbelix.archibien.app.myallocine.macSettings.model.Gender
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewMacGenderSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MACGenderBottomSheetDialogFragment : BottomSheetDialogFragment(), ActionHandler {

    /**
     * This is a plain property, so a sheet recreated by the system starts with no owner, and
     * clicks are then ignored.
     */
    var genderBottomSheetOwner: GenderBottomSheetOwner? = null

    /**
     * The returned lambda calls the owner only when it runs, so an owner assigned after this
     * lookup still receives the selection. Other actions fall back to the default lookup.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickGenderAction -> { { genderBottomSheetOwner?.onGenderSelected(action.gender) } }
        else -> super.getHandler(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ViewMacGenderSelectorBinding.inflate(inflater, container, false)
        val vm = MACGenderSelectorVM().apply {
            // The selector always opens with MALE preselected, whatever gender the user currently
            // has.
            start(SingleJustConfig(Gender.MALE))
        }
        binding.autobind(vm, this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The owner opens the sheet and receives the selection. The sheet itself calls only
     * onGenderSelected.
     */
    interface GenderBottomSheetOwner {
        fun openGenderBottomSheet()
        fun onGenderSelected(selectedGender: Gender?)
    }

    companion object {
        fun newInstance(): MACGenderBottomSheetDialogFragment {
            return MACGenderBottomSheetDialogFragment()
        }
    }
}
