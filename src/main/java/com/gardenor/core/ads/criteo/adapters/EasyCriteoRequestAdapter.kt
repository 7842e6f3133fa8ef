/*
 * Adds a Criteo header bid to an Ad Manager request builder by suspending until the SDK's bid
 * callback fires, then resuming with that same builder.
 */
package com.gardenor.core.ads.criteo.adapters

import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.Criteo
import com.criteo.publisher.model.AdUnit
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.gardenor.core.ads.google.dfp.adapters.EasyAdRequestAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EasyCriteoRequestAdapter(internal val adUnit: AdUnit) : EasyAdRequestAdapter {

    override suspend fun completeRequest(adRequestBuilder: AdManagerAdRequest.Builder, args: EasyDfpArgs): AdManagerAdRequest.Builder =
            suspendCoroutine { continuation ->
                Criteo.getInstance().loadBid(adUnit, BidResponseListener { bid ->
                    if (bid != null) Criteo.getInstance().enrichAdObjectWithBid(adRequestBuilder, bid)
                    // Resumes even when no bid arrives, so the ad request still goes ahead, just
                    // without Criteo targeting.
                    continuation.resume(adRequestBuilder)
                })
            }
}
