package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Changing this key string would drop values already saved under it.
 */
internal class SeenMovieBamHighRateTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_MOVIE_BAM_HIGH_RATE_TOOLTIP", value)
  }
}
