package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Each tooltip has its own key, so movie and series flags stay separate.
 */
internal class SeenMovieBamFavTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_MOVIE_BAM_FAV_TOOLTIP", value)
  }
}
