package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class AddShowtimeHistoricItemEdit(
    private val currentHistoric: ShowtimeHistoric
) {
    /**
     * Nothing is appended here. The given historic replaces the stored JSON whole.
     */
    operator fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("SHOWTIME_HISTORIC", UserSharedPreferences.getGson().toJson(currentHistoric))
    }
}
