package com.gardenor.core.dfp

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

/**
 * Args to provide in order to load & display a Banner.
 *
 * @property adUnitId an ad unit ID for the banner.
 * @property adRequest an ad request that describes the requested ad.
 * @property adSizes the ad sizes of the DFP banner, or [defaultAdSizes] when none are given.
 */
class EasyDfpBannerArgs(adUnitId: String, adRequest: PublisherAdRequest = PublisherAdRequest.Builder().build(), vararg adSizesArg: AdSize = defaultAdSizes): EasyDfpArgs(adUnitId, adRequest) {
    /**
     * An empty array, for example one passed from Java, reads as defaultAdSizes, so adSizes is
     * never empty.
     */
    val adSizes: Array<out AdSize> = adSizesArg
        get() = if (field.isEmpty()) defaultAdSizes else field
}
