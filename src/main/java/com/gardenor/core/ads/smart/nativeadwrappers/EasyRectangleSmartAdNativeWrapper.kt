/*
 * Adapts a Smart native ad element to the rectangle native ad wrapper. It reads each text and
 * image property straight from the ad and hands clicks and impressions to a Smart delegate.
 */
package com.gardenor.core.ads.smart.nativeadwrappers

import android.content.Context

import com.smartadserver.android.library.model.SASNativeAdElement
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdWrapper

class EasyRectangleSmartAdNativeWrapper(
    context: Context,
    ad: SASNativeAdElement,
    var openUriCallback: EasyNativeOpenUriCallback?,
    adViewProviderFactory: EasyNativeAdViewProviderFactory,
) : EasyRectangleNativeAdWrapper<SASNativeAdElement>(context, ad, adViewProviderFactory) {

    override val callToAction: String?
        get() = ad.calltoAction

    /**
     * Prefers the icon over the cover image, so an ad with both uses its icon as cover, the same
     * URL logoUrl returns; the cover image is used only when the icon or its URL is null.
     */
    override val coverUrl: String?
        get() = ad.icon?.url ?: ad.coverImage?.url

    override val title: String?
        get() = ad.title

    override val subtitle: String?
        get() = ad.subtitle

    override val description: String?
        get() = ad.body

    override val sponsorMention: String?
        get() = ad.sponsored

    override val logoUrl: String?
        get() = ad.icon?.url

    override var coverType: Int = 0

    /**
     * Built anew on each read with the callback set at that moment.
     */
    override val adViewWrapperDelegate: EasyNativeAdWrapper.Delegate<SASNativeAdElement, EasyRectangleNativeAdViewProvider, *>
        get() = EasySmartNativeAdWrapperDelegate<EasyRectangleNativeAdViewProvider, EasyRectangleNativeAdWrapper<SASNativeAdElement>>(context, this, openUriCallback)
}
