package com.gardenor.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gardenor.analytics.components.ComponentRegistrar
import com.gardenor.analytics.firebase.FAFeature
import com.gardenor.analytics.ga.GAFeature
import com.gardenor.analytics.gameanalytics.GameAnalyticsFeature
import com.gardenor.analytics.krux.KruxFeature
import com.gardenor.analytics.loca.LocaFeature
import com.gardenor.analytics.logging.AnalyticsLogging
import com.gardenor.analytics.logging.LogForwardComponent
import com.gardenor.analytics.logging.setHost
import com.gardenor.analytics.logging.Logging
import com.gardenor.analytics.evdevio.EStatFeature

@SuppressLint("StaticFieldLeak") // Only contains the application context
object TagManager {

    @JvmOverloads // For Java compatibility
    @JvmStatic
    fun init(context: Context, debug: Boolean = false): TagManager = apply {
        // Set before discovery so components that initialize during discovery already see the
        // requested debug value.
        TagConfig.DEBUG = debug
        // Only the application context is kept, so no activity is held by this object.
        this.context = context.applicationContext
        // Discovery runs at most once, so this returns at once if startup discovery already ran.
        ComponentRegistrar.discoverComponents(context)
        // Requires a component registered as "LogForward"; if none was discovered, this call
        // throws.
        ComponentRegistrar.getComponent<LogForwardComponent>("LogForward").init(context)
    }

    /**
     * Whether to enable local debug mode
     */
    var isDebug: Boolean
        get() = TagConfig.DEBUG
        set(value) {
            TagConfig.DEBUG = value
        }

    /**
     * Changes the host used by the shared Logging instance for forwarded logs.
     */
    @JvmStatic
    fun setDebugServerHost(host: String) {
        Logging.setHost(host)
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException; every method below
     * that passes context needs init first.
     */
    lateinit var context: Context
        private set

    /**
     * The main GoogleAnalytics [Tracker].
     *
     * Use [addGATrackerId] to register a tracking id.
     *
     * @return GoogleAnalytics tracker
     */
    val tracker: Tracker?
        get() = GoogleAnalyticsUtil.getMainGoogleAnalyticsTracker()

    /**
     * Retrieve the GoogleAnalytics [Tracker] by ID.
     *
     * Use [addGATrackerId] to register a tracking id.
     *
     * @param trackerId the GoogleAnalytics tracking ID
     * @return GoogleAnalytics tracker
     * @see GoogleAnalyticsUtil.getGoogleAnalyticsTracker
     */
    fun getTracker(trackerId: String): Tracker? =
        GoogleAnalyticsUtil.getGoogleAnalyticsTracker(trackerId)

    /**
     * Use the Firebase Analytics SDK.
     *
     * @return FirebaseAnalytics
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() {
            return Firebase.analytics
        }

    /**
     * Use the Firebase Analytics SDK.
     *
     * @return FAFeature
     * @see FirebaseAnalyticsUtil.faTag
     */
    @JvmStatic
    fun fa(): FAFeature {
        return FirebaseAnalyticsUtil.faTag()
    }

    /**
     * Use the Google Analytics SDK.
     *
     * @return GAFeature
     * @see GoogleAnalyticsUtil.gaTag
     */
    @JvmStatic
    fun ga(): GAFeature {
        return GoogleAnalyticsUtil.gaTag()
    }

    /**
     * Use the Google Analytics SDK.
     *
     * @return GAFeature
     * @see GoogleAnalyticsUtil.gaTag
     */
    @JvmStatic
    fun ga(trackerId: String): GAFeature {
        return GoogleAnalyticsUtil.gaTag(trackerId)
    }

    /**
     * Use the GameAnalytics SDK.
     *
     * @return GameAnalyticsFeature
     * @see GameAnalyticsUtil.gameTag
     */
    @JvmStatic
    fun game(): GameAnalyticsFeature {
        return GameAnalyticsUtil.gameTag()
    }

    /**
     * Use the EvdeVio SDK.
     *
     * @return EStatFeature
     * @see EvdevioAnalyticsUtil.estatTag
     */
    @JvmStatic
    fun estat(): EStatFeature {
        return EvdevioAnalyticsUtil.estatTag()
    }

    /**
     * Use the Krux tags.
     *
     * @return KruxFeature
     */
    @JvmStatic
    fun krux(): KruxFeature {
        return KruxFeature()
    }

    /**
     * Use the Localytics SDK.
     *
     * @return LocaFeature
     */
    @JvmStatic
    fun loca(): LocaFeature {
        return LocaFeature()
    }

    /**
     * Use this to fail early with a clear message instead of the lateinit error.
     */
    @JvmStatic
    fun checkInit() {
        if (!::context.isInitialized)
            throw IllegalStateException("TagManager should have been initialized by now")
    }

    /**
     * Adds a Google Analytics tracking ID to the SDK.
     *
     * @param trackerId the tracking ID to add.
     * @see GoogleAnalyticsUtil.addGoogleAnalyticsTrackerId
     *
     * @see TagManager.tracker
     * @see TagManager.getTracker
     */
    @Synchronized
    fun addGATrackerId(trackerId: String) {
        // Throws if init has not run, because context is read here.
        GoogleAnalyticsUtil.addGoogleAnalyticsTrackerId(context, trackerId)
    }

    /**
     * Configures GameAnalytics.
     * This method must be called in order to access [game] tag API.
     *
     * @param key                         the GameAnalytics public key
     * @param secretKey                   the GameAnalytics secret key
     * @param buildName                   the build of the app
     * @param currencies                  any currencies tracked by the app
     * @param itemTypes                   any store item types tracked by the app
     * @param customDims                  context for the events
     * @param useAutomaticSessionHandling `true` to enable SDK managed session handling.
     * `false` to manage session handling yourself
     *
     * @see GameAnalyticsUtil.configureGameAnalytics
     */
    @JvmOverloads
    @Synchronized
    fun addGameAnalytics(
        key: String, secretKey: String, buildName: String,
        currencies: Array<String> = emptyArray(), itemTypes: Array<String> = emptyArray(),
        customDims: Array<Array<String>> = emptyArray(), useAutomaticSessionHandling: Boolean = false
    ) {
        // Must be called before game(), and only after init, since context is passed on.
        GameAnalyticsUtil.configureGameAnalytics(
            context, key, secretKey, buildName, currencies, itemTypes,
            customDims, useAutomaticSessionHandling
        )
    }

    /**
     * Initializes the Estat SDK.
     *
     * @param deviceId the device identifier, if any
     * @param debug    defaults to [TagConfig.DEBUG]
     *
     * @see EvdevioAnalyticsUtil.initEstatAnalytics
     */
    @JvmOverloads
    @Synchronized
    fun initEstat(deviceId: String? = null, debug: Boolean = TagConfig.DEBUG) {
        // The debug default is read at call time, so it follows the latest isDebug value.
        EvdevioAnalyticsUtil.initEstatAnalytics(context, deviceId, debug)
    }

    /**
     * @see TagConfig.isAnalyticsLoggingSet
     */
    @JvmStatic
    val isAnalyticsLoggingSet: Boolean
        get() = TagConfig.isAnalyticsLoggingSet

    /**
     * @see TagConfig.setAnalyticsLogging
     */
    @JvmStatic
    fun setAnalyticsLogging(logging: AnalyticsLogging) = TagConfig.setAnalyticsLogging(logging)

    /**
     * @see EvdevioAnalyticsUtil.isEstatAnalyticsEnabled
     */
    var isEstatEnabled: Boolean
        get() = EvdevioAnalyticsUtil.isEstatAnalyticsEnabled()
        set(value) = EvdevioAnalyticsUtil.setEstatAnalyticsEnabled(value)

    /**
     * Null messages are passed through unchanged.
     */
    @JvmStatic
    fun log(logMessage: String?) {
        AnalyticsUtil.logForAnalytics(logMessage)
    }
}
