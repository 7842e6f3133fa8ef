package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Writes only the alerting flag. Other notification flags stay untouched.
 */
internal class NotificationAlertingPushEdit(private val isChecked: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("NOTIFICATION_ALERTING", isChecked)
  }
}
