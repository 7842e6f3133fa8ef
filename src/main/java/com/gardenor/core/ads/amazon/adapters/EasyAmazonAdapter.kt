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

internal class EasyAmazonAdapter(
    internal val slotId: String,
    private val adSize: AdSize,
) : EasyAdRequestAdapter {
    /**
     * Suspends until Amazon answers. A failure still resumes with the builder unchanged, so the Ad
     * Manager request proceeds without Amazon targeting.
     */
    override suspend fun completeRequest(adRequestBuilder: AdManagerAdRequest.Builder, args: EasyDfpArgs) = suspendCoroutine { continuation ->
        args.toDTBAdRequest(slotId, adSize).loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                continuation.resume(adRequestBuilder)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                // Each bid parameter becomes a custom targeting key on the same builder.
                for ((key, value) in dtbAdResponse.defaultDisplayAdsRequestCustomParams) {
                    adRequestBuilder.addCustomTargeting(key, value)
                }
                continuation.resume(adRequestBuilder)
            }
        })
    }
}
