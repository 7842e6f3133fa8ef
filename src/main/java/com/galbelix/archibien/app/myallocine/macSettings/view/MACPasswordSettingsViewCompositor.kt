/*
 * Runs the password-change page. It creates the MACPasswordSettingsViewModel, watches its focus,
 * validation and result LiveData, and turns each emitted value into underline colours, an animated
 * subtitle, toasts or navigation. User actions reach it through getHandler, which maps the clear
 * and forgotten-password clicks to lambdas. createViewStartable must run before any handler or
 * observer fires, because vm is lateinit and is only assigned there. All three password fields
 * start masked.
 */
package com.galbelix.archibien.app.myallocine.macSettings.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.login.activity.ForgottenPasswordActivity
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickForgottenPassword
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PagePasswordSettingsBinding
import com.gardenor.util.animation.createHeightAnimator

class MACPasswordSettingsViewCompositor(binding: PagePasswordSettingsBinding) : BaseViewCompositor<PagePasswordSettingsBinding, GraphIdConfig>(binding) {

    /**
     * Assigned in createViewStartable. Reading it earlier, for example from clearText, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: MACPasswordSettingsViewModel

    /**
     * Holds the last scheduled GONE runnable, so that a reveal can cancel a hide that is still
     * pending.
     */
    private var pendingHide: Runnable? = null

    // Clears the text of whichever password field currently has focus
    private fun clearText(): () -> Unit = {
        when (true) {
            // The checks run in order, so if more than one focus flag were true, the old password
            // field would win. When none is true, nothing is cleared.
            vm.oldPasswordFocus.value -> binding.oldPassword
            vm.newPasswordFocus.value -> binding.newPassword
            vm.confirmPasswordFocus.value -> binding.confirmPassword
            else -> null
        }?.text?.clear()
    }

    /**
     * When hideTheView is true, v collapses to zero height; when false, it expands to its measured
     * height. Both animations last 500 ms.
     */
    private fun revealView(v: View, hideTheView: Boolean) {
        // Measures the natural height at most the parent's width, with unbounded height, so the
        // animation has a target height even while v is GONE.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        if (hideTheView) {
            v.createHeightAnimator(v.measuredHeight, 0, 500L, null, null).start()
            val hide = Runnable { v.setVisibility(View.GONE) }
            pendingHide = hide
            // GONE is applied only after the 500 ms collapse ends; this delay matches the
            // animator's duration.
            v.postDelayed(hide, 500L)
        } else {
            // If focus returns within 500 ms of leaving, the earlier runnable would otherwise hide
            // the subtitle after it had been shown again.
            pendingHide?.let { v.removeCallbacks(it) }
            v.createHeightAnimator(0, v.measuredHeight, 500L, null, null).start()
            v.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows a red underline for an error and a green one for valid input. It is internal, not
     * private.
     */
    internal fun setBackgroundError(v: View, hasError: Boolean) {
        if (hasError) {
            v.background = ContextCompat.getDrawable(ctx, R.drawable.red_underline_stroke)
        } else {
            v.background = ContextCompat.getDrawable(ctx, R.drawable.green_underline_stroke)
        }
    }

    /**
     * Shows yellow while focused and grey otherwise. Any colour set by setBackgroundError is
     * replaced whenever focus changes.
     */
    private fun setBackgroundFocus(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            v.background = ContextCompat.getDrawable(ctx, R.drawable.yellow_underline_stroke)
        } else {
            v.background = ContextCompat.getDrawable(ctx, R.drawable.grey_underline_stroke)
        }
    }

    /**
     * Fills the forgotten-password screen with the stored user's email, or passes null when no
     * user is stored.
     */
    private fun startForgottenPasswordActivity(): () -> Unit = {
        val currentUser = UserSharedPreferences.getCurrentUser()
        ForgottenPasswordActivity.startActivity(ctx, currentUser?.email)
    }

    /**
     * Returns the lambda to run for an action. Any action other than the two click types falls
     * through to the superclass.
     */
    override fun getHandler(action: Action) = when (action) {
        is ClickClearButton -> clearText()
        is ClickForgottenPassword -> startForgottenPasswordActivity()
        else -> super.getHandler(action)
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)

        // This must come before the observers below, since they all read from vm.
        vm = viewCompoManager.addStartableVM(MACPasswordSettingsViewModel::class, binding, NoConfig())

        // The colour is applied only once the newPassword field holds a value, so an untouched
        // field keeps its focus underline.
        vm.hasPasswordFormatError.nonNull().nonNullObserve(this) { hasPasswordFormatError ->
            if (vm.newPassword.get() != null) {
                setBackgroundError(binding.newPasswordContainer, hasPasswordFormatError)
            }
        }
        // Only a false result shows feedback; a successful verification is silent here.
        vm.hasOldPasswordVerified.nonNull().nonNullObserve(this) { hasOldPasswordVerified ->
            if (!hasOldPasswordVerified) {
                toastError()
            }
        }
        vm.hasPasswordMismatchError.nonNull().nonNullObserve(this) { hasPasswordMatchError ->
            if (vm.confirmPassword.get() != null) {
                setBackgroundError(binding.confirmPasswordContainer, hasPasswordMatchError)
            }
        }
        vm.oldPasswordFocus.nonNull().nonNullObserve(this) { hasFocus ->
            setBackgroundFocus(binding.oldPasswordContainer, hasFocus)
        }
        // Losing focus collapses the subtitle under the new password field, and gaining focus
        // reveals it again.
        vm.newPasswordFocus.nonNull().nonNullObserve(this) { hasFocus ->
            revealView(binding.newPasswordSubtitle, hasFocus.not())
            setBackgroundFocus(binding.newPasswordContainer, hasFocus)
        }
        vm.confirmPasswordFocus.nonNull().nonNullObserve(this) { hasFocus ->
            setBackgroundFocus(binding.confirmPasswordContainer, hasFocus)
        }

        // On success, a confirmation toast is shown and the user is sent to their profile screen,
        // using the stored user's id.
        vm.updatePasswordSuccess.nonNull().nonNullObserve(this) { hasUpdatePasswordSuccess ->
            if (hasUpdatePasswordSuccess) {
                toast(R.string.mac_settings_profile_success, success = true)
                MACProfileActivity.startActivity(ctx, UserSharedPreferences.getCurrentUser()?.id!!)
            } else {
                toastError()
            }
        }


        // Registers screen tagging with the same screen name for GATagger and BatchScreenTagger,
        // with meta info requested for this page's graphId.
        viewCompoManager.addStartableView(MetaInfoTagger(ctx) {
            tag(GATagger("My_Settings_Password"))
            tag(BatchScreenTagger("My_Settings_Password"))
        },
                SingleConfig(MetaInfoRequester.macMetaInfo(UserQueryWrapper(this.params.graphId)))
        )

        // Each field starts masked, with its reveal toggle checked to match.
        binding.oldPassword.transformationMethod = PasswordTransformationMethod()
        binding.oldPasswordRevealButton.isChecked = true

        binding.newPassword.transformationMethod = PasswordTransformationMethod()
        binding.newPasswordRevealButton.isChecked = true

        binding.confirmPassword.transformationMethod = PasswordTransformationMethod()
        binding.confirmPasswordRevealButton.isChecked = true
    }

}
