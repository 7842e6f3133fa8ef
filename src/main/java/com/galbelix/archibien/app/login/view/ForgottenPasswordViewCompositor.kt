/*
 * Controller for the forgotten-password page. createViewStartable creates and registers a
 * ForgottenPasswordVM and prefills its login with the string passed in the config. It then binds
 * the VM's outputs to the view, enabling the send button and confirming a sent mail with a toast
 * and an analytics event. Clear-button actions reach the mail field through getHandler.
 */
package com.galbelix.archibien.app.login.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageForgottenPasswordBinding
import com.gardenor.analytics.ga.Category
import androidx.lifecycle.Observer

class ForgottenPasswordViewCompositor(binding: PageForgottenPasswordBinding) :
    BaseViewCompositor<PageForgottenPasswordBinding, SingleJustConfig<String>>(binding) {

    lateinit var vm: ForgottenPasswordVM

    private fun clearMail(): () -> Unit {
        // The work is returned as a lambda, so the field is cleared only when the action handler
        // is invoked; a null text leaves it untouched.
        return { binding.forgottenPasswordMail.text?.clear() }
    }

    private fun updateLoginButtonState(loginButtonIsEnabled: Boolean) {
        binding.forgottenPasswordButton.isEnabled = loginButtonIsEnabled
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickClearButton -> clearMail()
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: SingleJustConfig<String>) {
        super.createViewStartable(params)
        // The local vm shadows the field, which is assigned only after all observers are attached.
        val vm = viewCompoManager.addStartableVM(ForgottenPasswordVM::class,
            binding,
            NoConfig()) as ForgottenPasswordVM
        vm.forgottenButtonIsEnabled.nonNull().nonNullObserve(this) { updateLoginButtonState(it) }
        vm.mailHasBeenSent.observe(this, Observer {
            toast(R.string.forgotten_password_mail_sent, it)
            GATagger(Category.CRM, "Connect",
                "My_Password_Forgotten").tag()
        })
        // params.just becomes the VM's initial login value.
        vm.login.set(params.just)
        this.vm = vm

        // Screen tags are sent, to both the GA tagger and Batch, on every call to
        // createViewStartable.
        TaggingModule().apply {
            GATagger("My_Password_Forgotten").tag()
            tag(
                BatchScreenTagger("My_Password_Forgotten"))
        }
    }


}
