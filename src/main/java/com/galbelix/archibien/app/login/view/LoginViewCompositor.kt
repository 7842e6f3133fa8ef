/*
 * Runs the login entry page, which offers mail login and registration. Click actions open
 * LoginMailActivity or RegisterActivity for a result, and a registered LoginVM reports login
 * outcomes. A true outcome fires displayOriginalActivity for its observers, and a false one shows
 * an error toast. Screen tagging runs once when the view is started.
 */
package com.galbelix.archibien.app.login.view

import com.gardenor.util.lifecycle.call
import com.galbelix.archibien.app.login.ClickMailLogin
import com.galbelix.archibien.app.login.ClickRegister
import com.galbelix.archibien.app.login.activity.LoginMailActivity
import com.galbelix.archibien.app.login.activity.RegisterActivity
import com.galbelix.archibien.app.login.viewmodel.LoginVM
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageLoginBinding

class LoginViewCompositor(
        binding: PageLoginBinding
) : BaseViewCompositor<PageLoginBinding, NoConfig>(binding) {

    lateinit var vm: LoginVM

    /**
     * A one-shot event fired on a successful login; this class only emits it and leaves the
     * reaction to whoever observes it.
     */
    val displayOriginalActivity = SingleLiveEvent<Unit>()

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMailLogin -> {
                { LoginMailActivity.startActivityForResult(action.context, activity) }
            }
            is ClickRegister -> {
                { RegisterActivity.startActivityForResult(action.context, activity) }
            }
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        val vm = viewCompoManager.addStartableVM(LoginVM::class, binding, NoConfig())
        // The vm field is assigned only after this observer is attached.
        vm.loginSuccess.nonNull().nonNullObserve(this) { if (it) displayOriginalActivity.call() else toastError() }
        this.vm = vm
        val module = TaggingModule()
        GATagger("My_Connexion").tag()
        module.tag(BatchScreenTagger("My_Connexion"))
    }
}
