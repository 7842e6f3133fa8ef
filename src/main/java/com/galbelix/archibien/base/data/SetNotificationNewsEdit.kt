package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationNewsEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Unconditionally true. No path here turns news notifications off.
        editor.putBoolean("NOTIFICATION_NEWS", true)
    }
}
