/*
 * Builds an Ad Manager request from the interstitial args and loads the ad on the main thread,
 * handing results back through callbacks supplied by the base adapter. Building the request
 * happens before the switch to the main dispatcher. Logging and the SDK load call run after it.
 */
package com.gardenor.core.ads.google.dfp

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.gardenor.core.ads.google.dfp.adapters.EasyAdRequestAdapter
import com.gardenor.core.ads.google.dfp.exceptions.EasyDfpException
import com.gardenor.core.ads.google.dfp.logging.AdLogging
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.google.managers.EasyGoogleInterstitialAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base receives the args' ad unit id, so a null dfpArgs passes null for both args and unit id.
 */
class EasyDfpInterstitialAdapter(context: Context, dfpArgs: EasyDfpInterstitialArgs?) : EasyGoogleInterstitialAdapter<EasyDfpInterstitialArgs, AdManagerInterstitialAd, EasyDfpException>(context, dfpArgs, dfpArgs?.adUnitId) {
    /**
     * Lets the base adapter turn SDK errors into the Ad Manager-specific exception type.
     */
    override fun createException(adError: AdError) = EasyDfpException(adError)

    override fun loadInterstitial(
        context: Context,
        unitId: String,
        args: EasyDfpInterstitialArgs,
        onAdLoaded: (interstitialAd: InterstitialAd) -> Unit,
        onAdFailed: (adError: AdError) -> Unit,
        onAppEventReceived: (name: String, info: String) -> Unit
    ) {
        // Launched in the coroutine scope this class inherits, so loadInterstitial returns at once
        // and results arrive only through the callbacks.
        launch {
            val request: AdManagerAdRequest = EasyAdRequestAdapter.completeRequest(args).build()
            // Main.immediate skips a re-dispatch when already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                AdLogging.log(args, request)
                // Loads with the application context instead of the context passed in.
                AdManagerInterstitialAd.load(context.applicationContext, unitId, request, object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) = onAdFailed(error)

                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        // The app event listener is attached before onAdLoaded hands the ad over,
                        // so it is in place by the time the caller sees the ad.
                        ad.setAppEventListener(onAppEventReceived)
                        onAdLoaded(ad)
                    }
                })
            }
        }
    }
}
