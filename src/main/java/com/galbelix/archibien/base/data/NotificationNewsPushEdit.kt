package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Stored apart from NOTIFICATION_ALL, so each key keeps its own value.
 */
internal class NotificationNewsPushEdit(private val isChecked: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("NOTIFICATION_NEWS", isChecked)
  }
}
