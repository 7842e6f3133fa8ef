package com.galbelix.archibien.base.data

import android.content.Context
import android.content.SharedPreferences
import com.galbelix.archibien.app.GalbelixApplication

/**
 * MODE_PRIVATE keeps the file to this app; Android returns one shared instance per file name.
 */
internal object SharedPreferencesLoader : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return GalbelixApplication.APP.getSharedPreferences(UserSharedPreferences.FILE_NAME, Context.MODE_PRIVATE)
    }
}
