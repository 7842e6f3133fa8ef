package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class SetNotificationNewsAfterLogoutEdit
(private val keepNewsPush: Boolean) {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Caller decides. Passing false keeps news notifications off after logout.
        editor.putBoolean("NOTIFICATION_NEWS", keepNewsPush)
    }
}
