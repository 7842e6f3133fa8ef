/*
 * Loads one Ad Manager interstitial: it builds and logs the request, then suspends until the SDK's
 * load callback answers and stores the result in the inherited ad value. A no-fill yields null,
 * and any other failure is thrown as an EasyDfpException. Once an ad exists, its app events are
 * forwarded into the producer scope, and cleanup clears that listener again.
 */
package com.gardenor.core.ads.google.dfp.loaders

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.admanager.AppEventListener
import com.gardenor.core.ads.google.dfp.adapters.EasyAdRequestAdapter
import com.gardenor.core.ads.google.dfp.exceptions.EasyDfpException
import com.gardenor.core.ads.google.dfp.logging.AdLogging
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.google.interstitial.EasyGoogleInterstitialLoader
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EasyDfpInterstitialLoader(context: Context, args: EasyDfpInterstitialArgs) : EasyGoogleInterstitialLoader<EasyDfpInterstitialArgs, AdManagerInterstitialAd>(context, args) {

    override suspend fun doLoad() {
        val adRequest = EasyAdRequestAdapter.completeRequest(args).build()
        // Logging comes before the load, so every attempt is recorded, including ones that later
        // fail or go unfilled.
        AdLogging.log(args, adRequest)
        // The assignment happens only after a callback resumes the coroutine, so a thrown failure
        // leaves ad.value unchanged.
        ad.value = suspendCoroutine { continuation ->
            AdManagerInterstitialAd.load(
                    context,
                    args.adUnitId,
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A no-fill is not an error: the ad is simply absent
                            if (loadAdError.code == AdRequest.ERROR_CODE_NO_FILL) {
                                continuation.resume(null)
                            } else {
                                // Any code other than no-fill, such as a network or
                                // invalid-request error, is thrown from doLoad to its caller.
                                continuation.resumeWithException(EasyDfpException(loadAdError))
                            }
                        }

                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            continuation.resume(interstitialAd)
                        }
                    })
        }
    }

    /**
     * trySend does not suspend, so the SDK callback never blocks; if the channel is closed or
     * cannot accept the event, that event is dropped.
     */
    override fun ProducerScope<EasyInterstitialLoader.Event>.addListeners(ad: AdManagerInterstitialAd) {
        ad.appEventListener = AppEventListener { name, info ->
            trySend(EasyInterstitialLoader.Event.AppEvent(name, info))
        }
    }

    override fun AdManagerInterstitialAd.cleanupListeners() {
        // Without this, a retained ad could keep sending into a producer scope that has already
        // finished.
        appEventListener = null
    }

}
