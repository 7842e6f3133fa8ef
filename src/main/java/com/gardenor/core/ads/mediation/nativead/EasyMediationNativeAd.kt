/*
 * Shows a mediated native ad. getConfig takes the mediation entry from the shared configs, and
 * wrapAd turns a loaded ad into a view wrapper for the requested format. Only Google NativeAd
 * objects are wrapped, and any other ad gives null. Each Google ad gets one holder, which goes
 * with the base class's adViewProviderFactory into the wrapper the format selects.
 */
package com.gardenor.core.ads.mediation.nativead

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdFormat
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasyGoogleNativeAdHolder
import com.gardenor.core.ads.google.nativeadwrappers.EasyInterArticleGoogleNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasyRectangleGoogleNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasySquareInsideGoogleNativeAdWrapper
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter
import com.gardenor.core.ads.mediation.models.EasyMediationArgs

class EasyMediationNativeAd(context: Context, container: FrameLayout) :
    EasyAbstractNativeAd<EasyMediationArgs, Any, EasyMediationNativeAdAdapter, EasyMediationNativeAdConfig>(context, container) {

    override val adapter: EasyMediationNativeAdAdapter = EasyMediationNativeAdAdapter(context)

    /**
     * Returns null when the configs carry no mediation entry.
     */
    override fun getConfig(configs: EasyNativeAd.Configs): EasyMediationNativeAdConfig? {
        return configs.mediation
    }

    override fun wrapAd(ad: Any, format: EasyNativeAdFormat): EasyNativeAdWrapper<Any, *>? {
        return when (ad) {
            is NativeAd -> {
                // Built once per ad before the format is known, so every wrapper type shares the
                // same holder setup.
                val holder = EasyGoogleNativeAdHolder(context, ad)
                // This when is used as a value, so it must cover every EasyNativeAdFormat, and a
                // new format fails to compile until it gets a branch.
                when (format) {
                    EasyNativeAdFormat.SQUARE_INSIDE -> EasySquareInsideGoogleNativeAdWrapper(
                        context,
                        ad,
                        holder,
                        adViewProviderFactory
                    )
                    // Both rectangle formats use the same wrapper.
                    EasyNativeAdFormat.RECTANGLE_INSIDE, EasyNativeAdFormat.RECTANGLE_LIST -> EasyRectangleGoogleNativeAdWrapper(
                        context,
                        ad,
                        holder,
                        adViewProviderFactory
                    )
                    EasyNativeAdFormat.INTER_ARTICLE -> EasyInterArticleGoogleNativeAdWrapper(
                        context,
                        ad,
                        holder,
                        adViewProviderFactory
                    )
                }
            }
            else -> null
        } as EasyNativeAdWrapper<Any, *>?
    }

    /**
     * Targeting strings are accepted and dropped for this ad type.
     */
    override fun setTarget(target: String?) = Unit
}
