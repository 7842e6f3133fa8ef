package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * The caller computes the count. This only overwrites the stored value.
 */
internal class LaunchNumberCountEdit(private val count: Int) : (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putInt("LAUNCH_NUMBER", count)
  }
}
