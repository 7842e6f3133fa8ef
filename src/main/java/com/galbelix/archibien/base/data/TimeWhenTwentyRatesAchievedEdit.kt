package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Stored verbatim; nothing here parses or checks the time format.
 */
internal class TimeWhenTwentyRatesAchievedEdit(private val value: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("TIME_WHEN_TWENTY_RATES_ACHIEVED", value)
    }
}
