package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * This only stages the put, so an editor that is never applied loses it.
 */
internal class SeenMovieBamLowRateTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_MOVIE_BAM_LOW_RATE_TOOLTIP", value)
  }
}
