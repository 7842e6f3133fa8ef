package com.galbelix.archibien.base.data

import android.content.SharedPreferences
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.theater.model.Theater

/**
 * JSON from SearchSharedPreferences.gson; an empty list stores "[]" and replaces saved theaters.
 */
internal class UserTheatersEdit(private val theaters: List<Theater>) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("USER_THEATERS", SearchSharedPreferences.gson.toJson(theaters))
    }
}
