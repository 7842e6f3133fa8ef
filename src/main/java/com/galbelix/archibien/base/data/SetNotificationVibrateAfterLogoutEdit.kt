package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationVibrateAfterLogoutEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Always resets to true. No caller value is taken here.
        editor.putBoolean("NOTIFICATION_VIBRATE", true)
    }
}
