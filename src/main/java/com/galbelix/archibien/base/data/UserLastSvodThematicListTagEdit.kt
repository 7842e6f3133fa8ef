package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Replaces the stored tag, so only the latest tag is kept.
 */
internal class UserLastSvodThematicListTagEdit(private val tag: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("USER_CLICK_THEMATIC_LIST_TAG", tag)
    }
}
