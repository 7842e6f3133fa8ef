/*
 * Shows a Compose screen of notification switches backed by NotificationPrefsVM, after first
 * checking whether system notifications are enabled for the app. When they are off, onCreate sends
 * the user to the platform notification settings and keeps the page hidden. On later resumes,
 * onResume shows the page once the setting is on, or closes the activity if it is still off and
 * the page was never shown. The view model's userNotifSystemEvent can trigger the same settings
 * jump later. NotificationPrefsPage reads the view model's state holders and sends every switch
 * change and dialog action back to it.
 */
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
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSCardSwitch
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Activité pour afficher les préférences de notifications PLUS.
 * This class is responsible for displaying notification preferences for the user.
 * It extends the BaseComposableActivity class and implements necessary methods to handle the preferences.
 * The notification preferences are managed by the NotificationPrefsVM class.
 */
class NotificationPrefsActivity : BaseComposableActivity() {
    /**
     * Cleared by the first onResume, which runs right after onCreate. Only later resumes, such as
     * coming back from the settings screen, re-check the system setting.
     */
    private var isFirstResume: Boolean = true
    /**
     * A new view model is made with each activity instance, so its state is not carried over when
     * the activity is recreated.
     */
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

        // @JvmStatic lets Java callers write NotificationPrefsActivity.startActivity(context)
        // without going through Companion.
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

        // From API 26 (O), the per-app notification screen is addressed with a package extra.
        // Older versions have no such screen, so the app details page is opened through a URI of
        // the form package: followed by the app's package name.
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

        // Either the user goes straight to system settings with the page left hidden, or the page
        // is shown now. The hidden page is revealed only by a later onResume that finds the
        // setting enabled.
        if (!UserSharedPreferences.isNotificationSystemEnabled()) {
            openNotificationSystemSettings()
        } else {
            vm.shouldShowNotificationPrefs.value = true
        }

        // Observe user notification system events
        vm.userNotifSystemEvent.observe(this) {
            // Builds the same intent as openNotificationSystemSettings. Inside the observer lambda
            // and with(this), this is still the activity, so packageName is the app's own. The
            // emitted value is ignored and only acts as a signal.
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

        // Content is set even when the user was just sent to settings. It stays empty until
        // shouldShowNotificationPrefs reads true.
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
        // The first resume comes straight after onCreate, which has already handled the system
        // check, so nothing more is done here.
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

@Composable
fun NotificationPrefsPage(vm: NotificationPrefsVM) {
    // Each holder object is taken from the view model once and kept by remember across
    // recompositions. The .value reads further down are what make each switch follow the view
    // model's current value.
    val allNotificationVisibility = remember { vm.allNotifVisibility }
    val allNotification = remember { vm.userNotifAllEnabled }
    val soundNotification = remember { vm.userNotifSoundEnabled }
    val vibrationNotification = remember { vm.userNotifVibrationEnabled }
    val newsNotification = remember { vm.userNotifNewsEnabled }
    val alertingNotification = remember { vm.userNotifAlertingEnabled }
    // The top bar is taken from a shared object, so the same lambda is passed on every
    // composition.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = ComposableSingletonsNotificationPrefsActivityKt.topBar,
        containerColor = DSTheme.colors.background.background_primary
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth()
                .padding(PaddingValues(horizontal = spacing_16, vertical = spacing_24))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(spacing_16),
            horizontalAlignment = Alignment.Start
        ) {
            // The master switch is offered only when allNotifVisibility is true. Its changes go to
            // allNotifCheckChanged, which in turn drives userNotifAllEnabled.
            if (allNotificationVisibility.value) {
                DSCardSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.notifications_activate_all),
                    subtitle = null,
                    checked = allNotification.value,
                    onCheckChanged = vm::allNotifCheckChanged
                )
            }
            // Detailed settings show when the master switch is on or not offered at all
            if (allNotification.value || !allNotificationVisibility.value) {
                // Cases: master visible and on shows everything; master visible and off shows only
                // the master switch; master hidden shows the detailed switches whatever
                // userNotifAllEnabled holds.
                NotificationSectionHeader(R.string.notifications_sound_title_section)
                DSCardSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.notifications_sound_title),
                    subtitle = stringResource(R.string.notifications_sound_subtitle),
                    checked = soundNotification.value,
                    onCheckChanged = vm::soundNotifCheckChanged
                )
                DSCardSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.notifications_vibration_title),
                    subtitle = stringResource(R.string.notifications_vibration_subtitle),
                    checked = vibrationNotification.value,
                    onCheckChanged = vm::vibrationNotifCheckChanged
                )
                NotificationSectionHeader(R.string.notifications_push_news_title_section)
                DSCardSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.notifications_push_news_title),
                    subtitle = stringResource(R.string.notifications_push_news_subtitle),
                    checked = newsNotification.value,
                    onCheckChanged = vm::newsNotifCheckChanged
                )
                NotificationSectionHeader(R.string.notifications_push_alerting_title_section)
                DSCardSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.notifications_push_alerting_title),
                    subtitle = stringResource(R.string.notifications_push_alerting_subtitle),
                    checked = alertingNotification.value,
                    onCheckChanged = vm::alertingNotifCheckChanged
                )
            }
        }
        // Title, texts and confirm action all live in the view model, so whatever vm code sets
        // alertDialogVisibility also decides what the dialog says and does. Dismissing through
        // onDismiss just clears the flag, while the dismiss button goes through actionClick with
        // DismissAlertDialog.
        if (vm.alertDialogVisibility.value) {
            DSAlertDialog(
                title = vm.alertDialogTitle.value,
                text = vm.alertDialogMessage.value,
                confirmText = vm.alertDialogConfirmText.value,
                confirmActionClickModifier = Modifier.actionClick(vm.alertDialogConfirmAction.value, vm),
                onDismiss = { vm.alertDialogVisibility.value = false },
                dismissText = vm.alertDialogDismissText.value,
                dismissActionClickModifier = Modifier.actionClick(DismissAlertDialog(), vm),
            )
        }
    }
}

/**
 * A one-line caption above each group of switches; long titles are cut with an ellipsis instead of
 * wrapping.
 */
@Composable
private fun NotificationSectionHeader(@StringRes title: Int) {
    Text(
        text = stringResource(title),
        modifier = Modifier.fillMaxWidth(),
        color = DSTheme.colors.content.content_secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DSTheme.typography.body_caption_bold
    )
}

/**
 * Holds the top app bar lambda as a single object-level value, so the Scaffold receives the same
 * instance each time NotificationPrefsPage composes.
 */
object ComposableSingletonsNotificationPrefsActivityKt {
    internal val topBar: @Composable () -> Unit = {
        DSTopAppBar(
            stringResource(R.string.plus_parameters_notification_title)
        )
    }
}
