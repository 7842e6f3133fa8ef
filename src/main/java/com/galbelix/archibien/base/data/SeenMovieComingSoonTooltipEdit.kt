package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Separate from the HAS_SEEN_MOVIE_COMING_SOON_LIST_TOOLTIP flag.
 */
internal class SeenMovieComingSoonTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_MOVIE_COMING_SOON_TOOLTIP", value)
  }
}
