/*
 * Loads one AdMob interstitial by suspending the caller until the SDK's load callback fires, then
 * stores the outcome in the inherited ad value. The unit id and request both come from the
 * constructor args.
 */
package com.gardenor.core.ads.google.admob.loaders

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.gardenor.core.ads.google.admob.exceptions.EasyAdMobException
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs
import com.gardenor.core.ads.google.interstitial.EasyGoogleInterstitialLoader
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Interstitial loader using the unit id and the AdRequest (consent extras and targeting) from args.
 */
class EasyAdMobInterstitialLoader(context: Context, args: EasyAdMobArgs) : EasyGoogleInterstitialLoader<EasyAdMobArgs, InterstitialAd>(context, args) {
    override suspend fun doLoad() {
        // The assignment runs only after the continuation resumes: a loaded ad or null on no fill
        // is stored, while any other failure propagates as an exception and leaves ad.value
        // untouched.
        ad.value = suspendCoroutine { continuation ->
            val request = args.adRequest
            // The callback object is the only path out of suspendCoroutine, so doLoad stays
            // suspended until the SDK calls one of its two methods.
            InterstitialAd.load(context, args.unitId, request, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // No fill is not an error: the loader just ends up without an ad
                    if (error.code == AdRequest.ERROR_CODE_NO_FILL) continuation.resume(null)
                    else continuation.resumeWithException(EasyAdMobException(error))
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    continuation.resume(ad)
                }
            })
        }
    }
}
