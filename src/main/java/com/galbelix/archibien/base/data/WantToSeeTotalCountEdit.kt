package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Overwrites the stored count; zero or negative values are kept as is.
 */
internal class WantToSeeTotalCountEdit(private val totalCount: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("WANT_TO_SEE_TOTAL_COUNT", totalCount)
    }
}
