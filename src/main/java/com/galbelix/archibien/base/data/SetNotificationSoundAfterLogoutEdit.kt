package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object SetNotificationSoundAfterLogoutEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Unlike the All, Alerting and News variants, this always restores true.
        editor.putBoolean("NOTIFICATION_SOUND", true)
    }
}
