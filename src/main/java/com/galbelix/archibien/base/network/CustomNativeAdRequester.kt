/*
 * Loads a custom-format native ad through the Google Mobile Ads AdLoader and wraps the load in an
 * RxJava Single. The ad unit, template and position values are string resources resolved through
 * the application context. The Single succeeds with the loaded ad or fails with the load error's
 * message, and the extensions in NativeAdRequester.kt can turn such an ad into a model.
 */
package com.galbelix.archibien.base.network

import android.util.Log
import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.extensions.applicationContext
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import io.reactivex.Single

object CustomNativeAdRequester {

    fun getAd(@StringRes adUnit: Int, @StringRes templateId: Int,  @StringRes positionValue: Int): Single<NativeCustomFormatAd> {
        // Nothing is requested until subscription; each subscription builds a new loader and sends
        // its own request.
        return Single.create<NativeCustomFormatAd> { emitter ->

            val adLoader = AdLoader.Builder(applicationContext, applicationContext.getString(adUnit)).apply {
                // Load events are only logged here; a failure is logged and passed to the emitter.
                withAdListener(object : com.google.android.gms.ads.AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d("Ad", "onAdFailedToLoad ${error.message}")
                        emitter.tryOnError(Exception(error.message))
                    }
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.d("Ad", "onAdLoaded")
                    }
                })
                // Success comes only from this custom-format callback, for the template ID read
                // from resources; clicks are only logged.
                forCustomFormatAd(applicationContext.getString(templateId),
                { ad -> emitter.onSuccess(ad) },
                { ad, s -> Log.i("Ad", "A custom click just happened for $s!")})
            }.build()

            val adRequest = AdManagerAdRequest.Builder().apply {
                AdsManager.defaultTargeting(applicationContext).forEach {
                    addCustomTargeting(it.key, it.value)
                }
                // The position pair is added after the default targeting pairs, under the key from
                // dfp_key_target_position.
                addCustomTargeting(applicationContext.getString(R.string.dfp_key_target_position), applicationContext.getString(positionValue))
            }
                .build()

            adLoader.loadAd(adRequest)
        }
    }

}
