package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Overwrites any earlier count under this key, with no range check on totalCount.
 */
internal class TheaterTotalCountEdit(private val totalCount: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("THEATER_TOTAL_COUNT", totalCount)
    }
}
