package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Only stages the flag. Nothing is saved until the caller applies the editor.
 */
internal class HasSeenDeleteTutorialInSearchEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_USER_SEEN_DELETE_TUTORIAL_IN_SEARCH", value)
  }
}
