package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * A constant edit that always writes true, so running it twice changes nothing.
 */
internal object UserUpdateNotifsOnceEdit : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("USER_IS_UPDATE_NOTIFS_ONCE", true)
    }
}
