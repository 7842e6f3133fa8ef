package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Readers must use this same key, because renaming it loses the stored versions.
 */
internal class LastSeenOneTapSignInVersionEdit(private val versionCode: String) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putString("ONE_TAP_SIGN_IN", versionCode)
  }
}
