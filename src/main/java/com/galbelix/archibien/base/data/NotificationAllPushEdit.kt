package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Does not cascade, so NOTIFICATION_NEWS and NOTIFICATION_ALERTING keep their own values.
 */
internal class NotificationAllPushEdit(private val isChecked: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("NOTIFICATION_ALL", isChecked)
  }
}
