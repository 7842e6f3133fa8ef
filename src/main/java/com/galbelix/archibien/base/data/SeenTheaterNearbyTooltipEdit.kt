package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Only stages the value; nothing persists until the editor is committed or applied.
 */
internal class SeenTheaterNearbyTooltipEdit(private val value: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("HAS_SEEN_THEATER_NEARBY_TOOLTIP", value)
    }
}
