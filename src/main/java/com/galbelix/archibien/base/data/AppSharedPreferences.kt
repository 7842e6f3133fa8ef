/*
 * Keeps app-wide one-shot flags for first launch, a crashed last session and the notation display,
 * plus a user affinity tag stored through UserSharedPreferences. The one-shot readers return a
 * stored true once and write false, so a second call returns false until something sets the flag
 * again. All reads and writes go through the lazily opened sharedPreferences, except the affinity
 * tag.
 */
package com.galbelix.archibien.base.data

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.galbelix.archibien.app.GalbelixApplication
import com.google.gson.Gson

object AppSharedPreferences {
    val FILE_NAME = "archibien.pref"

    val FIRST_LAUNCH = "FIRST_LAUNCH"
    val SHOULD_DISPLAY_NOTATION = "SHOULD_DISPLAY_NOTATION"
    val LAST_SESSION_ENDED_WITH_CRASH = "LAST_SESSION_ENDED_WITH_CRASH"

    private const val LAST_USER_AFFINITY_VALUE = "LAST_USER_AFFINITY_VALUE"

    /**
     * Opened lazily in private mode on first use, under UserSharedPreferences.FILE_NAME, reading
     * GalbelixApplication.APP at that moment.
     */
    val sharedPreferences by lazy {
        GalbelixApplication.APP
            .getSharedPreferences(UserSharedPreferences.FILE_NAME, Context.MODE_PRIVATE)
    }

    val gson: Gson by lazy { Gson() }

    fun consumeDisplayNotation() {
        // The core-ktx edit applies asynchronously by default, but later reads in this process see
        // the new value at once.
        sharedPreferences.edit { putBoolean(SHOULD_DISPLAY_NOTATION, false) }
    }

    fun displayNotationNextTime() {
        sharedPreferences.edit { putBoolean(SHOULD_DISPLAY_NOTATION, true) }
    }

    fun edit(edition: (SharedPreferences.Editor) -> Unit) {
        sharedPreferences.edit { edition(this) }
    }

    val userAffinityTag: String?
        get() = UserSharedPreferences.getSharedPreferences().getString(LAST_USER_AFFINITY_VALUE, "")

    /**
     * If first launch, return true AND will always return false next time.
     * Otherwise, just return false.
     */
    fun isFirstLaunch(): Boolean =
        if (sharedPreferences.getBoolean(FIRST_LAUNCH, false)) {
            sharedPreferences.edit {
                putBoolean(FIRST_LAUNCH, false)
            }
            true
        } else {
            false
        }

    /**
     * If last session ended with a crash, return true AND will always return false next time.
     * Otherwise, just return false.
     */
    fun lastSessionEndedWithCrash(): Boolean =
        if (sharedPreferences.getBoolean(LAST_SESSION_ENDED_WITH_CRASH, false)) {
            sharedPreferences.edit {
                putBoolean(LAST_SESSION_ENDED_WITH_CRASH, false)
            }
            true
        } else {
            false
        }

    fun sessionWithCrash() {
        sharedPreferences.edit { putBoolean(LAST_SESSION_ENDED_WITH_CRASH, true) }
    }

    fun setUserAffinityTag(userAffinityTag: String) {
        UserSharedPreferences.edit { putString(LAST_USER_AFFINITY_VALUE, userAffinityTag) }
    }

    fun shouldDisplayNotation() = sharedPreferences.getBoolean(SHOULD_DISPLAY_NOTATION, false)
}
