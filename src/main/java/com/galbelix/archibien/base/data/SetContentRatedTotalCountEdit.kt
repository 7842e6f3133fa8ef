package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class SetContentRatedTotalCountEdit(
    private val totalCount: Int
) {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Overwrites the stored total. It does not add to the previous value.
        editor.putInt("CONTENT_RATED_TOTAL_COUNT", totalCount)
    }
}
