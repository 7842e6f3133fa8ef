package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationVibrateEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Always true. No false path exists in this edit.
        editor.putBoolean("NOTIFICATION_VIBRATE", true)
    }
}
