package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Stages the sound flag. Saving it depends on the caller's apply or commit.
 */
internal class NotificationSoundEdit(private val isChecked: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("NOTIFICATION_SOUND", isChecked)
  }
}
