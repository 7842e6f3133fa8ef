/*
 * Adapts a Smart native ad element to the inter-article native ad wrapper. Each text and image
 * property reads the matching field of the ad on every access. Clicks and impressions go to a
 * Smart delegate built from this wrapper, its context and its URI callback.
 */
package com.gardenor.core.ads.smart.nativeadwrappers

import android.content.Context

import com.smartadserver.android.library.model.SASNativeAdElement
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdWrapper

class EasyInterArticleSmartAdNativeWrapper(
    context: Context,
    ad: SASNativeAdElement,
    var openUriCallback: EasyNativeOpenUriCallback?,
    adViewProviderFactory: EasyNativeAdViewProviderFactory,
) : EasyInterArticleNativeAdWrapper<SASNativeAdElement>(context, ad, adViewProviderFactory) {

    override val callToAction: String?
        get() = ad.calltoAction

    /**
     * Uses only the cover image, so an ad without one yields null here even when it has an icon.
     */
    override val coverUrl: String?
        get() = ad.coverImage?.url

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
     * A new delegate is built on every read, so it gets whatever callback is set on this wrapper
     * at that moment, and clearing one delegate's callback does not clear this field.
     */
    override val adViewWrapperDelegate: EasyNativeAdWrapper.Delegate<SASNativeAdElement, EasyInterArticleNativeAdViewProvider, *>
        get() = EasySmartNativeAdWrapperDelegate<EasyInterArticleNativeAdViewProvider, EasyInterArticleNativeAdWrapper<SASNativeAdElement>>(context, this, openUriCallback)
}
