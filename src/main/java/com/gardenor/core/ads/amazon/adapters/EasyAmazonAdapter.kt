/*
 * Adds Amazon bid results to a Google Ad Manager request before that request is sent. The adapter
 * builds an Amazon request from the ad arguments and its slot, suspends until Amazon answers, and
 * then hands back the same builder.
 */
package com.gardenor.core.ads.amazon.adapters

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.gardenor.core.ads.google.dfp.adapters.EasyAdRequestAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs

internal class EasyAmazonAdapter(
    internal val slotId: String,
    private val adSize: AdSize,
) : EasyAdRequestAdapter {
    /**
     * Failure and success both resume with the builder, so a failed Amazon bid leaves the request
     * without Amazon targeting instead of stopping it.
     */
    override suspend fun completeRequest(adRequestBuilder: AdManagerAdRequest.Builder, args: EasyDfpArgs) = suspendCoroutine { continuation ->
        args.toDTBAdRequest(slotId, adSize).loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                continuation.resume(adRequestBuilder)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                // Each key-value pair Amazon returns becomes an Ad Manager custom targeting entry.
                for ((key, value) in dtbAdResponse.defaultDisplayAdsRequestCustomParams) {
                    adRequestBuilder.addCustomTargeting(key, value)
                }
                continuation.resume(adRequestBuilder)
            }
        })
    }
}

internal fun EasyDfpArgs.toDTBAdRequest(slotId: String, adSize: AdSize) = DTBAdRequest().apply {
    // Interstitial arguments ignore adSize and request the slot's interstitial size instead.
    if (this@toDTBAdRequest is EasyDfpInterstitialArgs) {
        setSizes(DTBAdSize.DTBInterstitialAdSize(slotId))
    } else {
        setSizes(adSize.toDTBAdSize(slotId))
    }
}

/**
 * Only a size with both sides positive converts, so 320x50 gives DTBAdSize(320, 50, slotId), while
 * a zero or negative side gives null.
 */
private fun AdSize.toDTBAdSize(slotId: String) = if (width > 0 && height > 0) DTBAdSize(width, height, slotId) else null
