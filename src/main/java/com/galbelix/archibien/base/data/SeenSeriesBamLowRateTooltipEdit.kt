package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Like every edit here, it stages a put without applying it.
 */
internal class SeenSeriesBamLowRateTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_SERIES_BAM_LOW_RATE_TOOLTIP", value)
  }
}
