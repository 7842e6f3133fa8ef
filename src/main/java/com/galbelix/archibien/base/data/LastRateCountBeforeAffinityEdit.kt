package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Stores totalCount as given. No comparison or increment happens here.
 */
internal class LastRateCountBeforeAffinityEdit(private val totalCount: Int) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putInt("MOVIE_LAST_RATE_COUNT_BEFORE_AFFINITY", totalCount)
  }
}
