package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Writes firstClick as given, so the flag can be reset to false.
 */
internal class UserAtHomeIsFirstProvidersClickEdit(private val firstClick: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("SVOD_AT_HOME_IS_FIRST_CLICK", firstClick)
    }
}
