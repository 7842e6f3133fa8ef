package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class SetAcceptedNotificationsSheetEdit (
    private val hasAccepted: Boolean
){
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Stores the caller's value, so false overwrites an earlier true.
        editor.putBoolean("HAS_ACCEPTED_NOTIFICATIONS_SHEET", hasAccepted)
    }
}
