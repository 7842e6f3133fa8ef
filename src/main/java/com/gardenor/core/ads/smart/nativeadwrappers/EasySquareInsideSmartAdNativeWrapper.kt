/*
 * Adapts a Smart native ad element to the square-inside native ad wrapper. Its call to action,
 * texts, sponsor mention and icon URL are exposed as wrapper properties, read from the ad on each
 * access. Clicks and impressions are routed through a Smart delegate.
 */
package com.gardenor.core.ads.smart.nativeadwrappers

import android.content.Context

import com.smartadserver.android.library.model.SASNativeAdElement
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdWrapper

class EasySquareInsideSmartAdNativeWrapper(
    context: Context,
    ad: SASNativeAdElement,
    var openUriCallback: EasyNativeOpenUriCallback?,
    adViewProviderFactory: EasyNativeAdViewProviderFactory,
) : EasySquareInsideNativeAdWrapper<SASNativeAdElement>(context, ad, adViewProviderFactory) {

    override val callToAction: String?
        get() = ad.calltoAction

    override val title: String?
        get() = ad.title

    override val subtitle: String?
        get() = ad.subtitle

    override val description: String?
        get() = ad.body

    override val sponsorMention: String?
        get() = ad.sponsored

    /**
     * The icon is the only image this wrapper reads from the ad; the cover image is never read.
     */
    override val logoUrl: String?
        get() = ad.icon?.url

    /**
     * Starts at 0 and can be reassigned by callers.
     */
    override var coverType: Int = 0

    override val adViewWrapperDelegate: EasyNativeAdWrapper.Delegate<SASNativeAdElement, EasySquareInsideNativeAdViewProvider, *>
        get() = EasySmartNativeAdWrapperDelegate<EasySquareInsideNativeAdViewProvider, EasySquareInsideNativeAdWrapper<SASNativeAdElement>>(context, this, openUriCallback)
}
