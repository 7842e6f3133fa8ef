/*
 * Shows a push as an in-app snackbar when a usable activity is in front, and falls back to the
 * parent's system notification otherwise. The snackbar is built on the UI thread, anchored to the
 * first CoordinatorLayout in the activity's content view, and appears only when the push has a
 * title, a link and a snackbar intent. Tapping its action reports the open and then starts that
 * intent.
 */
package com.gardenor.core.fcm

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.firebase.messaging.RemoteMessage
import com.gardenor.core.application.managers.EasyApplicationStateManager
import com.gardenor.core.splash.activities.EasySplashActivity
import com.gardenor.util.view.findViews
import com.gardenor.util.view.longSnackbar

abstract class EasySnackbarMessagingService : EasyMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Check if message contains a data payload.
        if (message.data.isNullOrEmpty()) return // no data to show
        // A null result sends the message down the parent path, which repeats the empty check,
        // tracks receipt and posts a notification.
        val activity = getCurrentActivity()
        if(activity == null) { // send notification
            super.onMessageReceived(message)
        } else {
            trackNotificationReceived(message.data)
            // Receipt is already tracked here, so a push that sendSnackbar rejects, or a screen
            // with no CoordinatorLayout, is counted but shows nothing.
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    val root = activity.findViewById<View>(android.R.id.content)
                    root?.let { it ->
                        it.findViews(CoordinatorLayout::class.java)
                            .firstOrNull()
                            ?.let { coordinator ->
                                activity.sendSnackbar(coordinator, message.data)
                            }
                    }
                }
            })
        }
    }

    open fun Activity.sendSnackbar(anchorView:View, data: Map<String, String>) {
        val pushInfo = data.toPushInfo()
        if (pushInfo.title.isNullOrEmpty()) { return }
        if (pushInfo.link.isNullOrEmpty()) { return }
        createSnackbarIntent(pushInfo.link)?.let { intent ->
            anchorView.longSnackbar(pushInfo.title)
                .setAction(snackbarOpenTitleResId, View.OnClickListener {
                    // The open is tracked when the action is tapped.
                    trackNotificationOpened(intent)
                    this@sendSnackbar.startActivity(intent)
                }).show()
        }

    }

    /**
     * An EasySplashActivity counts as no activity, as does any activity whose window does not
     * report itself active, so both cases fall back to notifications.
     */
    private fun getCurrentActivity(): Activity? {
        val applicationStateManager = EasyApplicationStateManager.get(this)
        var activity = applicationStateManager.lastActivity?.let {
            if (it is EasySplashActivity) {
                null
            } else {
                it
            }
        }
        if (activity?.window?.isActive != true) {
            activity = null
        }
        return activity
    }

    @get:StringRes
    abstract val snackbarOpenTitleResId: Int
    abstract fun createSnackbarIntent(link : String?): Intent?
    abstract fun trackNotificationOpened(intent: Intent)

}
