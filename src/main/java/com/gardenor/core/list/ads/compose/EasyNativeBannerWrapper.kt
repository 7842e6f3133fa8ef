/*
 * Links a native banner view to the adapter it came from, so tearing the wrapper down passes the
 * view to that adapter's destroy.
 */
package com.gardenor.core.list.ads.compose

import android.view.View
import androidx.compose.runtime.Stable
import com.gardenor.core.ads.compose.EasyBannerWrapper
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter

@Stable
class EasyNativeBannerWrapper(
    bannerView: View,
    isVertical: Boolean,
    private val nativeAdAdapter: EasyNativeAdAdapter<*, *>,
) : EasyBannerWrapper<View>(bannerView = bannerView, isVertical = isVertical) {

    override fun destroy(bannerView: View) {
        nativeAdAdapter.destroy(bannerView)
    }
}
