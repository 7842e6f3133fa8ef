package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Passing false overwrites a stored true with false.
 */
internal class SeenMacOnBoardingEdit(private val seen: Boolean) : (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_MAC_ON_BOARDING", seen)
  }
}
