/*
 * Connects the Google Ad Manager native-ad flow to the shared abstract native-ad base. Loading
 * goes through a dedicated adapter, and configuration comes from the dfp entry of the shared
 * configs. Each loaded NativeAd is given a holder and then wrapped in the wrapper that matches the
 * requested format.
 */
package com.gardenor.core.ads.google.dfp.nativead

import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdFormat
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.ads.google.nativeadwrappers.EasyGoogleNativeAdHolder
import com.gardenor.core.ads.google.nativeadwrappers.EasyInterArticleGoogleNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasyRectangleGoogleNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasySquareInsideGoogleNativeAdWrapper

internal class EasyDfpNativeAd(
    context: Context,
    container: FrameLayout,
) : EasyAbstractNativeAd<EasyDfpArgs, NativeAd, EasyNativeAdAdapter<NativeAd, EasyDfpArgs>, EasyDfpNativeAdConfig>(context, container) {

    override val adapter = EasyDfpNativeAdAdapter(context)

    override fun getConfig(configs: EasyNativeAd.Configs) = configs.dfp

    /**
     * Targeting strings are ignored here: the override stores nothing and returns Unit.
     */
    override fun setTarget(target: String?) = Unit

    /**
     * Never returns null, although the signature allows it, because every branch builds a wrapper;
     * the two rectangle formats share one wrapper class.
     */
    override fun wrapAd(ad: NativeAd, format: EasyNativeAdFormat): EasyNativeAdWrapper<NativeAd, *>? {
        // A fresh holder is built for each ad and handed, with the same ad, to whichever wrapper
        // is chosen.
        val holder = EasyGoogleNativeAdHolder(context, ad)
        return when (format) {
            EasyNativeAdFormat.SQUARE_INSIDE -> {
                EasySquareInsideGoogleNativeAdWrapper(context, ad, holder, adViewProviderFactory)
            }

            EasyNativeAdFormat.RECTANGLE_INSIDE,
            EasyNativeAdFormat.RECTANGLE_LIST,
            -> {
                EasyRectangleGoogleNativeAdWrapper(context, ad, holder, adViewProviderFactory)
            }

            EasyNativeAdFormat.INTER_ARTICLE -> {
                EasyInterArticleGoogleNativeAdWrapper(context, ad, holder, adViewProviderFactory)
            }
        }
    }
}
