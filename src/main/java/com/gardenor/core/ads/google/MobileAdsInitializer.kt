/*
 * androidx.startup initializer that starts the Mobile Ads SDK only when the core_ads_google_enable
 * boolean resource is true. It declares no dependencies.
 */
package com.gardenor.core.ads.google

import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.ads.MobileAds

internal class MobileAdsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val shouldEnableGoogleAds =
            context.resources.getBoolean(R.bool.core_ads_google_enable)

        if (shouldEnableGoogleAds) {
            MobileAds.initialize(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
