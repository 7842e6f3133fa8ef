package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class SetNotificationAlertingAfterLogoutEdit
(private val keepAlertingPush: Boolean) {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Stores the caller's flag as given, so false disables alerting.
        editor.putBoolean("NOTIFICATION_ALERTING", keepAlertingPush)
    }
}
