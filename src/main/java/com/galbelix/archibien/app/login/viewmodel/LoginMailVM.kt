/*
 * Backs the e-mail login screen. login and password are bound fields, and canValidate follows
 * both. A ClickConnectButtonMailLogin action, mapped in getHandler, runs logUserIn. logUserIn
 * authenticates, stores the returned tokens in MACLoginManager, fetches and saves the user, then
 * reports through loginSuccess or notActivatedUser. The remaining methods create action objects,
 * track which field has focus, toggle password masking and resend the activation mail.
 */
package com.galbelix.archibien.app.login.viewmodel

import com.gardenor.util.lifecycle.call
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.login.ClickClearMailButton
import com.galbelix.archibien.app.login.ClickConnectButtonMailLogin
import com.galbelix.archibien.app.login.ClickForgottenPasswordMailLogin
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.google.android.material.textfield.TextInputEditText

import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class LoginMailVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    val login = ObservableField<String>()
    val password = ObservableField<String>()

    val loginSuccess = MutableLiveData<Boolean>()
    val notActivatedUser = SingleLiveEvent<Unit>()
    val mailFocus = MutableLiveData<Boolean>()
    val passwordFocus = MutableLiveData<Boolean>()

    var isLoading = ObservableBoolean(false)

    /**
     * Both fields are dependencies, so this re-notifies when either one changes; it is true only
     * when both are non-empty.
     */
    val canValidate = object : ObservableBoolean(login, password) {
        override fun get(): Boolean {
            return !login.get().isNullOrEmpty() && !password.get().isNullOrEmpty()
        }
    }

    fun clickClearButtonMailLogin(): ClickClearButton {
        return ClickClearButton()
    }

    fun clickClearMailButton(): ClickClearMailButton {
        return ClickClearMailButton()
    }


    fun clickConnectButtonMailLogin(): ClickConnectButtonMailLogin {
        return ClickConnectButtonMailLogin()
    }

    fun clickForgottenPasswordMailLogin(): ClickForgottenPasswordMailLogin {
        return ClickForgottenPasswordMailLogin()
    }

    private fun logUserIn() {
            isLoading.set(true)

            if(login?.get().isNullOrEmpty() || password.get().isNullOrEmpty()) return

            // The login is trimmed before sending, but the password is sent exactly as typed.
            ConnectRequester
                .connectWithMail(login.get()!!.trim(), password.get()!!)
                .flatMap { authResponse ->
                    MACLoginManager.galbelixToken = authResponse.token
                    // The tokens are stored inside flatMap before the user query is chained, so
                    // they stay set even if the profile fetch that follows fails.
                    MACLoginManager.graphToken = authResponse.graphToken
                    MACLoginManager.loggingType = "email"

                    val userId = authResponse.userId
                    // The user query receives the userId from the auth response, with null as its
                    // first argument.
                    Requester.macUser(UserQueryWrapper(null, userId))
                }
                .subscribe(Consumer {
                    // The user is saved before the activation check, so a non-activated user is
                    // stored too.
                    UserSharedPreferences.setCurrentUser(it)
                    // A missing profile or a missing flag counts as not activated, so the result
                    // is notActivatedUser, not success.
                    val userIsActivated = it.profile?.isEmailValidated ?: false
                    if(userIsActivated){
                        loginSuccess.value = true
                    } else {
                        notActivatedUser.call()
                    }
                    isLoading.set(false)
                }, Consumer {
                    // An error from either step, authentication or the user fetch, ends here and
                    // reports false.
                    isLoading.set(false)
                    loginSuccess.value = false
                })
                .addTo(compositeDisposable)
        }

    fun resendRegisterMail() {
        // Both the success and the error results are ignored, so the caller gets no feedback.
        ConnectRequester.resendActivationEmail()
            .subscribe({ }, { })
    }

    fun onFieldFocusChange(v : View, hasFocus : Boolean) {
        // Each flag is true only when its own view gains focus. Focusing the password field, for
        // example, sets passwordFocus to true and mailFocus to false, and any loss of focus clears
        // both.
        passwordFocus.value = v.id == R.id.login_password && hasFocus
        mailFocus.value = v.id == R.id.login_mail && hasFocus
    }


    fun revealPassword(loginPassword: TextInputEditText, hide: Boolean) {
        // When hide is true, a new PasswordTransformationMethod masks the text; null shows it as
        // plain text.
        loginPassword.transformationMethod = if(hide) { PasswordTransformationMethod() } else null
        // The cursor is placed after the last character, or at 0 when the text is null.
        loginPassword.setSelection(loginPassword.text?.length ?: 0)
    }

    /**
     * The method reference means logUserIn runs only when the returned handler is invoked.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is ClickConnectButtonMailLogin -> this::logUserIn
            else -> super.getHandler(action)
        }
    }
}
