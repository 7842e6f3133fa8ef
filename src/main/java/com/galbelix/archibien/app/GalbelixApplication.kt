/*
 * Sets up the application process. onCreate stores the instance in the static APP field and
 * initializes the older SDK layer, analytics, ads, consent, push messaging, attribution and image
 * loading, in a fixed order. A process lifecycle observer keeps foreground state in a LiveData,
 * and the top-level isForeground reads it. Batch and Adjust both hook in through activity
 * lifecycle callbacks registered here, while WorkManager, OkHttp and Coil share one executor from
 * ThreadPoolProvider. APP and batchKey are lateinit, so reading them before onCreate assigns them
 * throws.
 */
package com.galbelix.archibien.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import coil.Coil
import coil.ImageLoader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.galbelix.androidapp.application.LocaleManager
import com.galbelix.androidapp.utils.Features
import com.galbelix.androidsdk.app.BuildConfigData
import com.galbelix.androidsdk.utils.ModelDateUtils
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.base.activities.SplashActivity
import com.galbelix.archibien.base.data.AppSharedPreferences
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.firebase.trace.PerformanceTrace
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.premium.BillingClientLifecycle
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.base.util.NotificationChannels
import com.galbelix.archibien.common.abtest.ABTestManager
import com.galbelix.data.common.AppHolder
import com.galbelix.data.common.ThreadPoolProvider
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchDeeplinkInterceptor
import com.batch.android.BatchInAppMessage
import com.batch.android.Config
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.marfeel.compass.tracker.CompassTracking
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration
import com.gardenor.analytics.TagManager
import com.gardenor.core.cmp.CMPManager
import com.gardenor.performance.EasyStartTimingMeasureManager
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import fr.teltaria.android.application.DeviceData
import java.io.File
import java.util.Locale

open class GalbelixApplication : Application(), Configuration.Provider {

    /**
     * Assigned in onCreate from BillingClientLifecycle.getInstance; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClientLifecycle: BillingClientLifecycle

    var timeStart: Long = 0

    /**
     * Starts false. The process observer in onCreate sets it true on ON_START and false on
     * ON_STOP, so it is true while at least one activity of the process is started.
     */
    var foreground = MutableLiveData(false)

    /**
     * Ogury starts before Mobile Ads. The request configuration is applied only inside the
     * initialization callback, so ad requests made before that callback runs go out without it.
     */
    private fun initGoogleMobileAds() {
        Ogury.start(OguryConfiguration.Builder(this, getString(R.string.ogury_id)).build())

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            // Logs each mediation adapter's reported latency under the tag "Open Bidding";
            // adapters are listed in the map's key order.
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d("Open Bidding", String.format("Adapter : %s, Latency: %d", adapterClass, status!!.latency))
            }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID"))
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
    }

    /**
     * MultiDex.install has to run here, before onCreate loads classes that may live in secondary
     * dex files.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * WorkManager reads this through Configuration.Provider when it initializes, so workers run on
     * the same shared pool that OkHttp uses below.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setExecutor(ThreadPoolProvider.threadPoolExecutor).build()

    override fun onCreate() {
        super.onCreate()

        // The callback receives the measured full start time and ends the APP_START trace,
        // recording that time as the "Full_Start_Time" metric.
        EasyStartTimingMeasureManager.configureCustomStartTimeMeasure(this) { fullStartTime ->
            PerformanceTrace.APP_START.stopTrace() {
                putMetric("Full_Start_Time", fullStartTime)
            }
        }

        // Runs at the very start of onCreate in every process, before any SDK is set up.
        fixPlayerBug()

        // Assigned early because isForeground and isArchiBienOnly read APP and would throw before
        // this line runs.
        APP = this
        AppHolder.initWithApplication(this)
        // Older SDK layer (video downloads, login callbacks): device data and base URLs from settings
        DeviceData.get().init(this, false)
        LocaleManager.get().init(this)
        Features.init(this)
        // Every endpoint is this base plus a suffix. With a base B, the REST arguments become B +
        // "rest/" and the comments endpoint becomes B + "disqus/". The base therefore needs a
        // trailing slash for the paths to join correctly.
        val api = getString(R.string.GLOBAL_base_url)
        BuildConfigData.get().init(this, false, "", "", "", "", "", Locale.getDefault().toString(), api + "rest/", api + "rest/",
            api + "disqus/", api + "rest/", api + "rest/", api + "autocomplete/", api + "autocomplete/", false, false, 0, 0, getString(R.string.smart_base_url))
        ModelDateUtils.init(Locale.getDefault()) // the older SDK's date formats (its queries' date parameters), null until set

        // Must be set before initBatch, which builds the Batch Config from it.
        batchKey = getString(R.string.batch_key)

        billingClientLifecycle = BillingClientLifecycle.getInstance(this)
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops. It does not fire per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                foreground.value = false
                val userAffinityTag = AppSharedPreferences.userAffinityTag
                // Sends the stored affinity tag to Batch unless it is null or empty, or unless it
                // equals "Not_Connected" while the user is logged in. For example, "Not_Connected"
                // with a logged-out user is sent, and with a logged-in user nothing is sent.
                if (!userAffinityTag.isNullOrEmpty()) {
                    if (AppSharedPreferences.userAffinityTag == "Not_Connected" && MACLoginManager.isLoggedIn()) {
                        // do nothing
                    } else {
                        AppSharedPreferences.userAffinityTag?.let {
                            BatchAttributeTagger().sendAttribute("affinity_score", it)
                        }
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                foreground.value = true
            }
        })

        DownloadVideoService.initDownload(this)
        TagManager.init(this, false)
        TagManager.addGATrackerId(getString(R.string.ga_api_tracker))

        // Requests the latest map renderer. The null callback means the renderer actually chosen
        // is not observed.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)
        // Each extra process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= 28 && packageName != getProcessName())
            // Android 9 and later refuse to share one WebView data directory between processes,
            // and the suffix must be set before that process creates any WebView. The process
            // name gives, for example, "com.galbelix.archibien:sub", which stays the same
            // across launches.
            WebView.setDataDirectorySuffix(getProcessName())

        initGoogleMobileAds()

        val customer = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()

        val analyticsConfiguration = Analytics.getConfiguration()
        analyticsConfiguration.addClient(customer)
        // Together with the next line, this makes Comscore refresh usage properties automatically
        // every 5 * 60 = 300 seconds.
        analyticsConfiguration.setUsagePropertiesAutoUpdateMode(20500)
        analyticsConfiguration.setUsagePropertiesAutoUpdateInterval(5 * 60)

        // START COMSCORE
        Analytics.start(this)

        // START CMP
        initCmp()

        // START PUSH NOTIFICATION CHANNELS
        NotificationChannels.createAllNotificationChannels(this)
        // START BATCH
        initBatch()
        // START GET PUSH
        if (!UserSharedPreferences.isUserUpdateNotifsOnce() && !UserSharedPreferences.isNotificationAllPush() && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            UserSharedPreferences.setAllNotificationPush()
        }
        // Re-reported on every process start, so Batch sees the current permission state even if
        // it was revoked in system settings.
        val locationEnabled = PermissionsManager.isLocationPermissionGranted(this)
        BatchAttributeTagger().sendAttribute("is_geolocated", locationEnabled)

        initAdjust()
        ABTestManager.load()

        TagManager.initEstat()

        // The dispatcher uses the shared thread pool. Coil is given this client as its singleton
        // loader, so every image fetch through Coil runs on that pool.
        val okHttpClient = OkHttpClient.Builder()
            .dispatcher(Dispatcher(ThreadPoolProvider.threadPoolExecutor))
            .build()

        val imageLoader =
            ImageLoader.Builder(this)
                .okHttpClient(okHttpClient)
                .build()
        Coil.setImageLoader(imageLoader)

        val marfeelKey = resources.getString(R.string.marfeel_account_id)
        // If the account id resource is empty, Marfeel tracking is never initialized.
        if (marfeelKey.isNotEmpty()) {
            // Initialize Marfeel SDK
            CompassTracking.initialize(this, marfeelKey)
        }
    }

    private fun initBatch() {
        Batch.setConfig(Config(batchKey))

        // This helper must be registered so that Batch can follow activity starts and stops. It
        // runs alongside the Adjust callbacks registered later.
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        // Set my notification icon
        Batch.Push.setSmallIconResourceId(R.drawable.galbelix_notification_icon)

        // Set my accent color
        Batch.Push.setNotificationsColor(ContextCompat.getColor(this, R.color.colorAccent))

        Batch.Actions.setDeeplinkInterceptor(object : BatchDeeplinkInterceptor {
            override fun getIntent(context: Context, deeplink: String): Intent? {
                return null
            }

            // Builds the back stack for a Batch deep link: the parents declared for HomeActivity
            // come first, then SplashActivity receives the link as its intent data. Pressing back
            // from the opened screen therefore leads up that parent chain.
            override fun getTaskStackBuilder(context: Context, deeplink: String): TaskStackBuilder? {
                val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
                taskStackBuilder.addParentStack(HomeActivity::class.java)
                val uri = deeplink.toUri()
                taskStackBuilder.addNextIntent(
                    Intent(
                        this@GalbelixApplication,
                        SplashActivity::class.java,
                    )
                        .apply { data = uri },
                )
                return taskStackBuilder
            }
        })

        Batch.Messaging.setLifecycleListener(object : Batch.Messaging.LifecycleListener2 {
            // Returns true only when the message's custom payload has a "rating" key, and in that
            // case also flags the rating prompt for the next opportunity. Returning true tells
            // Batch the app handles the message itself, so Batch does not display it. Every other
            // message returns false.
            override fun onBatchInAppMessageReady(inAppMessage: BatchInAppMessage): Boolean {
                var showDialog = false
                if (inAppMessage.customPayload.has("rating")) {
                    AppSharedPreferences.displayNotationNextTime()
                    showDialog = true
                }
                return showDialog
            }

            override fun onBatchMessageShown(messageIdentifier: String?) {}

            override fun onBatchMessageClosed(messageIdentifier: String?) {}
        })
    }

    /**
     * Skipped entirely for Adoro. Any exception from CMP setup is sent to Crashlytics and
     * swallowed, so app start continues without consent management.
     */
    private fun initCmp() {
        // No CMP when running as Adoro
        if (applicationContext.isAdoro) return

        try {
            CmpHelper.init(this)

            CMPManager.get(this)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses the production environment. Adjust's session tracking depends on onResume and onPause
     * being forwarded for every activity, which the callbacks below do.
     */
    private fun initAdjust() {
        val config = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            "production",
        )
        Adjust.onCreate(config)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    // Sends the current login state to Batch
    fun tagUpdateSession() {
        // Reports the login state as the "is_connected" attribute at the moment of the call.
        BatchAttributeTagger().sendAttribute("is_connected", MACLoginManager.isLoggedIn())
    }

    // Deletes the jwplayer folder each time the app is opened
    private fun fixPlayerBug() {
        // Gets the jwplayer cache folder
        val cacheDir = filesDir.absolutePath + "/jwplayer/"

        // Deletes the entire folder
        val dir: File = File(cacheDir)
        // Deletes the folder inside the app's internal files directory. The Boolean result is
        // ignored, so a missing folder or a partial failure goes unnoticed.
        dir.deleteRecursively()
    }

    companion object {

        lateinit var APP: GalbelixApplication
        lateinit var batchKey: String

        var MOCK_GRAPH_QL = false

        /**
         * True only when the package name is exactly "com.galbelix.archibien".
         */
        fun isArchiBienOnly(): Boolean = APP.packageName == "com.galbelix.archibien"

    }

    /**
     * The base class returns null; a subclass can override it to supply its own splash activity
     * class.
     */
    open fun getSplashActivity(context: Context?): Class<out Activity>? {
        return null
    }
}

/**
 * Treats a null LiveData value as false, and throws if called before onCreate has assigned APP.
 */
fun isForeground() = GalbelixApplication.APP.foreground.value == true
