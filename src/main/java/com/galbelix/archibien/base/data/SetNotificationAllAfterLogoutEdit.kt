package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class SetNotificationAllAfterLogoutEdit
(private val keepAllPush: Boolean) {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Unlike SetNotificationAllEdit, this stores the caller's choice, which may be false.
        editor.putBoolean("NOTIFICATION_ALL", keepAllPush)
    }
}
