/*
 * Connects the generic native ad wrapper to the Google NativeAdView kept in
 * EasyGoogleNativeAdHolder. The rendered layout is placed inside that view, and destroying the
 * wrapper destroys it.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.view.View

import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper

class EasyGoogleNativeAdWrapperDelegate<ViewProvider: EasyNativeAdViewProvider, Wrapper: EasyNativeAdWrapper<NativeAd, ViewProvider>>(
    wrapper: Wrapper,
    private val googleAdHolder: EasyGoogleNativeAdHolder
): EasyNativeAdWrapper.Delegate<NativeAd, ViewProvider, Wrapper>(wrapper) {

    override fun onClick(v: View?) {
    }

    override fun hit() {
    }

    /**
     * Releases the NativeAdView held by the shared holder.
     */
    override fun destroy() {
        googleAdHolder.adView.destroy()
    }

    /**
     * The app's rendered view becomes a child of the NativeAdView, the ad is bound, and the
     * NativeAdView is returned, so the caller must show the returned view and not adView.
     */
    override fun wrapView(adView: View): View {
        googleAdHolder.adView.addView(adView)
        googleAdHolder.adView.setNativeAd(wrapper.ad)
        return googleAdHolder.adView
    }
}
