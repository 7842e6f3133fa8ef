/*
 * Adapts the native ad listener callbacks to an RxJava SingleEmitter, so NativeAdRequester can
 * return an ad load as a Single.
 */
package com.galbelix.archibien.base.network

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import io.reactivex.SingleEmitter

class AdListener (var emitter: SingleEmitter<NativeAd>) : EasyNativeAdListener<NativeAd> {
    override fun onNativeAdLoaded(ad: NativeAd?) {
        // A null ad is ignored, so the Single waits for a later callback.
        ad?.let {
            emitter.onSuccess(it)
        }
    }

    override fun onNoNativeToLoad() {
        // tryOnError keeps a late failure away from RxJava's global error handler.
        emitter.tryOnError(Exception("No native ad to load"))
    }

    override fun onNativeAdFailed(adType: String?, error: Exception?) {
        emitter.onError(Exception(error?.message.toString()))
    }

    override fun onBannerAdLoaded(bannerAd: View?) {
    }

    override fun onAppEventReceived(name: String, info: String) {
    }
}
