package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Writes hasMinimizedPlayer as given; the editor still needs a commit or apply.
 */
internal class UserUsePlayerBarEdit(private val hasMinimizedPlayer: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("HAS_USER_MINIMIZED_VIDEO_PLAYER", hasMinimizedPlayer)
    }
}
