/*
 * Holds the notification settings screen as Compose states read from UserSharedPreferences at
 * construction, and writes each toggle change back to those preferences. Two cases wait for a
 * confirmation dialog before anything is written: switching alerting push off while all
 * notifications are on, and switching all notifications off while alerting push is stored as on.
 * getHandler then either commits on ConfirmAlertingNotif or rolls the displayed states back on
 * DismissAlertDialog.
 */
package com.galbelix.archibien.app.plus.viewmodel

import com.gardenor.util.lifecycle.call
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.common.composable.DismissAlertDialog

class NotificationPrefsVM : BaseComposeWithAlertDialogState() {

    val shouldShowNotificationPrefs: MutableState<Boolean> = mutableStateOf(false)
    /**
     * True only below API 33 (TIRAMISU); from that level up this toggle starts hidden.
     */
    val allNotifVisibility: MutableState<Boolean> = mutableStateOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
    /**
     * These are read once here and not re-read automatically; the dismiss handler reloads four of
     * them from preferences.
     */
    val userNotifAllEnabled: MutableState<Boolean> = mutableStateOf(UserSharedPreferences.isNotificationAllPush())
    val userNotifSoundEnabled: MutableState<Boolean> = mutableStateOf(UserSharedPreferences.isNotificationSound())
    val userNotifVibrationEnabled: MutableState<Boolean> = mutableStateOf(UserSharedPreferences.isNotificationVibrate())
    val userNotifNewsEnabled: MutableState<Boolean> = mutableStateOf(UserSharedPreferences.isNotificationNewsPush())
    val userNotifAlertingEnabled: MutableState<Boolean> = mutableStateOf(UserSharedPreferences.isNotificationAlertingPush())

    /**
     * Fired instead of any state change when allNotifCheckChanged finds system notifications
     * disabled.
     */
    var userNotifSystemEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Writes the flag only when it is unset, so repeated switch-offs store it a single time.
     */
    private fun setUserHasUpdateNotifsOnce() {
        if (!UserSharedPreferences.isUserUpdateNotifsOnce()) {
            UserSharedPreferences.setUserUpdateNotifsOnce()
        }
    }

    /**
     * Fills the shared dialog state and binds Confirm to ConfirmAlertingNotif. Both the alerting
     * toggle and the all toggle open this same dialog, and getHandler tells them apart by
     * userNotifAllEnabled.
     */
    private fun showAlertingNotifDialog() {
        alertDialogTitle.value = applicationContext.getString(R.string.notifications_push_alerting_warning_title)
        alertDialogMessage.value = applicationContext.getString(R.string.notifications_push_alerting_warning_subtitle)
        alertDialogConfirmText.value = applicationContext.getString(R.string.notifications_push_alerting_warning_validate_button)
        alertDialogDismissText.value = applicationContext.getString(R.string.general_cancel_button)
        alertDialogConfirmAction.value = ConfirmAlertingNotif()
        alertDialogVisibility.value = true
    }

    /**
     * The preference is written straight away unless the dialog opens; then Confirm writes it and
     * Dismiss only restores the displayed state.
     */
    fun alertingNotifCheckChanged(isChecked: Boolean) {
        if (!isChecked) {
            setUserHasUpdateNotifsOnce()

            // Warn the user while all notifications are still enabled
            if (userNotifAllEnabled.value) {
                showAlertingNotifDialog()
                // The toggle shows off at once but is not persisted, so Dismiss can restore true
                // and Confirm writes false.
                userNotifAlertingEnabled.value = isChecked
                return
            }
        }

        // Reached when switching on, or when switching off with all notifications already off;
        // both cases write immediately.
        UserSharedPreferences.setNotificationAlertingPush(isChecked)
        userNotifAlertingEnabled.value = isChecked
    }

    fun allNotifCheckChanged(isChecked: Boolean) {
        if (UserSharedPreferences.isNotificationSystemEnabled()) {
            // The displayed state flips before any confirmation; the stored value for all is
            // written only in the cascade or the switch-on branch.
            userNotifAllEnabled.value = isChecked

            if (!isChecked) {
                // Ask for confirmation while alerting push is still enabled
                if (UserSharedPreferences.isNotificationAlertingPush()) {
                    // All now shows off while the stored value is still on; Dismiss later sees
                    // false here and restores it.
                    showAlertingNotifDialog()
                } else {
                    setUserHasUpdateNotifsOnce()
                    UserSharedPreferences.setNotificationAllPush(isChecked)
                    // Each call writes both its preference and its state, so the screen and
                    // storage stay in step.
                    soundNotifCheckChanged(isChecked = false)
                    vibrationNotifCheckChanged(isChecked = false)
                    newsNotifCheckChanged(isChecked = false)
                    userNotifAlertingEnabled.value = false
                    UserSharedPreferences.setNotificationAlertingPush(false)
                }
            } else {
                // Switching on writes only the master preference; sound, vibration, news and
                // alerting keep their current values.
                UserSharedPreferences.setNotificationAllPush(isChecked)
            }
        } else {
            userNotifSystemEvent.call()
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is DismissAlertDialog -> {
                {
                    // Revert Alerting and All state
                    when {
                        // All shown off at dismiss means the dialog came from
                        // allNotifCheckChanged, because the alerting toggle opens it only while
                        // all is on. The sub-toggles are reloaded from preferences, which that
                        // path left unchanged.
                        !userNotifAllEnabled.value -> {
                            userNotifAllEnabled.value = true
                            userNotifSoundEnabled.value = UserSharedPreferences.isNotificationSound()
                            userNotifVibrationEnabled.value = UserSharedPreferences.isNotificationVibrate()
                            userNotifNewsEnabled.value = UserSharedPreferences.isNotificationNewsPush()
                            userNotifAlertingEnabled.value = UserSharedPreferences.isNotificationAlertingPush()
                        }

                        else -> {
                            // Otherwise the alerting toggle opened the dialog; it was shown off
                            // but is still stored as on.
                            userNotifAlertingEnabled.value = true
                        }
                    }
                    alertDialogVisibility.value = false
                }
            }

            is ConfirmAlertingNotif -> {
                {
                    // Disable alerting push, and all notifications too when they were being turned off
                    when {
                        // All still on: the alerting toggle asked, so only its preference is
                        // written.
                        userNotifAllEnabled.value -> {
                            userNotifAlertingEnabled.value = false
                            UserSharedPreferences.setNotificationAlertingPush(false)
                        }

                        else -> {
                            // Clearing the stored alerting flag first makes the nested
                            // allNotifCheckChanged take the cascade branch instead of reopening
                            // this dialog. That call still rechecks that system notifications are
                            // enabled. Example: all off with alerting on; Confirm stores alerting
                            // false, then all, sound, vibration and news false.
                            UserSharedPreferences.setNotificationAlertingPush(false)
                            allNotifCheckChanged(isChecked = false)
                        }
                    }
                    alertDialogVisibility.value = false
                }
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Switching off also sets the once-flag. State and preference are written in the same call,
     * including when the all-notifications cascade passes false.
     */
    fun soundNotifCheckChanged(isChecked: Boolean) {
        if (!isChecked) {
            setUserHasUpdateNotifsOnce()
        }

        userNotifSoundEnabled.value = isChecked
        UserSharedPreferences.setNotificationSound(isChecked)
    }

    fun vibrationNotifCheckChanged(isChecked: Boolean) {
        if (!isChecked) {
            setUserHasUpdateNotifsOnce()
        }

        userNotifVibrationEnabled.value = isChecked
        UserSharedPreferences.setNotificationVibrate(isChecked)
    }

    fun newsNotifCheckChanged(isChecked: Boolean) {
        if (!isChecked) {
            setUserHasUpdateNotifsOnce()
        }

        userNotifNewsEnabled.value = isChecked
        UserSharedPreferences.setNotificationNewsPush(isChecked)
    }

}
