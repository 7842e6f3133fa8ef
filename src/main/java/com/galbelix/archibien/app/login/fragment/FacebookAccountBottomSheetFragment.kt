/*
 * Supplies the Facebook variant of the rounded bottom sheet: the base fragment is given the
 * FACEBOOK parameter, a view model with no config, and the shared compose-view layout as its
 * content.
 */
package com.galbelix.archibien.app.login.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.viewmodel.FacebookAccountBottomSheetVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import com.galbelix.archibien.databinding.ViewComposeViewBottomSheetBinding

@StabilityInferred(parameters = 1)
open class FacebookAccountBottomSheetFragment : RoundedBottomSheetFragment<ViewComposeViewBottomSheetBinding>(RoundedBottomSheetFragment.RoundedBottomSheetParam.FACEBOOK) {
    companion object {

        /**
         * Creates the sheet with no arguments, since everything it needs is fixed in the class.
         */
        fun newInstance(): FacebookAccountBottomSheetFragment {
            return FacebookAccountBottomSheetFragment()
        }
    }

    /**
     * Hands the base fragment a view model that adds nothing to RoundedBottomSheetVM.
     */
    override fun createVM(): RoundedBottomSheetVM<NoConfig> {
        return FacebookAccountBottomSheetVM()
    }

    override fun onCreateContent() {
        setContentView(R.layout.view_compose_view_bottom_sheet)
    }
}
