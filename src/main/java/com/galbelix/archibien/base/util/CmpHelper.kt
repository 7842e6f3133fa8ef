/*
 * Wraps the Didomi consent platform: init registers a consent listener, initializes Didomi and,
 * once it is ready, passes the user's choices to Prebid, Ogury and Batch. Each later consent
 * change repeats that update and sends a legal event to Firebase Analytics. Other methods read
 * consent state for callers: all accepted, all denied, a streaming-measurement consent type and
 * the IAB TCF strings kept in default shared preferences. The listener and init wait for onReady
 * before they read the status.
 */
package com.galbelix.archibien.base.util

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.batch.android.Batch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ogury.cm.OguryChoiceManagerExternal
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration
import com.gardenor.analytics.FirebaseAnalyticsUtil
import fr.evdevio.mesure.library.android.EstatStreamingTagger
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import org.prebid.mobile.TargetingParams

object CmpHelper {
    const val CONSENT = "Consent"
    const val FULL_CONSENT = "Full_Consent"
    const val DISSENT = "Dissent"
    const val FULL_DISSENT = "Full_Dissent"
    const val CMP_LEGAL_CONSENT = "Legal_Consent"

    /**
     * Registered in initDidomi; each consent change waits for Didomi to be ready, then tags
     * analytics and updates SDK consents with the application object as context.
     */
    private var eventListener: EventListener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            super.consentChanged(event)
            Didomi.getInstance().onReady {
                tagGA()
                // update other SDKs consents
                updateSdkConsents(GalbelixApplication.APP)
            }
        }

        override fun hideNotice(event: HideNoticeEvent) {
            super.hideNotice(event)
            Didomi.getInstance()
        }
    }

    fun addEventListener(event: EventListener) {
        Didomi.getInstance().addEventListener(event)
    }

    fun displayCMPFromSettings(activity: AppCompatActivity?) {
        // A null activity makes the safe call yield null, which is not false, so nothing is shown;
        // a finishing activity is skipped too.
        if (activity?.isFinishing == false) {
            with(Didomi.getInstance()) {
                onReady {
                    showPreferences(activity)
                }
            }
        }
    }

    /**
     * Display CMP if needed by setting up the Didomi UI on the given activity
     */
    fun displayCMPIfNeeded(activity: ComponentActivity) {
        // setupUI needs a FragmentActivity; any other ComponentActivity returns without setting up
        // the UI.
        if (activity !is FragmentActivity) return
        Didomi.getInstance().setupUI(activity)
    }

    /**
     * True only when no purpose and no vendor has its consent disabled.
     */
    fun hasAcceptedAll(): Boolean {
        return Didomi.getInstance().getUserStatus().purposes.consent.disabled.isEmpty() &&
            Didomi.getInstance().getUserStatus().vendors.consent.disabled.isEmpty()
    }

    /**
     * True when no purpose consent is enabled; a mixed choice makes this and hasAcceptedAll both
     * false.
     */
    fun hasDeniedAll(): Boolean =
        Didomi.getInstance().getUserStatus().purposes.consent.enabled.isEmpty()

    fun init(application: Application) {
        initDidomi(application)
    }

    fun updateSdkConsents(context: Context? = null) {
        // Runs Prebid, then Ogury, then Batch; with a null context the Batch opt-in or opt-out is
        // skipped.
        handlePrebidConsent()
        handleOguryConsent()
        handleBatchConsent(context)
    }

    private fun handlePrebidConsent() {
        // Prebid
        TargetingParams.setSubjectToGDPR(true)
        TargetingParams.setGDPRConsentString(getIabTCFConsent())
        TargetingParams.setPurposeConsents(getIabTCFPurposeConsents())
    }

    private fun handleOguryConsent() {
        // Ogury
        OguryChoiceManagerExternal.TcfV2.setConsent(
            getIabTCFConsent(),
            arrayOf<Int>()
        )
        val oguryConfiguration = OguryConfiguration.Builder(
            GalbelixApplication.APP,
            GalbelixApplication.APP.getString(R.string.ogury_id)
        ).build()
        // Ogury is started again on every consent update, not only during init.
        Ogury.start(oguryConfiguration)
    }

    private fun handleBatchConsent(context: Context? = null) {
        // Batch
        val batchSdkStatus = Didomi.getInstance().getCurrentUserStatus()
            .vendors["batch-4ncPr3DD"] ?: null
        // A vendor absent from the status map counts as consent, so Batch is opted in unless that
        // vendor is present and not enabled.
        val userBatchConsent =
            (batchSdkStatus == null || batchSdkStatus.enabled)
        if (!userBatchConsent) {
            if (context != null) {
                Batch.optOut(context)
                BatchAttributeTagger().sendAttribute("is_optin_push", false)
            }
        } else {
            if (context != null) {
                Batch.optIn(context)
                BatchAttributeTagger().sendAttribute("is_optin_push", true)
                // After opting in, Batch is started on the app's current activity, and its
                // installation ID, when present, becomes the Crashlytics user ID.
                Batch.onStart(GalbelixApplication.APP.activity())
                Batch.User.getInstallationID()?.let {
                    FirebaseCrashlytics.getInstance().setUserId(it)
                }
            }
        }
    }

    private fun initDidomi(application: Application) {
        Didomi.getInstance().apply {
            addEventListener(eventListener)
            val parameters = DidomiInitializeParameters(
                application.getString(R.string.didomi_api_key),
                null,
                null,
                null,
                false
            )
            initialize(application, parameters)
            // The first SDK consent update waits for readiness and passes the application context,
            // so Batch is handled as well.
            onReady {
                updateSdkConsents(application.applicationContext)
            }
        }
    }

    /**
     * A DidomiNotReadyException from the status reads is printed and no tag is sent.
     */
    fun tagGA() {
        try {
            // GA4
            tagConsentToGA4()
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }

    /**
     * Tag the user acceptation of consents to GA4
     */
    private fun tagConsentToGA4() {
        val cmpBundle = bundleOf()
        // Three outcomes: all accepted gives true, all denied gives false, and a mixed choice
        // gives null.
        val consent = when {
            hasAcceptedAll() -> true
            hasDeniedAll() -> false
            else -> null
        }
        // On null neither the parameter nor the user property is set, but the legal event below is
        // still sent.
        if (consent != null) {
            cmpBundle.putString("consent_googlepurpose", "$consent")
            FirebaseAnalyticsUtil.faTag()
                .setUserProperty("consent_googlepurpose", "$consent")
        }
        FirebaseAnalyticsUtil.faTag().event("legal").param(cmpBundle)
            .tag()
    }

    fun getUserEvdevioConsent(): EstatStreamingTagger.ConsentType {
        // OPTIN needs both the market_research purpose and vendor 769 enabled; missing either
        // gives OPTOUT, and a Didomi that is not ready yet gives EXEMPTED.
        if (Didomi.getInstance().isReady()) {
            val findEnabledPurposes =
                Didomi.getInstance().getUserStatus().purposes.consent.enabled.firstOrNull { it == "market_research" }
            return if (findEnabledPurposes != null) {
                val findEnabledVendors =
                    Didomi.getInstance().getUserStatus().vendors.consent.enabled.firstOrNull { it == "769" }
                if (findEnabledVendors != null) EstatStreamingTagger.ConsentType.OPTIN else EstatStreamingTagger.ConsentType.OPTOUT
            } else {
                EstatStreamingTagger.ConsentType.OPTOUT
            }
        } else {
            return EstatStreamingTagger.ConsentType.EXEMPTED
        }
    }

    /**
     * Get the last consent string of the Transparency and Consent Framework
     */
    fun getIabTCFConsent(): String? {
        val settings =
            PreferenceManager.getDefaultSharedPreferences(GalbelixApplication.APP.applicationContext)
        // Reads the standard IAB TCF key from default shared preferences; if the key is absent, an
        // empty string goes to Prebid and Ogury.
        return settings.getString("IABTCF_TCString", "")
    }

    /**
     * Get the user Purpose consent of the Transparency and Consent Framework
     */
    private fun getIabTCFPurposeConsents(): String? {
        val settings =
            PreferenceManager.getDefaultSharedPreferences(GalbelixApplication.APP.applicationContext)
        // Passed as stored to Prebid's purpose consents; an empty string when the key is absent.
        return settings.getString("IABTCF_PurposeConsents", "")
    }
}
