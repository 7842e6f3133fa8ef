/*
 * Runs the mail-and-password login page. It registers a LoginMailVM through the view compositor
 * manager, reacts to its login-result, focus and not-activated signals, and maps click actions to
 * handlers. A successful login tags the connection and finishes the host activity with RESULT_OK.
 * A failed login shows a dialog offering a retry or the forgotten-password screen. The vm field is
 * assigned only during createViewStartable, so the forgotten-password and resend-mail paths that
 * read it depend on that having run first.
 */
package com.galbelix.archibien.app.login.view

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.login.ClickClearMailButton
import com.galbelix.archibien.app.login.ClickForgottenPasswordMailLogin
import com.galbelix.archibien.app.login.activity.ForgottenPasswordActivity
import com.galbelix.archibien.app.login.viewmodel.LoginMailVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageLoginMailBinding
import com.google.android.material.textfield.TextInputEditText
import com.gardenor.analytics.ga.Category

class LoginMailViewCompositor(
        binding: PageLoginMailBinding
) : BaseViewCompositor<PageLoginMailBinding, NoConfig>(binding) {

    /**
     * Assigned only at the end of createViewStartable's observer setup; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: LoginMailVM

    // Builds a handler that empties the given field when invoked
    private fun clearText(view: TextInputEditText): () -> Unit = {
        view.text?.clear()
    }

    /**
     * Each of the three login actions gets a non-null lambda, and any other action falls back to
     * the base compositor's handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickClearButton -> {
                // The generic clear action empties the password field; the mail field has its own
                // clear action.
                clearText(binding.loginPassword)
            }
            is ClickClearMailButton -> {
                clearText(binding.loginMail)
            }
            is ClickForgottenPasswordMailLogin -> {
                { startForgottenPasswordActivity() }
            }
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // The VM stays in a local until all observers are attached, and only then is it stored in
        // the field.
        val vm = viewCompoManager.addStartableVM(LoginMailVM::class, binding, NoConfig())
        vm.loginSuccess.nonNull().nonNullObserve(this) {
            if (it) {
                // The connection is tagged before finishing, so it is recorded for successful
                // logins only.
                GATagger(Category.CRM, "Connect", "My_Mail_Connect").tag()
                displayOriginActivity()
            }
            else {
                // A false result means the credentials were rejected.
                displayLoginFailedAlert()
            }
        }
        // Focus drives the container underline: true selects the yellow stroke and false the grey
        // one, through setBackgroundFocus.
        vm.passwordFocus.nonNull().nonNullObserve(this) { b -> setBackgroundFocus(binding.loginPasswordContainer, b) }
        vm.mailFocus.nonNull().nonNullObserve(this) { b -> setBackgroundFocus(binding.loginMailContainer, b) }
        // The emitted value is ignored, so every emission opens the not-activated dialog.
        vm.notActivatedUser.observe(this, Observer {
            displayNotActivatedAlert()
        })
        this.vm = vm
        // The password starts masked, and the reveal toggle starts checked.
        binding.loginPassword.transformationMethod = PasswordTransformationMethod()
        binding.loginRevealButton.isChecked = true
        val module = TaggingModule()
        // The screen view is tagged twice under the same name, once through GATagger and once
        // through a Batch screen tagger on a fresh TaggingModule.
        GATagger("My_Connexion_Mail").tag()
        module.tag(BatchScreenTagger("My_Connexion_Mail"))
    }

    private fun displayOriginActivity() {
        // RESULT_OK tells the activity that started this one for a result that the login
        // succeeded, and finish hands control back to it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun setBackgroundFocus(v: View, hasFocus: Boolean) {
        if (hasFocus)
            v.background = ContextCompat.getDrawable(ctx, R.drawable.yellow_underline_stroke)
        else
            v.background = ContextCompat.getDrawable(ctx, R.drawable.grey_underline_stroke)
    }

    /**
     * Passes whatever the login field holds at click time, read through vm.login.get(), to the
     * recovery screen.
     */
    private fun startForgottenPasswordActivity() = ForgottenPasswordActivity.startActivity(ctx, vm.login.get())

    private fun displayLoginFailedAlert() {
        AlertDialog.Builder(ctx)
                .setPositiveButton(ctx.getString(R.string.login_mail_forgotten_password)) { _, _ ->
                    startForgottenPasswordActivity()
                }
                .setNegativeButton(ctx.getString(R.string.retry)) { dialog, _ -> dialog.dismiss() }
                .setMessage(ctx.getString(R.string.login_mail_incorrect_credentials_hint))
                .setTitle(ctx.getString(R.string.login_mail_incorrect_credentials))
                .show()
    }

    private fun displayNotActivatedAlert() {
        AlertDialog.Builder(ctx)
                .setPositiveButton(ctx.getString(R.string.common_ok)) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(ctx.getString(R.string.login_mail_unactived_resend_mail)) { dialog, _ ->
                    vm.resendRegisterMail()
                    // The success toast appears right after the resend is requested, without
                    // waiting for any outcome from the VM.
                    toast(R.string.register_completed_resend_mail_success)
                    dialog.dismiss()
                }
                .setMessage(ctx.getString(R.string.login_mail_unactived_hint))
                .setTitle(ctx.getString(R.string.login_mail_unactived_user))
                .show()
    }

}
