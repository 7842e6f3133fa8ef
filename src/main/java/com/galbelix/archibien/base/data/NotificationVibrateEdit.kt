package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Vibrate is stored apart from sound, so setting one leaves the other alone.
 */
internal class NotificationVibrateEdit(private val isChecked: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("NOTIFICATION_VIBRATE", isChecked)
  }
}
