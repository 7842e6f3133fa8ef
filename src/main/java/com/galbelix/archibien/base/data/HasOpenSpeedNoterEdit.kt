package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Always writes true, so this edit can never reset the flag to false.
 */
internal object HasOpenSpeedNoterEdit : (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_OPEN_SPEED_NOTER", true)
  }
}
