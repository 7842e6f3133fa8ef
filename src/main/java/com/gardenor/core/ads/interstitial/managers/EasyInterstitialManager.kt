package com.gardenor.core.ads.interstitial.managers

import android.content.Context

/** Remembers, across runs, when the last interstitial was loaded, for capping. */
class EasyInterstitialManager private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("easy_interstitial", Context.MODE_PRIVATE)

    val lastInterTimestamp: Long
        get() = prefs.getLong(KEY_LAST, 0L)

    fun onInterstitialLoaded() {
        prefs.edit().putLong(KEY_LAST, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val KEY_LAST = "last_inter_timestamp"
        @Volatile
        private var instance: EasyInterstitialManager? = null

        @JvmStatic
        fun getInstance(context: Context): EasyInterstitialManager =
            instance ?: synchronized(this) {
                instance ?: EasyInterstitialManager(context.applicationContext).also { instance = it }
            }
    }
}
