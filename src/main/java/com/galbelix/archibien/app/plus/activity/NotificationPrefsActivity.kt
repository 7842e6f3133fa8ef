package com.galbelix.archibien.app.plus.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.plus.viewmodel.NotificationPrefsVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Activité pour afficher les préférences de notifications PLUS.
 * This class is responsible for displaying notification preferences for the user.
 * It extends the BaseComposableActivity class and implements necessary methods to handle the preferences.
 * The notification preferences are managed by the NotificationPrefsVM class.
 */
class NotificationPrefsActivity : BaseComposableActivity() {
    private var isFirstResume: Boolean = true
    val vm = NotificationPrefsVM()

    companion object {
        /**
         * Retrieves an Intent to start the NotificationPrefsActivity.
         *
         * @param context The context from which the Activity is started.
         * @return An Intent configured to start the NotificationPrefsActivity.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, NotificationPrefsActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }

    /**
     * Opens notification system settings based on the Android version.
     */
    private fun openNotificationSystemSettings() {
        val intent = Intent()

        // From API 26 the app's own notification settings page is opened. Older versions fall back
        // to the app details page, addressed by a "package:" URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + applicationContext.packageName)
        }

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With system notifications off, the user goes to settings first and the page stays hidden
        // until onResume finds them enabled.
        if (!UserSharedPreferences.isNotificationSystemEnabled()) {
            openNotificationSystemSettings()
        } else {
            vm.shouldShowNotificationPrefs.value = true
        }

        // Observe user notification system events
        vm.userNotifSystemEvent.observe(this) {
            // Builds the same settings intent as openNotificationSystemSettings, using the
            // activity's packageName.
            val intent = Intent()
            with(this) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + packageName)
                }
            }

            startActivity(intent)
        }

        setContent {
            DSTheme {
                // Show notification preferences if allowed
                if (vm.shouldShowNotificationPrefs.value) {
                    NotificationPrefsPage(vm)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume follows onCreate directly, so it is skipped. The checks below only
        // run when the user comes back, for example from system settings.
        if (isFirstResume) {
            isFirstResume = false
            return
        }

        // Update notification preferences if system notifications are enabled
        if (UserSharedPreferences.isNotificationSystemEnabled()) {
            vm.shouldShowNotificationPrefs.value = true
        } else if (!vm.shouldShowNotificationPrefs.value && !UserSharedPreferences.isNotificationSystemEnabled()) {
            finish()
        }
    }
}
