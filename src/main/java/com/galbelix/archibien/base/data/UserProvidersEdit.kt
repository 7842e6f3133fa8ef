package com.galbelix.archibien.base.data

import android.content.SharedPreferences
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.search.data.SearchSharedPreferences

/**
 * Serialized with SearchSharedPreferences.gson; an empty list stores "[]" and replaces any saved
 * providers.
 */
internal class UserProvidersEdit(private val providers: List<SvodProvider>) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("SVOD_RECOM_PROVIDERS", SearchSharedPreferences.gson.toJson(providers))
    }
}
