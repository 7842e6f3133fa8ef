package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * The value is written as given, and either true or false overwrites the old one.
 */
internal class SeenSeriesBamHighRateTooltipEdit(private val value: Boolean) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putBoolean("HAS_SEEN_SERIES_BAM_HIGH_RATE_TOOLTIP", value)
  }
}
