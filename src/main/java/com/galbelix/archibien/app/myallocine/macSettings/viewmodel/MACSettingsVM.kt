/*
 * The view model behind the account settings screen. It maps UI actions to handlers in getHandler,
 * and keeps the screen's editable fields, dialog content and loading flags as Compose state that
 * the UI reads and writes. Saving the profile, checking the old password, changing the password
 * and deleting the account each call ConnectRequester and write the outcome back into that state.
 * Changing the password needs a set order: confirmOldPassword must succeed first, because it
 * stores the verified password that updatePassword sends. Logout and account deletion run the same
 * chain, which clears the login, the stored user and the GraphQL store on an IO thread, then
 * restarts HomeActivity as a fresh task.
 */
package com.galbelix.archibien.app.myallocine.macSettings.viewmodel

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.maconboarding.activity.MACOnBoardingActivity
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.app.myallocine.macSettings.action.BirthdateClick
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickConfirmOldPasswordButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickDeleteAccount
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickForgottenPassword
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickReplayTutorial
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdatePasswordButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateProfileButton
import com.galbelix.archibien.app.myallocine.macSettings.action.LogoutClick
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class MACSettingsVM : BaseComposeVM() {

    var screenTitle: MutableLiveData<String> = MutableLiveData("")
    var alertDialogVisibility: MutableState<Boolean> = mutableStateOf(false)
    var alertDialogTitle: MutableState<String> = mutableStateOf("")
    var alertDialogText: MutableState<String> = mutableStateOf("")
    var alertDialogConfirmText: MutableState<String> = mutableStateOf("")
    var alertDialogDismissText: MutableState<String> = mutableStateOf("")
    /**
     * Set from a ShowAlertDialogAction and left in place when the dialog is dismissed, so it holds
     * the last dialog's action until another dialog replaces it.
     */
    var alertDialogConfirmAction: Action? = null
    /**
     * Set to true before saving the profile, checking the old password or updating the password,
     * and never reset to false in this class.
     */
    var clearFocus: MutableState<Boolean> = mutableStateOf(false)
    var pseudo: MutableState<String> = mutableStateOf("")
    var email: MutableState<String> = mutableStateOf("")
    var birthdate: MutableState<String> = mutableStateOf("")
    var oldPassword: MutableState<String> = mutableStateOf("")
    /**
     * Keeps the verified old password after the input field is cleared. It stays "" until
     * confirmOldPassword succeeds, and updatePassword sends whatever it holds.
     */
    var oldPasswordValue: String = ""
    var oldPasswordInfoText: MutableState<String> = mutableStateOf("")
    var isOldPasswordError: MutableState<Boolean> = mutableStateOf(false)
    var navigateToUpdatePassword: MutableState<Boolean> = mutableStateOf(false)
    val googleLogoutStarted = MutableLiveData(false)
    /**
     * Matches a local part and a domain whose letters or digits may be joined by single
     * separators, then a final label of 2 to 6 letters or digits after the last dot.
     */
    val regexValidMail =
      Regex("^([a-zA-Z0-9](?:[\\.\\-\\+_]?[a-zA-Z0-9])*)\\@([a-zA-Z0-9](?:[\\.\\-_]?[a-zA-Z0-9])*)\\.([a-zA-Z0-9]{2,6})\$")
    val isUpdateProfileButtonLoading = mutableStateOf(false)
    val isValidateOldPasswordButtonLoading = mutableStateOf(false)
    /**
     * Lookaheads require at least one digit, one lowercase and one uppercase letter, plus 8 or
     * more characters in total: "Abcdefg1" passes, while "abcdefg1" fails because it has no
     * uppercase letter.
     */
    val regexPassword = Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$")
    var newPassword = mutableStateOf("")
    var confirmPassword = mutableStateOf("")
    var passwordUpdated = mutableStateOf(false)
    /**
     * Set only by the birthdate picker. While it is null, the profile update sends null as the
     * birthdate.
     */
    var birthdateDate: Date? = null
    lateinit var userId: String
    //region
    /**
     * Reset password
     */

    private fun confirmOldPassword() {
        clearFocus.value = true
        isValidateOldPasswordButtonLoading.value = true
        //check old password
        val email = UserSharedPreferences.getCurrentUser()?.email
        // With no stored email no request is made and the loading state ends.
        email?.let {
            // Logs in again with the stored e-mail and the typed password. A successful login is
            // the proof that the old password is correct.
            val confirmOldPasswordRequest = ConnectRequester.connectWithMail(it, oldPassword.value)
            confirmOldPasswordRequest.subscribe(
                {
                    navigateToUpdatePassword.value = true
                    isValidateOldPasswordButtonLoading.value = false
                    // Must run before the next line, which clears the field holding the password.
                    oldPasswordValue = oldPassword.value
                    oldPassword.value = ""
                },
                {
                    // Every error lands here, network failures included, and each one shows the
                    // wrong old password tooltip.
                    isOldPasswordError.value = true
                    isValidateOldPasswordButtonLoading.value = false
                    oldPasswordInfoText.value =
                        applicationContext.getString(R.string.mac_profile_settings_old_password_tooltip_title)
                }
            )
        } ?: run { isValidateOldPasswordButtonLoading.value = false }
    }
    //endregion

    //region
    /**
     * Delete account
     */

    @SuppressLint("CheckResult")
    private fun deleteAccount(context: Context) {
        // The logout chain runs only when deletion succeeds. Both error handlers are empty, so a
        // failed deletion leaves the screen as it was, with no message.
        val deleteAccountRequest = ConnectRequester.deleteAccount()
        deleteAccountRequest
          .doOnSuccess {
              // Disconnect and go back to home
              val logout = Completable
                .fromAction { MACLoginManager.logout() }
                .andThen(Completable.fromAction { UserSharedPreferences.logout() })
                .andThen(Completable.fromAction { GraphQLStore.logout() })
                .andThen(Completable.fromAction {
                    val intentHome = Intent(context, HomeActivity::class.java)
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intentHome)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
              // Starts its own subscription from inside doOnSuccess. The outer request completes
              // without waiting for this chain.
              logout.subscribe({}, {})
          }
          .subscribe({ }, { })
    }
    //endregion

    //region
    /**
     * Update password
     */
    @SuppressLint("CheckResult")
    private fun updatePassword() {
        // Sends oldPasswordValue, not the input field, because a successful confirmOldPassword has
        // already cleared that field.
        val updatePasswordRequest =
          ConnectRequester.updatePassword(oldPasswordValue, newPassword.value)
        updatePasswordRequest.subscribe(
          {
              passwordUpdated.value = true
          },
          {
              // A failure is only reported to Crashlytics. passwordUpdated stays false, so the UI
              // gets no error state.
              FirebaseCrashlytics.getInstance().recordException(
                IllegalArgumentException("updatePassword: ${it.message}\"")
              )
          }

        )
    }
    //endregion

    //region
    /**
     * Update profile
     */

    @SuppressLint("CheckResult")
    private fun updateProfile() {
        clearFocus.value = true
        isUpdateProfileButtonLoading.value = true
        // A blank pseudo or email sends nothing and ends the loading state.
        if (pseudo.value.isNotBlank() && email.value.isNotBlank()) {
            val updateProfileRequest =
              ConnectRequester.updateUserProfile(
                pseudo.value,
                email.value,
                null,
                birthdateDate?.let { ReadableFormat.yearMonthDayHyphenDateFormat.format(it) }
              )
            updateProfileRequest.subscribe(
              {
                  isUpdateProfileButtonLoading.value = false
                  // Marks the user as invalidated in ShouldRefreshRequestManager once the server
                  // has accepted the change.
                  ShouldRefreshRequestManager.isUserInvalidated = true
                  // The stored user takes the saved nickname and e-mail: confirmOldPassword logs in with it.
                  UserSharedPreferences.getCurrentUser()?.let { UserSharedPreferences.setCurrentUser(it.apply { nickname = pseudo.value; email = this@MACSettingsVM.email.value }) }
                  val text =
                    applicationContext.getString(R.string.mac_settings_profile_success)
                  toast(text)
              },
              {
                  FirebaseCrashlytics.getInstance().recordException(
                    IllegalArgumentException("UpdateProfileRequest: ${it.message}\"")
                  )
                  isUpdateProfileButtonLoading.value = false
              }

            )
        } else {
            isUpdateProfileButtonLoading.value = false
        }
    }

    private fun openBirthdateDatePicker(context: Context) {
        // DatePicker months start at 0, and so does Calendar.MONTH, so the month is set without
        // shifting. The time of day stays the current time from getInstance. The dialog opens on
        // today's date.
        val datePickerDialog = DatePickerDialog(context, { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            this.birthdateDate = calendar.time
            this.birthdate.value =
              ReadableFormat.dayMonthYearDateFormat.format(calendar.time)
        }, Calendar.getInstance().get(Calendar.YEAR),
          Calendar.getInstance().get(Calendar.MONTH),
          Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()

        // Set after show(), and it limits the picker to today or earlier, so no future birthdate
        // can be chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

    }

    //endregion
    @SuppressLint("CheckResult")
    fun logout(context: Context) {
        val logout = Completable
          .fromAction {
              // Only "email" waits for the server call, and runCatching ignores its errors so
              // local logout still goes ahead. "googlePlus" uses postValue because this runs on
              // the IO thread. Any other type goes straight to local logout.
              when (MACLoginManager.loggingType) {
                  "email" -> {
                      // server logout, awaited: the local logout below clears the token it sends
                      runCatching { ConnectRequester.logout().blockingGet() }
                  }
                  "googlePlus" -> {
                      // start google disconnection
                      googleLogoutStarted.postValue(true)
                  }
              }
          }
          .andThen(Completable.fromAction { MACLoginManager.logout() })
          .andThen(Completable.fromAction { UserSharedPreferences.logout() })
          .andThen(Completable.fromAction { GraphQLStore.logout() })
          .andThen(Completable.fromAction {
              val intentHome = Intent(context, HomeActivity::class.java)
              intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
              intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
              context.startActivity(intentHome)
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
        logout.subscribe({}, {})
    }
    /**
     * Returns a lambda for the caller to run, not the result of the action. Actions with no
     * matching branch fall back to BaseComposeVM.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        @Suppress("CascadeIf")
        if (action is ClickUpdateProfileButton) {
            return { updateProfile() }
        } else if (action is BirthdateClick) {
            return { openBirthdateDatePicker(action.context) }
        } else if (action is ClickReplayTutorial) {
            return {
                MACOnBoardingActivity.startActivity(action.context)
            }
        } else if (action is ClickDeleteAccount) {
            return {
                deleteAccount(action.context)
            }
        } else if (action is LogoutClick) {
            return {
                logout(action.context)
            }
        } else if (action is ShowAlertDialogAction) {
            return {
                alertDialogVisibility.value = true
                // Missing values become empty strings, so the dialog never shows null.
                alertDialogTitle.value = action.title ?: ""
                alertDialogText.value = action.text ?: ""
                alertDialogConfirmText.value = action.confirmText ?: ""
                alertDialogDismissText.value = action.dismissText ?: ""
                alertDialogConfirmAction = action.confirmAction
            }
        } else if (action is DismissAlertDialog) {
            return {
                // Only hides the dialog. Its texts and alertDialogConfirmAction stay until the
                // next ShowAlertDialogAction.
                alertDialogVisibility.value = false
            }
        } else if (action is ClickForgottenPassword) {
            return {
                action.context.showLoginBottomSheet(LoginNavPath.ForgottenPasswordContent)
            }
        } else if (action is ClickConfirmOldPasswordButton) {
            return {
                confirmOldPassword()
            }
        } else if (action is ClickUpdatePasswordButton) {
            return {
                // Clears focus before the request starts, so the fields lose focus even if the
                // update fails.
                clearFocus.value = true
                updatePassword()
            }
        }
        return super.getHandler(action)
    }
}
