package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationAlertingEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Always true. Use the AfterLogout variant to store a caller's choice.
        editor.putBoolean("NOTIFICATION_ALERTING", true)
    }
}
