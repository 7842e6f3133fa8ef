package com.gardenor.core.ads.amazon.adapters

import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.AdSize
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs

internal fun EasyDfpArgs.toDTBAdRequest(slotId: String, adSize: AdSize) = DTBAdRequest().apply {
    // Interstitials ignore adSize and use the slot's interstitial size.
    if (this@toDTBAdRequest is EasyDfpInterstitialArgs) {
        setSizes(DTBAdSize.DTBInterstitialAdSize(slotId))
    } else {
        setSizes(adSize.toDTBAdSize(slotId))
    }
}

/**
 * A zero or negative dimension yields null, which is passed to setSizes.
 */
private fun AdSize.toDTBAdSize(slotId: String) = if (width > 0 && height > 0) DTBAdSize(width, height, slotId) else null
