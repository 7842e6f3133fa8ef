package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Series counterpart of the movie fav tooltip flag, stored on its own.
 */
internal class SeenSeriesBamFavTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_SERIES_BAM_FAV_TOOLTIP", value)
  }
}
