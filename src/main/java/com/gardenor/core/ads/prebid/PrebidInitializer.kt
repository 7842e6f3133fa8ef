/*
 * A startup Initializer that configures the Prebid Mobile SDK from app resources. The Nexx360 flag
 * is checked before the plain Prebid flag, and with neither flag set it returns without touching
 * the SDK. Server host and account are set only when the matching string is not blank, but the
 * timeout and initializeSdk run whenever either flag is on. The SDK's completion status is passed
 * to every listener in the companion list, which is then emptied, so a listener added after that
 * gets no call from this path.
 */
package com.gardenor.core.ads.prebid

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.startup.Initializer
import com.gardenor.core.ads.google.R
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.rendering.listeners.SdkInitializationListener

class PrebidInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        when {
            // Check if Nexx360 is enabled first.
            context.resources.getBoolean(R.bool.core_ads_nexx360_enabled) -> {
                val prebidHost = context.getString(R.string.core_ads_nexx360_server_url)
                if (prebidHost.isNotBlank()) {
                    fixPrebidMigration(context)
                    val prebidServerAccountId = context.getString(R.string.core_ads_prebid_account_id)
                    PrebidMobile.setPrebidServerAccountId(prebidServerAccountId)
                    PrebidMobile.setPrebidServerHost(Host.createCustomHost(prebidHost))
                }
            }

            // Check if Prebid is enabled.
            context.resources.getBoolean(R.bool.core_ads_prebid_enable) -> {
                val prebidServerAccountId = context.getString(R.string.core_ads_prebid_account_id)
                if (prebidServerAccountId.isNotBlank()) {
                    fixPrebidMigration(context)
                    PrebidMobile.setPrebidServerAccountId(prebidServerAccountId)
                    PrebidMobile.setPrebidServerHost(Host.RUBICON)
                }
            }

            else -> return
        }
        // This is reached whenever either flag is true, even if the blank check skipped the server
        // setup.
        PrebidMobile.setTimeoutMillis(context.resources.getInteger(R.integer.core_ads_prebid_timeout))
        PrebidMobile.initializeSdk(context) { status -> notifyInitializationComplete(status) }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    /**
     * Detection relies on SharedPreferences throwing ClassCastException when a Boolean value is
     * read as a String, so a stored true becomes "1". A missing key or one already holding a
     * String is left as it is.
     */
    private fun fixPrebidMigration(context: Context) {
        // The GDPR value may still be stored as a Boolean; convert it to the String form ("1"/"0").
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences.contains(PREBID_GDPR_KEY)) {
            try {
                sharedPreferences.getString(PREBID_GDPR_KEY, null)
            } catch (ex: ClassCastException) {
                val oldValue = sharedPreferences.getBoolean(PREBID_GDPR_KEY, false)
                sharedPreferences.edit()
                    .putString(PREBID_GDPR_KEY, if (oldValue) "1" else "0")
                    .apply()
            }
        }
    }

    companion object {
        /**
         * Entries are called once, in insertion order, by notifyInitializationComplete and then
         * removed.
         */
        val sdkInitialisationListener: MutableList<SdkInitializationListener> = ArrayList()
        const val PREBID_GDPR_KEY = "Prebid_GDPR"

        @JvmStatic
        fun notifyInitializationComplete(status: InitializationStatus) {
            sdkInitialisationListener.forEach { listener ->
                listener.onInitializationComplete(status)
            }
            sdkInitialisationListener.clear()
        }
    }
}
