/*
 * Drives a change-password screen: the old password is checked by logging in with the current
 * user's email, new and confirmation fields are checked after a delay on each text change, and the
 * update request is sent only when those checks pass. The click methods return action objects, and
 * getHandler maps the confirm and update actions to the private request methods, passing other
 * actions to the superclass. Each request sets isLoading before its guard and clears it on every
 * exit path, and its subscription joins compositeDisposable. Results reach the view through the
 * LiveData flags.
 */
package com.galbelix.archibien.app.myallocine.macSettings.viewmodel

import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickConfirmOldPasswordButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickForgottenPassword
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdatePasswordButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.google.android.material.textfield.TextInputEditText
import com.gardenor.analytics.ga.Category
import io.reactivex.rxkotlin.addTo

class MACPasswordSettingsViewModel : SingleAsyncUpdatableBindingVM<NoConfig>() {
    /**
     * Requires at least one digit, one lowercase and one uppercase letter, with 8 or more
     * characters overall; for example "Abcdefg1" matches, while "abcdefg1" fails for lack of an
     * uppercase letter.
     */
    private val regexPassword = Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$")

    val oldPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val canValidate = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val hasOldPasswordVerified = MutableLiveData<Boolean>()
    val hasPasswordFormatError = MutableLiveData<Boolean>()
    val hasPasswordMismatchError = MutableLiveData<Boolean>()
    val updatePasswordSuccess = MutableLiveData<Boolean>()

    val oldPasswordFocus = MutableLiveData<Boolean>()
    val newPasswordFocus = MutableLiveData<Boolean>()
    val confirmPasswordFocus = MutableLiveData<Boolean>()

    /**
     * With a missing email or an empty old password, no request is made and hasOldPasswordVerified
     * keeps its previous value; otherwise a successful login sets it true and any error sets it
     * false.
     */
    private fun confirmOldPassword() {
        isLoading.set(true)
        if (UserSharedPreferences.currentUser?.email.isNullOrEmpty() || oldPassword.get().isNullOrEmpty()) {
            isLoading.set(false)
            return
        }
        ConnectRequester
            .connectWithMail(UserSharedPreferences.currentUser?.email!!, oldPassword.get()!!)
            .subscribe(
                {
                    isLoading.set(false)
                    hasOldPasswordVerified.value = true
                },
                {
                    isLoading.set(false)
                    hasOldPasswordVerified.value = false
                })
            .addTo(compositeDisposable)
    }

    /**
     * Both error flags must be exactly false, so a flag still null because its field was never
     * checked keeps canValidate false.
     */
    private fun updateCanValidate() {
        canValidate.set(
            hasPasswordFormatError.value == false
                && !newPassword.get().isNullOrBlank()
                && hasPasswordMismatchError.value == false
                && !confirmPassword.get().isNullOrBlank()
        )
    }

    /**
     * canValidate is checked again here because this also runs from the update action handler.
     */
    private fun updatePassword() {
        isLoading.set(true)
        if (!canValidate.get() || oldPassword.get().isNullOrEmpty() || newPassword.get().isNullOrEmpty()) {
            isLoading.set(false)
            return
        }
        ConnectRequester
            .updatePassword(oldPassword.get()!!, newPassword.get()!!)
            .subscribe(
                {
                    isLoading.set(false)
                    // A call that completes with an unsuccessful response still reports false, and
                    // the tag is sent for any completed response, successful or not.
                    updatePasswordSuccess.value = it.isSuccessful
                    TaggingModule().tag(GATagger(Category.CRM, "Profile", "My_Password_Edit"))
                },
                {
                    isLoading.set(false)
                    updatePasswordSuccess.value = false
                })
            .addTo(compositeDisposable)
    }

    fun clickClearButton() =
        ClickClearButton()

    fun clickConfirmOldPasswordButton() =
        ClickConfirmOldPasswordButton()

    fun clickForgottenPassword() =
        ClickForgottenPassword()

    fun clickUpdatePasswordButton() =
        ClickUpdatePasswordButton()

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickConfirmOldPasswordButton -> { { confirmOldPassword() } }
        is ClickUpdatePasswordButton -> { { updatePassword() } }
        else -> super.getHandler(action)
    }

    /**
     * At most one flag ends up true, the one whose id matches the view that gained focus; a view
     * losing focus clears all three.
     */
    fun onFieldFocusChange(v: View, hasFocus: Boolean) {
        oldPasswordFocus.value = (v.id == R.id.old_password && hasFocus)
        newPasswordFocus.value = (v.id == R.id.new_password && hasFocus)
        confirmPasswordFocus.value = (v.id == R.id.confirm_password && hasFocus)
    }

    fun onTextChange(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Validate the fields after a short delay.
        Handler().postDelayed(
            {
                // Each keystroke posts its own delayed check, and earlier ones are not cancelled;
                // every check reads the fields as they are 500 ms later. A blank field is skipped,
                // so its error flag keeps its last value.
                if (!newPassword.get().isNullOrBlank()) {
                    hasPasswordFormatError.value = !newPassword.get()!!.matches(regexPassword)
                    updateCanValidate()
                }
                if (!confirmPassword.get().isNullOrBlank()) {
                    // A change to the new password updates this mismatch flag only when the
                    // confirmation field is not blank.
                    hasPasswordMismatchError.value = confirmPassword.get() != newPassword.get()
                    updateCanValidate()
                }
            },
            500
        )
    }

    /**
     * When hide is true, the input is masked; otherwise the transformation is removed and the text
     * shows plainly.
     */
    fun revealPassword(input: TextInputEditText, hide: Boolean) {
        input.transformationMethod =
            if (hide) PasswordTransformationMethod()
            else null
        // Places the cursor after the last character, or at 0 when the text is null.
        input.setSelection(input.text?.length ?: 0)
    }
}
