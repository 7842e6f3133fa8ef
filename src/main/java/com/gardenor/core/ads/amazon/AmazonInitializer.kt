/*
 * Registers the Amazon ad SDK at app startup with the app key from resources, names Google Ad
 * Manager as the mediating network and sets how MRAID is handled. It does nothing when the enable
 * flag is false or the key is blank.
 */
package com.gardenor.core.ads.amazon

import android.content.Context
import androidx.startup.Initializer
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.gardenor.core.ads.google.R

class AmazonInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (!context.resources.getBoolean(R.bool.core_ads_amazon_enable)) {
            return
        }
        val appKey = context.getString(R.string.core_ads_amazon_app_key)
        if (appKey.isBlank()) {
            return
        }
        AdRegistration.getInstance(appKey, context)
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
        // The SDK is told to support MRAID versions 1.0 through 3.0, under the custom policy set
        // next.
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
    }

    /**
     * No prerequisite initializers are declared, so startup does not need to run any other
     * initializer first.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
