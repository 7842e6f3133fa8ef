package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Uses its own key, separate from the plain thematic tag edit.
 */
internal class UserAtHomeTabLastSvodThematicListTagEdit(private val tag: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("USER_CLICK_AT_HOME_THEMATIC_LIST_TAG", tag)
    }
}
