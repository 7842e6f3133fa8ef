package com.galbelix.archibien.base.data

import android.content.SharedPreferences
import com.galbelix.archibien.app.theater.model.Theater

/**
 * Stored as JSON from UserSharedPreferences.gson, so readers need a compatible Theater mapping.
 */
internal class UserFirstTheaterFavoriteEdit(private val theater: Theater) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("USER_FIRST_THEATER_FAV", UserSharedPreferences.getGson().toJson(theater))
    }
}
