package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationSoundEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Always writes true, whatever the key held before.
        editor.putBoolean("NOTIFICATION_SOUND", true)
    }
}
