package com.galbelix.archibien.common.abtest

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Handle the logic of AB Tests
 * Contains the context when launching AB Tests
 * and the groups
 */
object ABTestManager {

    enum class ABTestShowtimesShadow {SHADOW, NO_SHADOW}

    var forcePushGroup = false
    var forceModalGroup = false
    var ABTestShowtimesShadowForceShadow = false
    var ABTestShowtimesShadowForceNoShadow = false

    private const val ABTestSvodRecoEngineKey = "android_svod_reco_display"
    private const val ABTestShowtimesShadowKey = "showtimes_button"

    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Get the Showtime Shadow AB test variation from the remote config
     */
    val showtimesShadowABTestGroup: ABTestShowtimesShadow
        get() {
            // Any other value, including a missing key, gives NO_SHADOW.
            return when {
                // Config
                remoteConfig.getString(ABTestShowtimesShadowKey) == "showtimes_shadowed" -> ABTestShowtimesShadow.SHADOW
                else -> ABTestShowtimesShadow.NO_SHADOW
            }
        }

    /**
     * Get the AB test showtimes shadow group analytics tag
     */
    fun getShowtimesShadowABTestTag() = when (showtimesShadowABTestGroup) {
        ABTestShowtimesShadow.SHADOW -> "showtimes_shadowed"
        ABTestShowtimesShadow.NO_SHADOW -> "showtimes_regular"
    }

    /**
     * Both calls run asynchronously and are not awaited. Groups read before activation completes
     * come from the previously activated config.
     */
    fun load() {
        // Update configuration (60 minutes)
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Fetches are throttled to at most one per 3600 seconds (60 minutes).
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Fetch and activate the RemoteConfig object
        remoteConfig.fetchAndActivate()
    }
}
