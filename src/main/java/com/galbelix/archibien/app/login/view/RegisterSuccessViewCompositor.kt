/*
 * Runs the registration-confirmation page. It registers a RegisterSuccessVM and turns each
 * resend-mail outcome into feedback: a success toast for true and a generic error toast for false.
 * It also tags the screen view once when started.
 */
package com.galbelix.archibien.app.login.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.viewmodel.RegisterSuccessVM
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageRegisterSuccessBinding

class RegisterSuccessViewCompositor(
        binding: PageRegisterSuccessBinding
) : BaseViewCompositor<PageRegisterSuccessBinding, NoConfig>(binding) {

    lateinit var vm: RegisterSuccessVM

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        val vm = viewCompoManager.addStartableVM(RegisterSuccessVM::class, binding, NoConfig())
        // Each emitted outcome produces exactly one toast, and nothing else in this class reacts
        // to the resend result.
        vm.resendRegisterMailSuccess.nonNull().nonNullObserve(this) {
            if (it) {
                toast(R.string.register_completed_resend_mail_success)
            }
            else {
                toastError()
            }
        }
        this.vm = vm
        // The screen view is tagged twice under one name, through GATagger and through a Batch
        // screen tagger on a new TaggingModule.
        val module = TaggingModule()
        GATagger("My_Register_Mail_Confirmation").tag()
        module.tag(BatchScreenTagger("My_Register_Mail_Confirmation"))
    }
}
