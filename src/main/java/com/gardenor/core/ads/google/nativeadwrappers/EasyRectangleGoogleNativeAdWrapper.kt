/*
 * Adapts the rectangle native ad layout to a Google NativeAd. The text fields come from
 * EasyGoogleNativeAdHolder. Each bind override lets the base class fill the view, then registers
 * it on the holder's NativeAdView. Unlike the inter-article wrapper, it neither overrides logoUrl
 * nor binds a logo view.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdWrapper

/**
 * Google rectangle native ads wrapper.
 */
class EasyRectangleGoogleNativeAdWrapper(
    context: Context,
    ad: NativeAd,
    private val googleAdHolder: EasyGoogleNativeAdHolder,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
): EasyRectangleNativeAdWrapper<NativeAd>(context, ad, adViewProviderFactory) {

    /**
     * Shares the holder with the binds below, so wrapView wraps and binds the same NativeAdView
     * they populated.
     */
    override val adViewWrapperDelegate: EasyGoogleNativeAdWrapperDelegate<EasyRectangleNativeAdViewProvider, EasyRectangleGoogleNativeAdWrapper> =
        EasyGoogleNativeAdWrapperDelegate(this, googleAdHolder)

    override val title: String?
        get() = googleAdHolder.title

    override val subtitle: String?
        get() = googleAdHolder.subtitle

    /**
     * No cover URL; the cover relies on the MediaView registered in bindCover.
     */
    override val coverUrl: String?
        get() = null

    override val coverType: Int = 1

    override val description: String?
        get() = googleAdHolder.description

    override val callToAction: String?
        get() = googleAdHolder.callToAction

    /**
     * The sponsor label comes from the app's resources on each read.
     */
    override val sponsorMention: String?
        get() = googleAdHolder.getSponsorMention()

    override fun bindCallToAction(textView: TextView, callToAction: String?) {
        super.bindCallToAction(textView, callToAction)
        googleAdHolder.setCallToActionView(textView)
    }

    /**
     * A MediaView is registered only when one is present; a plain ImageView stays with the base
     * class alone.
     */
    override fun bindCover(imageView: ImageView?, mediaView: MediaView?, coverUrl: String?, coverType: Int) {
        super.bindCover(imageView, mediaView, coverUrl, coverType)
        if (mediaView != null) {
            googleAdHolder.setMediaView(mediaView)
        }
    }

    /**
     * Registered as the body asset, which is the source of description.
     */
    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        googleAdHolder.setDescriptionView(textView)
    }

    override fun bindSubtitle(textView: TextView, subtitle: String?) {
        super.bindSubtitle(textView, subtitle)
        googleAdHolder.setSubtitleView(textView)
    }

    override fun bindTitle(textView: TextView, title: String?) {
        super.bindTitle(textView, title)
        googleAdHolder.setTitleView(textView)
    }
}
