/*
 * Shows the login bottom sheet and decides what happens once login succeeds. The caller's
 * onLoginSuccess always runs first. After that, the sheet may open the MAC onboarding screen
 * exactly once per user. That happens only when openOnBoardingAfter is true and the onboarding
 * flag in UserSharedPreferences is still unset. The callback is attached to loginVM when the
 * content is created, so it exists only after onCreateContent has run.
 */
package com.galbelix.archibien.app.login.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.viewmodel.LoginRoundedBottomSheetVM
import com.galbelix.archibien.app.maconboarding.activity.MACOnBoardingActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import com.galbelix.archibien.databinding.ViewComposeViewBottomSheetBinding

@StabilityInferred(parameters = 1)
class LoginBottomSheetFragment(
    val openOnBoardingAfter: Boolean = true,
    val onLoginSuccess: () -> Unit = {}
) : RoundedBottomSheetFragment<ViewComposeViewBottomSheetBinding>(RoundedBottomSheetFragment.RoundedBottomSheetParam.LOGIN) {

    companion object {

        fun newInstance(
            openOnBoardingAfter: Boolean = true,
            onLoginSuccess: () -> Unit = {}
        ): LoginBottomSheetFragment {
            return LoginBottomSheetFragment(openOnBoardingAfter, onLoginSuccess)
        }
    }

    override fun createVM(): RoundedBottomSheetVM<NoConfig> {
        return LoginRoundedBottomSheetVM()
    }

    override fun onCreateContent() {
        setContentView(R.layout.view_compose_view_bottom_sheet)
        // The callback is assigned here rather than at construction, because the content and view
        // model must already be set up.
        loginVM.loginSuccessCallback = {
            onLoginSuccess()
            if (openOnBoardingAfter &&
                UserSharedPreferences.hasSeenMacOnBoarding().not()
            ) {
                // With no attached context the onboarding is skipped and the seen flag stays
                // unset, so the next successful login tries again.
                context?.also {
                    MACOnBoardingActivity.startActivity(it)
                    UserSharedPreferences.setSeenMacOnBoarding()
                }
            }
        }
    }
}
