package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Uses a different key from the coming-soon tooltip, so the two are tracked separately.
 */
internal class SeenMovieComingSoonListTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_MOVIE_COMING_SOON_LIST_TOOLTIP", value)
  }
}
