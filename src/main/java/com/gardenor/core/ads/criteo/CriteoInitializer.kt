/*
 * Runs as an androidx.startup initializer that reads Criteo settings from resources and, only when
 * enabled with a non-blank publisher ID, builds a list of ad units and passes it to
 * EasyCriteoAdapter.init. Each banner ID is expanded over every default tablet and smartphone
 * size, while each interstitial and native ID adds one unit.
 */
package com.gardenor.core.ads.criteo

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.BannerAdUnit
import com.criteo.publisher.model.InterstitialAdUnit
import com.criteo.publisher.model.NativeAdUnit
import com.gardenor.core.ads.criteo.adapters.EasyCriteoAdapter
import com.gardenor.core.ads.google.R
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs

class CriteoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (!context.resources.getBoolean(R.bool.core_ads_criteo_enable)) {
            return
        }

        // A blank publisher ID stops initialization, so the SDK is never started with an empty ID.
        val publisherId = context.getString(R.string.core_ads_criteo_publisher_id).takeIf { it.isNotBlank() }
            ?: return

        val adUnits: MutableList<AdUnit> = ArrayList()

        // Add banner ads
        val adSizes = EasyDfpArgs.defaultTabletBannerAdSizes + EasyDfpArgs.defaultSmartphoneBannerAdSizes
        // Each banner ID adds one BannerAdUnit per size in the combined list, so 2 IDs and 5 sizes
        // give 10 units.
        context.resources.getStringArray(R.array.core_ads_criteo_banner_ad_units).forEach { adUnitId ->
            adUnits += adSizes.map { adSize -> BannerAdUnit(adUnitId, com.criteo.publisher.model.AdSize(adSize.width, adSize.height)) }
        }

        // Add interstitial ads
        context.resources.getStringArray(R.array.core_ads_criteo_interstitial_ad_units).forEach { adUnitId ->
            adUnits.add(InterstitialAdUnit(adUnitId))
        }

        // Add native ads
        context.resources.getStringArray(R.array.core_ads_criteo_native_ad_units).forEach { adUnitId ->
            adUnits.add(NativeAdUnit(adUnitId))
        }

        // The adapter needs an Application, so the application context is used rather than the
        // context startup passes in.
        val application = context.applicationContext as Application
        EasyCriteoAdapter.init(application, publisherId, adUnits)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
