/*
 * Drives an email sign-up screen. It checks the mail, password and pseudo fields as each one loses
 * focus, asks the server whether the mail is free, and turns on canValidate only when every field
 * is valid and the conditions are accepted. View actions map to lambdas in getHandler.
 * registerUser sends the request, stores the returned tokens in MACLoginManager and reports the
 * outcome through registerSuccess. start must run before any focus or condition callback, because
 * updateCanValidate unwraps the error LiveData values with !!.
 */
package com.galbelix.archibien.app.login.viewmodel

import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickButtonRegister
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.login.ClickFacebookLogin
import com.galbelix.archibien.app.login.ClickGoogleLogin
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.login.model.AvailabilityMailResponse
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.google.android.material.textfield.TextInputEditText
import com.gardenor.analytics.ga.Category

import io.reactivex.rxkotlin.addTo

class RegisterVM : LoginSocialVM() {

    val regexValidMail = "^([a-zA-Z0-9](?:[\\.\\-\\+_]?[a-zA-Z0-9])*)\\@([a-zA-Z0-9](?:[\\.\\-_]?[a-zA-Z0-9])*)\\.([a-zA-Z0-9]{2,6})\$".toRegex()
    /**
     * Needs at least 8 characters, including a digit, a lowercase letter and an uppercase letter.
     * "Passw0rd" passes and "password1" fails.
     */
    val regexPassword = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$".toRegex()

    val hasMailFormatError = ObservableBoolean(false)
    val hasMailAvailabilityError = ObservableBoolean(false)

    val login = ObservableField<String>()
    val password = ObservableField<String>()
    val pseudo = ObservableField<String>()
    val hasAcceptedCondition = MutableLiveData<Boolean>()

    val hasMailError = MutableLiveData<Boolean>()
    val mailFocus = MutableLiveData<Boolean>()
    val mailErrorLabel = ObservableField<String>()
    val hasPasswordError = MutableLiveData<Boolean>()
    val passwordFocus = MutableLiveData<Boolean>()
    val hasPseudoError = MutableLiveData<Boolean>()
    val pseudoFocus = MutableLiveData<Boolean>()

    val canValidate = ObservableBoolean(false)

    val registerSuccess = MutableLiveData<Boolean>()

    /**
     * Each handler is returned as a lambda, not run here. Actions not listed, ClickClearButton
     * among them, go to the parent class.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickButtonRegister ->  {{registerUser()}}
        is ClickFacebookLogin -> { {startFacebookLogin(GATagger(eventCategory = Category.CRM, eventAction = "Connect", label = "My_Account_Creation"))} }
        is ClickGoogleLogin -> { {startGoogleLogin()} }
        else -> super.getHandler(action)
    }

    fun clickButtonRegister() = ClickButtonRegister()

    fun clickFacebookLogin() = ClickFacebookLogin()

    fun clickGoogleLogin() = ClickGoogleLogin()

    fun clickClearButton() = ClickClearButton()

    /**
     * A field is checked only when it loses focus while its text is non-null. The focus flags
     * below are set on every call, so one field gaining focus clears the flags of the other two.
     */
    fun onFieldFocusChange(v : View, hasFocus: Boolean){
        if(v.id == R.id.register_mail) {
            if (!hasFocus && login.get() != null) {
                verifyMailRegex()

                // The availability request is sent only for a well-formed mail, so a malformed one
                // never reaches the server.
                if (!(hasMailFormatError.get())) {
                    verifyMailAvailability()
                }

                // This uses the format result. The availability callback calls updateCanValidate
                // again once the server answers.
                updateCanValidate()

            }
        }
        if(v.id == R.id.register_password) {
        if (!hasFocus && password.get() != null) {
                hasPasswordError.value = !(password.get()!!.matches(regexPassword))
                updateCanValidate()
            }
        }
        if(v.id == R.id.register_pseudo) {
        if (!hasFocus && pseudo.get() != null) {
                // The length must be 3 to 100 inclusive, so "ab" is flagged as an error.
                hasPseudoError.value = !(pseudo.get()!!.length in 3..100)
                updateCanValidate()
            }
        }

        mailFocus.value = v.id == R.id.register_mail && hasFocus
        passwordFocus.value = v.id == R.id.register_password && hasFocus
        pseudoFocus.value = v.id == R.id.register_pseudo && hasFocus
    }

    fun revealPassword(registerPassword: TextInputEditText, hide: Boolean) {
        registerPassword.transformationMethod = if (hide) {
            PasswordTransformationMethod()
        } else {
            null
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        registerPassword.setSelection(registerPassword.text?.length ?: 0)
    }

    fun acceptCondition(accept: Boolean) {
        hasAcceptedCondition.value = accept
        updateCanValidate()
    }

    /**
     * Relies on login, password and pseudo being non-null, which canValidate requires before
     * registration is offered.
     */
    private fun registerUser() {
        isLoading.set(true)

        ConnectRequester
                .register(
                      email = login.get()!!,
                      password = password.get()!!,
                      pseudo = pseudo.get()!!,
                      cguValidation = hasAcceptedCondition.value == true)
                .map {
                    // The tokens are stored inside map, before the switch to the main thread. The
                    // mapped value is then Unit.
                    MACLoginManager.galbelixToken = it.token
                    MACLoginManager.graphToken = it.graphToken
                    MACLoginManager.loggingType = "email"
                }
                .inMainThread()
                .subscribe(
                        {
                            isLoading.set(false)
                            registerSuccess.value = true
                            GATagger(eventCategory = Category.CRM, eventAction = "Connect", label = "My_Account_Creation").tag()
                        },
                        {
                            // isLoading is cleared on failure as well as on success, so the screen
                            // never stays in loading.
                            isLoading.set(false)
                            registerSuccess.value = false
                        }).addTo(compositeDisposable)
    }

    private fun updateCanValidate() {
        // Each check includes the previous one, so a single mail error makes all three false and
        // keeps canValidate false.
        val validMail = !hasMailError.value!! && !login.get().isNullOrBlank()
        val validPassword = validMail && !hasPasswordError.value!! && !password.get().isNullOrBlank()
        val validPseudo = validPassword && !hasPseudoError.value!! && !pseudo.get().isNullOrBlank()
        canValidate.set(validPseudo && hasAcceptedCondition.value!!)
    }

    private fun verifyMailAvailability() {
        // This call is asynchronous and changes the mail error flags and label, then calls
        // updateCanValidate.
        ConnectRequester.verifyMailAvailability(
                email = login.get()!!).subscribe(object : BaseObserver<AvailabilityMailResponse>() {
            override fun onSuccess(t: AvailabilityMailResponse) {
                // When available is false this sets the error. When available is null or true it
                // clears the error.
                hasMailAvailabilityError.set(t.available?.let { !it } == true)
                // This overwrites hasMailError, which verifyMailRegex set from the format check.
                hasMailError.value = hasMailAvailabilityError.get()
                mailErrorLabel.set(if (hasMailAvailabilityError.get()) {
                    getString(R.string.register_mail_availability_error)
                } else null)
                updateCanValidate()
            }
        })
    }

    private fun verifyMailRegex() {
        hasMailFormatError.set(!(login.get()!!.matches(regexValidMail)))
        hasMailError.value = hasMailFormatError.get()
        mailErrorLabel.set(if (hasMailFormatError.get()) {
            getString(R.string.register_mail_format_error)
        } else null)
    }

    /**
     * Seeds the flags with false so the !! unwraps in updateCanValidate find a value.
     */
    override fun start(params: SingleConfig<out NoConfig>) {
        super.start(params)
        hasMailError.value = false
        hasPasswordError.value = false
        hasPseudoError.value = false
        hasAcceptedCondition.value = false
    }

}
