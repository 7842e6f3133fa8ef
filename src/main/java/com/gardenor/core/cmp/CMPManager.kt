/*
 * Keeps one process-wide bridge between the Didomi consent SDK and the consent modules listed by a
 * CMPHelper. Building the single instance registers a Didomi listener, initializes the SDK with
 * the helper's API key and notice id, and then calls init on every module. Later consent changes,
 * notice hides and the SDK ready callback are fanned out to the same modules, each receiving the
 * IAB TCF strings read from preferences. Readiness is published through a StateFlow, which gates
 * getUserConsentNeededState. The companion's get must create the instance before the display
 * helpers can reach Didomi, and each display helper calls get itself.
 */
package com.gardenor.core.cmp

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.gardenor.core.cmp.helper.CMPHelper
import com.gardenor.core.helper.HelperProvider
import com.gardenor.core.helper.NoProviderException
import com.gardenor.core.helper.UnknownHelperException
import com.gardenor.util.activity.isExploitable
import com.gardenor.util.application.stringPref
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.LanguageUpdateFailedEvent
import io.didomi.sdk.events.LanguageUpdatedEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.events.NoticeClickViewSPIPurposesEvent
import io.didomi.sdk.events.NoticeClickViewVendorsEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSPICategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickSPICategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewSPIPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent
import io.didomi.sdk.events.SyncDoneEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow

/**
 * [CMPManager] is the link between the CMP and other SDK.
 *
 * @param context the context from which the instance is requested
 */
@SuppressLint("StaticFieldLeak")
class CMPManager @Throws(NoProviderException::class, UnknownHelperException::class) private constructor(context: Context) {

    /**
     * Only the application context is kept, so the process-wide instance never holds on to the
     * activity or other short-lived context passed to get.
     */
    private val context = context.applicationContext
    /**
     * Resolved lazily from the SDK singleton; its first access happens inside initDidomi during
     * construction, so callers of this property always see an instance that has already been
     * initialized.
     */
    val didomi by lazy { Didomi.getInstance() }
    /**
     * Declared above the init block so that it is assigned before initDidomi and initModules read
     * its API key, notice id and module list; reordering these declarations below init would leave
     * it null during construction.
     */
    private val helper = HelperProvider[context].getHelper(CMPHelper::class.java)
    /**
     * Read through the stringPref delegate under the IAB TCF key; it can be null, which is why
     * every use below passes it through orEmpty.
     */
    private val iabConsent by context.stringPref(key = "IABTCF_TCString")
    private val iabPurposeConsents by context.stringPref(key = "IABTCF_PurposeConsents")
    /**
     * Starts false and is set to true only once, from the Didomi onReady callback; there is no
     * path that sets it back to false.
     */
    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /**
     * Didomi is initialized before the modules, so each module's init already sees an SDK on which
     * initialize has been called, though it may not be ready yet.
     */
    init {
        initDidomi()
        initModules()
    }

    /**
     * The listener is attached before initialize so that events fired while the SDK starts up are
     * not missed.
     */
    private fun initDidomi() = with(didomi) {
        addEventListener(object : EventListener() {

            override fun consentChanged(event: ConsentChangedEvent) {
                // Consent is tagged through the helper before the modules are told, so the tagging
                // does not depend on the order or outcome of the module callbacks.
                helper.tagConsent(didomi)
                // Every module gets the same snapshot of the two IAB strings, with null turned
                // into an empty string; if no consent string is stored yet, a module receives ""
                // rather than null.
                helper.modules.forEach { module ->
                    module.onConsentUpdated(
                        context = context,
                        didomi = didomi,
                        iabConsent = iabConsent.orEmpty(),
                        iabPurposeConsents = iabPurposeConsents.orEmpty()
                    )
                }
            }

            // Only notifies the modules; unlike consentChanged, no consent tagging happens here.
            override fun hideNotice(event: HideNoticeEvent) {
                helper.modules.forEach { module ->
                    module.onNoticeHidden(context = context, didomi = didomi)
                }
            }
        })
        // The application context is cast to Application because the SDK's initialize takes an
        // Application.
        initialize(
            context.applicationContext as Application,
            DidomiInitializeParameters(
                apiKey = helper.didomiApiKey,
                noticeId = helper.didomiNoticeId
            )
        )
        // Runs once the SDK reports it is ready, which can be after the constructor has returned.
        onReady {
            // Set before the modules are notified, so a module that calls
            // getUserConsentNeededState from onCMPReady already gets a Known result instead of
            // Unknown.
            _ready.value = true
            helper.modules.forEach {
                it.onCMPReady(
                    context = context,
                    didomi = didomi,
                    iabConsent = iabConsent.orEmpty(),
                    iabPurposeConsents = iabPurposeConsents.orEmpty()
                )
            }
        }
    }

    /**
     * Runs for each module from the helper's list, in list order; an empty list makes this a
     * no-op.
     */
    private fun initModules() {
        helper.modules.forEach { module -> module.init(context = context, didomi = didomi) }
    }

    /**
     * Each read of this property builds a new cold flow, and each collector of it adds its own
     * listener to Didomi. Events are emitted as the common Event supertype, so collectors must
     * check the concrete class.
     */
    val events: Flow<Event>
        get() = callbackFlow {
            // Uses trySend rather than send because the SDK callbacks are not suspending; if the
            // channel buffer is full, trySend fails and that event is lost for this collector
            // instead of blocking the SDK.
            val listener = object : DidomiEventListener {
                override fun consentChanged(event: ConsentChangedEvent) {
                    trySend(event)
                }

                override fun error(event: ErrorEvent) {
                    trySend(event)
                }

                override fun hideNotice(event: HideNoticeEvent) {
                    trySend(event)
                }

                override fun hidePreferences(event: HidePreferencesEvent) {
                    trySend(event)
                }

                override fun languageUpdateFailed(event: LanguageUpdateFailedEvent) {
                    trySend(event)
                }

                override fun languageUpdated(event: LanguageUpdatedEvent) {
                    trySend(event)
                }

                // Every callback below that forwards its event does so unchanged, without
                // filtering or mapping.
                override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
                    trySend(event)
                }

                override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
                    trySend(event)
                }

                override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {
                    trySend(event)
                }

                override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) {
                    trySend(event)
                }

                override fun noticeClickViewSPIPurposes(event: NoticeClickViewSPIPurposesEvent) {
                    TODO("Not yet implemented")
                }

                override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) {
                    trySend(event)
                }

                override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
                    trySend(event)
                }

                override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {
                    trySend(event)
                }

                override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {
                    trySend(event)
                }

                override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {
                    trySend(event)
                }

                override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {
                    trySend(event)
                }

                override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
                    trySend(event)
                }

                override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {
                    trySend(event)
                }

                override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {
                    trySend(event)
                }

                override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {
                    trySend(event)
                }

                override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {
                    trySend(event)
                }

                override fun preferencesClickResetAllPurposes(event: PreferencesClickResetAllPurposesEvent) {
                    trySend(event)
                }

                override fun preferencesClickSPICategoryAgree(event: PreferencesClickSPICategoryAgreeEvent) {
                    TODO("Not yet implemented")
                }

                override fun preferencesClickSPICategoryDisagree(event: PreferencesClickSPICategoryDisagreeEvent) {
                    TODO("Not yet implemented")
                }

                override fun preferencesClickSPIPurposeAgree(event: PreferencesClickSPIPurposeAgreeEvent) {
                    TODO("Not yet implemented")
                }

                override fun preferencesClickSPIPurposeDisagree(event: PreferencesClickSPIPurposeDisagreeEvent) {
                    TODO("Not yet implemented")
                }

                override fun preferencesClickSPIPurposeSaveChoices(event: PreferencesClickSPIPurposeSaveChoicesEvent) {
                    TODO("Not yet implemented")
                }

                override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
                    trySend(event)
                }

                override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {
                    trySend(event)
                }

                override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {
                    trySend(event)
                }

                override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {
                    trySend(event)
                }

                override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) {
                    trySend(event)
                }

                override fun preferencesClickViewSPIPurposes(event: PreferencesClickViewSPIPurposesEvent) {
                    TODO("Not yet implemented")
                }

                override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {
                    trySend(event)
                }

                // A collector that starts after the SDK is already ready will not see a ReadyEvent
                // here, so the ready StateFlow is the way to learn about readiness that has
                // already happened.
                override fun ready(event: ReadyEvent) {
                    trySend(event)
                }

                override fun showNotice(event: ShowNoticeEvent) {
                    trySend(event)
                }

                override fun showPreferences(event: ShowPreferencesEvent) {
                    trySend(event)
                }

                override fun syncDone(event: SyncDoneEvent) {
                    trySend(event)
                }

                override fun syncError(event: SyncErrorEvent) {
                    trySend(event)
                }

                override fun syncReady(event: SyncReadyEvent) {
                    trySend(event)
                }
            }
            // Registration happens when collection starts, not when the property is read.
            didomi.addEventListener(listener)
            // Suspends until the collector is cancelled or the flow is closed, then removes
            // exactly this listener, so listeners do not pile up on the Didomi instance across
            // collections.
            awaitClose { didomi.removeEventListener(listener) }
        }

    /**
     * Get the [UserConsentNeededState]
     *
     * @return the CMP needed state. Unknown while the CMP is not ready yet
     */
    @Throws(DidomiNotReadyException::class)
    fun getUserConsentNeededState(): UserConsentNeededState =
        if (ready.value) {
            // Only reached once ready is true. For example, if shouldConsentBeCollected returns
            // true, the result is Known(needed = true); any call made before onReady has fired
            // returns Unknown without touching Didomi.
            UserConsentNeededState.Known(needed = didomi.shouldConsentBeCollected())
        } else UserConsentNeededState.Unknown

    /**
     * [UserConsentNeededState] give information on whether the user consent is needed
     * by Didomi module from [ready]
     */
    sealed class UserConsentNeededState {
        /**
         * A data class, so two Known values with the same needed flag compare equal.
         */
        data class Known(val needed: Boolean) : UserConsentNeededState()

        /**
         * A single object, so callers can test for it with an identity or is check.
         */
        object Unknown : UserConsentNeededState()
    }

    /**
     * Holds the lazily created single instance and entry points that take an activity to reach the
     * SDK UI.
     */
    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees a fully constructed instance
         * published by another thread.
         */
        @Volatile
        private var instance: CMPManager? = null

        /**
         * Get the [CMPManager] single instance.
         *
         * @param context the context from where the instance is requested
         */
        @JvmStatic
        @Throws(NoProviderException::class, UnknownHelperException::class)
        fun get(context: Context): CMPManager =
            instance ?: synchronized(CMPManager::class.java) {
                // Double-checked locking: two threads that both saw null outside the lock are
                // serialized here, and the second finds the instance set by the first and returns
                // it. Only the first caller's context is used; later contexts are ignored. If the
                // constructor throws, nothing is stored and the next call tries again.
                instance ?: CMPManager(context).also { instance = it }
            }

        /**
         * Display CMP UI if consent status need to be defined.
         *
         * @param activity owner [AppCompatActivity] of the UI
         */
        @JvmStatic
        @Throws(NoProviderException::class, UnknownHelperException::class)
        fun displayCMPIfNeeded(activity: AppCompatActivity) {
            // The check is made before get, so when it fails nothing is created and Didomi is not
            // touched.
            if (activity.isExploitable()) {
                get(activity)
                    .didomi
                    .setupUI(activity)
            }
        }

        /**
         * Display CMP UI no matter what consent status.
         *
         * @param activity owner [AppCompatActivity] of the UI
         */
        @JvmStatic
        @Throws(NoProviderException::class, UnknownHelperException::class, DidomiNotReadyException::class)
        fun forceDisplayCMP(activity: AppCompatActivity) {
            // Unlike displayCMPIfNeeded, this shows the notice regardless of the current consent
            // state; the declared DidomiNotReadyException can come from the SDK call.
            if (activity.isExploitable()) {
                get(activity)
                    .didomi
                    .forceShowNotice(activity)
            }
        }

        /**
         * Display CMP settings.
         *
         * @param activity owner [AppCompatActivity] of the settings
         */
        @JvmStatic
        fun displayCMPFromSettings(activity: AppCompatActivity) {
            // Opens the preferences screen directly instead of the notice, after the same activity
            // check as the two methods above.
            if (activity.isExploitable()) {
                get(activity)
                    .didomi
                    .showPreferences(activity)
            }
        }
    }
}
