package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Overwrites the total, and zero or negative values are stored unchanged.
 */
internal class MovieRatedTotalCountEdit(private val totalCount: Int) :
    (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putInt("MOVIE_RATED_TOTAL_COUNT", totalCount)
  }
}
