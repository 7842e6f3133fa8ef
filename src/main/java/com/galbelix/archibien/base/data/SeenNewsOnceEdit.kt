package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * This key has no HAS_SEEN prefix, so readers must match USER_HAS_SEEN_NEWS_ONCE exactly.
 */
internal class SeenNewsOnceEdit(private val value: Boolean) : (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("USER_HAS_SEEN_NEWS_ONCE", value)
  }
}
