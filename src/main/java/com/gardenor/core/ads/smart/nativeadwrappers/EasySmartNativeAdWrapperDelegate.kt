/*
 * Handles a Smart native ad's user events for any wrapper. A click is counted and its URL opened,
 * either through the caller's callback or a system view intent, and a hit is counted as an
 * impression.
 */
package com.gardenor.core.ads.smart.nativeadwrappers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.smartadserver.android.library.model.SASNativeAdElement
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper

class EasySmartNativeAdWrapperDelegate<ViewProvider : EasyNativeAdViewProvider, Wrapper : EasyNativeAdWrapper<SASNativeAdElement, ViewProvider>>(
    val context: Context,
    wrapper: Wrapper,
    var openUriCallback: EasyNativeOpenUriCallback?,
) : EasyNativeAdWrapper.Delegate<SASNativeAdElement, ViewProvider, Wrapper>(wrapper) {

    override fun onClick(view: View?) {
        wrapper.ad.triggerClickCount()
        // Copied to a local so the null check still holds for the call below, because the field is
        // mutable.
        val openUriCallback = this.openUriCallback
        if (openUriCallback != null) {
            openUriCallback.openInside(context, wrapper.ad.clickUrl)
        } else {
            val openAdUrlIntent = Intent(Intent.ACTION_VIEW)
            openAdUrlIntent.setData(Uri.parse(wrapper.ad.clickUrl))
            context.startActivity(openAdUrlIntent)
        }
    }

    override fun hit() {
        wrapper.ad.triggerImpressionCount()
    }

    /**
     * After this, clicks on the same delegate fall back to opening the click URL with a view
     * intent.
     */
    override fun destroy() {
        openUriCallback = null
    }
}
