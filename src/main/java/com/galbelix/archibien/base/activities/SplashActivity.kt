/*
 * Runs the launch splash screen: it picks a background layout, tags how the app was opened,
 * requests the app profile and, when allowed, loads and shows an interstitial before leaving for a
 * deeplink target or HomeActivity. Two flags, appProfileStepComplete and interstitialStepComplete,
 * gate goToNext so that home opens once both steps finish. A background loop started in onCreate
 * ends the wait when maxDuration runs out. goToHome is reached from the profile callbacks, the
 * interstitial path or that loop, and isGoToHomeCompleted lets only the first call navigate.
 */
package com.galbelix.archibien.base.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.InterstitialManager
import com.galbelix.archibien.base.data.AppSharedPreferences
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.isBeforeOrToday
import com.galbelix.archibien.base.extensions.isBeforeToday
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.firebase.trace.PerformanceTrace
import com.galbelix.archibien.base.model.OpeningSource
import com.galbelix.archibien.base.network.appprofile.AppProfileRequester
import com.galbelix.archibien.base.network.appprofile.AppProfileSaver
import com.galbelix.archibien.base.network.appprofile.model.AppProfileData
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.old.data.DataManager
import com.batch.android.Batch
import com.batch.android.BatchPushPayload
import com.google.firebase.perf.metrics.Trace
import com.gardenor.analytics.FirebaseAnalyticsUtil
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.performance.EasyStartTimingMeasureManager
import com.gardenor.util.application.appStart
import com.gardenor.util.application.isAppOpenedByShortcut
import com.gardenor.util.context.toComponentActivity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    /**
     * Deeplink resolved in onCreate, either from the Batch push payload or from the intent extra;
     * goToHome tries it before falling back to HomeActivity.
     */
    private var deeplink: Uri? = null
    private var appProfileStepComplete: Boolean = false
    private var interstitialStepComplete: Boolean = false

    /**
     * Splash timeout in milliseconds, converted from seconds: a timeout of 5 gives 5000. A
     * successful app profile response replaces it, and a missing splashTimeout there yields 0,
     * which ends the wait loop on its next check.
     */
    private var maxDuration: Long = DataManager.getSplashTimeout() * 1000L

    private var startTime: Long = 0L
    /**
     * Deeplink captured from an interstitial app event; goToHome opens it right after starting
     * HomeActivity.
     */
    var appEventUri: Uri? = null

    private var isGoToHomeCompleted: Boolean = false

    private var firstDdaySplashDate: String? = "30/10/2024"

    /**
     * Nothing in this class assigns it, so isDdaySplashDate takes its single-date branch.
     */
    private var lastDdaySplashDate: String? = null

    private var appStartTrace: Trace? = null

    /**
     * Layout used instead of the normal splash when isDdaySplashDate holds; setting it to null
     * always falls back to the normal splash.
     */
    private var nextDdaySplashLayout: Int? = R.layout.activity_splash_dday

    private fun getBatchDeeplink(): Uri {
        val payload = BatchPushPayload.payloadFromReceiverExtras(intent.extras?.get("batchPushPayload") as Bundle)
        return (payload?.deeplink ?: "").toUri()
    }

    private fun getDeeplink(): Uri? {
        return intent.getStringExtra("intent_deeplink_uri")?.toUri()
    }

    private fun getLaunchingReferrer(): Uri? {
        return intent.getParcelableExtra("extras_referrer")
    }

    /**
     * Checks run in order, so a Batch payload wins over a shortcut, and a shortcut over a launch
     * referrer; shortcut detection also requires the intent to carry extras.
     */
    private fun getOpeningSource(): OpeningSource {
        return when {
            intent.extras?.containsKey("batchPushPayload") == true -> OpeningSource.NOTIFICATION_BATCH
            intent.extras != null && intent.isAppOpenedByShortcut() -> OpeningSource.SHORTCUT
            getLaunchingReferrer() != null -> OpeningSource.APP_INDEX
            else -> OpeningSource.CLASSIC
        }
    }

    private fun getSplashBackground(): View {
        // The special layout needs three things at once: the date check passes, a layout is set,
        // and the isGalbelix extension on this activity returns true.
        val layout = if (isDdaySplashDate() && nextDdaySplashLayout != null && this.isGalbelix) {
            nextDdaySplashLayout!!
        } else {
            R.layout.activity_splashscreen
        }

        // Inflated with no parent so that setContentView receives the whole view.
        return layoutInflater.inflate(layout, null, false)
    }

    private fun goToHome() {
        // Several paths can call this, and this guard turns every call after the first into a
        // no-op.
        if (isGoToHomeCompleted) {
            return
        }
        isGoToHomeCompleted = true

        // go to deeplink / home
        if (DeeplinkManager.openDeepLinkFromUrl(this, deeplink)) {
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val currentIntent = getIntent()

            // Copies the launch extras, such as a push payload or a deeplink, through to
            // HomeActivity.
            currentIntent?.extras?.let(intent::putExtras)

            startActivity(intent)
            Log.d("LAUNCH", "home launched")
            if (InterstitialManager.isDisplayedOnSplash) {
                appStartTrace?.putAttribute("Interstitial_Displayed", "Yes")
            }
            appStartTrace?.let {
                it.putAttribute("Premium", if (PremiumManager.isPremium()) "Yes" else "No")
                it.putAttribute("Logged", if (MACLoginManager.isLoggedIn()) "Yes" else "No")
            }
            // Closes the start-timing measurement once home has been launched; the deeplink branch
            // skips this.
            EasyStartTimingMeasureManager.onStartFinished()
            // Launched after HomeActivity, so the app-event target opens on top of home.
            appEventUri?.let { startUri(it) }
            finish()
        }
    }

    private fun goToNext() {
        // Both steps must report completion; whichever finishes last triggers navigation.
        if (appProfileStepComplete && interstitialStepComplete) goToHome()
    }

    private fun isDdaySplashDate(): Boolean {
        val ddayFromBdd = firstDdaySplashDate
        val ddayLastTime = lastDdaySplashDate

        // With only a start date set, the special splash shows only on that exact day.
        if (ddayFromBdd != null && ddayLastTime == null) {
            return ReadableFormat.dateSlashFullYearDateFormat.parse(ddayFromBdd)?.isSameDay(Date()) ?: false
        }

        if (ddayFromBdd != null && ddayLastTime != null) {
            val isNowDateGreaterThanFromBdd = ReadableFormat.dateSlashFullYearDateFormat.parse(ddayFromBdd)?.isBeforeOrToday()
            val isNowDateLessThanLastTime = ReadableFormat.dateSlashFullYearDateFormat.parse(ddayLastTime)?.isBeforeToday()

            // With both dates set, the range is inclusive: start on or before today and end not
            // before today. A parse that returns null makes the comparison fail, so the method
            // returns false.
            return isNowDateGreaterThanFromBdd == true && isNowDateLessThanLastTime == false
        }

        return false
    }

    private fun queryAppProfile() {
        PerformanceTrace.APP_PROFILE.startTrace()

        AppProfileRequester.appProfile.subscribe(object : BaseObserver<AppProfileData>() {
            override fun onSuccess(approfileData: AppProfileData) {
                PerformanceTrace.APP_PROFILE.stopTrace()
                // Seconds to milliseconds: a splashTimeout of 3 gives 3000. The timeout loop reads
                // this field live, so the new value shortens or lengthens the wait already in
                // progress.
                maxDuration = (approfileData.splashTimeout?.toLong() ?: 0) * 1000
                AppProfileSaver.saveAppProfile(approfileData)

                if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }

                // If both dark-only and light-only flags are set, this second call wins and light
                // mode applies.
                if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.lightModeOnlyDDay) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                appProfileStepComplete = true
                goToNext()

                Log.d("LAUNCH", "onStepSuccess AppProfile")
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error still marks the step complete so that a failed request never holds the
                // splash open.
                appProfileStepComplete = true
                goToNext()
            }
        })
    }

    private fun setInterstitialStepComplete(value: Boolean) {
        interstitialStepComplete = value
        goToNext()
    }

    override val canDisplayCMPInActivity: Boolean = false

    private fun showInterstitial() {
        // Runs on the main thread because showing the interstitial needs the activity's UI.
        CoroutineScope(Dispatchers.Main).launch {
            val activity = this@SplashActivity.toComponentActivity()

            val interstitialFlow = activity?.let {
                InterstitialManager.showInterstitial(it)
            }

            // Without a component activity or an interstitial flow there is nothing to wait for,
            // so the step completes at once.
            if (interstitialFlow == null) {
                setInterstitialStepComplete(true)
                return@launch
            }

            // Completion is deferred until the ad reports it has ended, and then goToNext can open
            // home.
            InterstitialManager.interstitialEndCallback = {
                setInterstitialStepComplete(true)
            }

            // Child coroutine that keeps collecting app events while the ad shows, storing the
            // most recent parsed deeplink in appEventUri.
            launch {
                interstitialFlow.filterIsInstance<EasyInterstitialLoader.Event.AppEvent>()
                    .collect { (name, value) ->
                        appEventUri = InterstitialManager.parseDeeplinkAppEvent(name, value)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The interstitial attribute starts as "No" and goToHome changes it to "Yes" when an
        // interstitial was displayed on the splash.
        appStartTrace = PerformanceTrace.APP_START.startTrace {
            putAttribute("Interstitial_Displayed", "No")
        }

        InterstitialManager.isDisplayedOnSplash = true

        startTime = SystemClock.elapsedRealtime()
        // Suppresses Batch in-app messages during the splash; onDestroy turns this back off.
        Batch.Messaging.setDoNotDisturbEnabled(true)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        Log.d("LAUNCH", "splash start " + if (AppSharedPreferences.isFirstLaunch()) "(first launch)" else "")

        val deeplink = getDeeplink()

        // Only the intent extra deeplink is checked here, before any Batch deeplink is resolved;
        // capping minutes become milliseconds, so 3 gives 180000.
        if (DeeplinkManager.isInterstitialEnabled(deeplink)) {
            InterstitialManager.loadInterstitial(
                AdsManager.easyDfpInterstitialArgs(
                    context = this,
                    adUnit = R.string.dfp_ad_unit_home_movies_page,
                ),
                DataManager.getInterstitialCapping() * 60000L,
                appStart != 0 && !PremiumManager.isPremium(),
            )
        }

        BatchAttributeTagger().sendAttribute("abo_type", if (PremiumManager.isPremium()) "premium" else "free")

        queryAppProfile()

        setContentView(getSplashBackground())

        val openingSource = getOpeningSource()
        tagOpeningGA(openingSource)
        BatchAttributeTagger().sendAttribute("is_connected", MACLoginManager.isLoggedIn())


        // Push launches take the deeplink from the Batch payload and every other launch uses the
        // intent extra.
        this.deeplink = if (openingSource == OpeningSource.NOTIFICATION_BATCH) getBatchDeeplink() else getDeeplink()

        // No interstitial is waited for if the deeplink disables it, the user is premium, or
        // capping is active.
        if (DeeplinkManager.isInterstitialEnabled(this.deeplink).not() || PremiumManager.isPremium() || InterstitialManager.hasCapping(this@SplashActivity)) {
            setInterstitialStepComplete(true)
        }

        // wait for the interstitial to load until the splash timeout is reached
        CoroutineScope(Dispatchers.Default).launch {
            // Polls until the remaining time reaches zero. For example, with maxDuration 5000 and
            // 1200 ms elapsed, duration is 3800 and the loop continues.
            do {
                val now = SystemClock.elapsedRealtime()
                val duration = maxDuration - (now - startTime)

                val isAdLoaded = InterstitialManager.adLoader?.adLoaded?.first() == true

                if (isAdLoaded && duration > 0) {
                    showInterstitial()
                    // Cancels this scope once the ad is shown so that, as cancellation takes
                    // effect, the timeout path below is not reached and the interstitial callback
                    // drives navigation instead.
                    this.cancel()
                }

            } while (duration > 0)

            // end loop
            InterstitialManager.isDisplayedOnSplash = false
            // Calls goToHome directly rather than goToNext, so on timeout the splash leaves even
            // if the app profile has not answered.
            goToHome()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Batch.Messaging.setDoNotDisturbEnabled(false)
    }

    private fun tagOpeningGA(openingSource: OpeningSource) {
        val openingLabel = when {
            openingSource == OpeningSource.SHORTCUT -> "open_classic"
            OpeningSource.NOTIFICATION_BATCH == openingSource -> "open_from_notification"
            // The non-null assertion relies on getOpeningSource choosing APP_INDEX only when a
            // referrer exists; an unknown scheme leaves the label null.
            OpeningSource.APP_INDEX == openingSource -> when (getLaunchingReferrer()!!.scheme) {
                "http", "https" -> "open_from_browser"
                "android-app" -> "open_classic"
                else -> null
            }
            else -> "open_classic"
        }

        val userLoggedLabel = MACLoginManager.isLoggedIn().toString()
        val userPremiumLabel = PremiumManager.isPremium().toString()
        val geolocatedLabel = PermissionsManager.isLocationPermissionGranted(this).toString()
        // Reported as "true" only when both the all-push preference and system notifications are
        // enabled.
        val notificationsChoiceLabel = if (UserSharedPreferences.isNotificationAllPush() && UserSharedPreferences.isNotificationSystemEnabled()) "true" else "false"

        val openLabels = Bundle().apply {
            putString("open", openingLabel)
            putString("active_login", userLoggedLabel)
            putString("is_premium", userPremiumLabel)
            putString("geolocated", geolocatedLabel)
            putString("notifications", notificationsChoiceLabel)
        }

        FirebaseAnalyticsUtil.faTag().event("open").param(openLabels).tag()

        // The same labels are set as user properties so they persist beyond this single open
        // event.
        FirebaseAnalyticsUtil.faTag().apply {
            setUserProperty("active_login", userLoggedLabel)
            setUserProperty("is_premium", userPremiumLabel)
            setUserProperty("geolocated", geolocatedLabel)
            setUserProperty("notifications", notificationsChoiceLabel)
        }
    }
}
