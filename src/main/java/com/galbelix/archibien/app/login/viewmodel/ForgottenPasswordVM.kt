/*
 * Backs the forgotten-password screen. The address typed by the user is bound to login, and
 * canValidate re-evaluates whenever login changes. A ClickButtonForgottenPassword action, mapped
 * in getHandler, sends the reset request. isLoading is raised while the request runs, and the
 * outcome is published through mailHasBeenSent: true on success, false on error.
 */
package com.galbelix.archibien.app.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.login.ClickButtonForgottenPassword
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.model.ForgottenMailResponse
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig

class ForgottenPasswordVM: SingleAsyncUpdatableBindingVM<NoConfig>() {

    val forgottenButtonIsEnabled = MutableLiveData<Boolean>()
    val login = ObservableField<String>()

    val mailHasBeenSent = MutableLiveData<Boolean>()
    var isLoading = ObservableBoolean(false)

    /**
     * Builds a lambda instead of acting directly, so the request is sent only when the handler
     * returned by getHandler is invoked.
     */
    private fun sendForgottenPasswordMail() : () -> Unit {
        return  {

            isLoading.set(true)

            // The request is sent only for a non-empty login, so the non-null assertion below
            // cannot fail.
            if(!login.get().isNullOrEmpty()) {
                ConnectRequester.sendForgottenPasswordMail(login.get()!!)
                    .subscribe(object : BaseObserver<ForgottenMailResponse>() {

                        override fun onError(e: Throwable) {
                            // The base observer's error handling runs first; only then is the
                            // spinner cleared and failure reported.
                            super.onError(e)
                            isLoading.set(false)
                            mailHasBeenSent.value = false
                        }

                        override fun onSuccess(t: ForgottenMailResponse) {
                            isLoading.set(false)
                            mailHasBeenSent.value = true
                        }
                    })
            }
        }
    }

    fun clickButtonForgottenPassword(): ClickButtonForgottenPassword {
        return ClickButtonForgottenPassword()
    }

    fun clickClearButtonMailForgottenPassword(): ClickClearButton {
        return ClickClearButton()
    }



    /**
     * Declaring login as a dependency makes this boolean notify its observers whenever login
     * changes, and get() recomputes from login each time, so an empty or null login gives false
     * and "a@b" gives true.
     */
    val canValidate = object : ObservableBoolean(login) {
        override fun get(): Boolean {
            return !login.get().isNullOrEmpty()
        }
    }



    /**
     * Only the send action is handled here; any other action falls through to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is ClickButtonForgottenPassword -> sendForgottenPasswordMail()
            else -> super.getHandler(action)
        }
    }
}
