package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationAllEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Always writes true, and every caller gets the same result.
        editor.putBoolean("NOTIFICATION_ALL", true)
    }
}
