package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Stages the autoplay flag, which persists only once the editor is committed or applied.
 */
internal class UserAutoPlayEdit(private val hasAutoPlay: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("HAS_USER_AUTOPLAY", hasAutoPlay)
    }
}
