/*
 * Adapts the inter-article native ad layout to a Google NativeAd. The text fields are read from
 * EasyGoogleNativeAdHolder. Each bind override first lets the base class fill the view, then
 * registers that same view on the holder's NativeAdView as the matching asset view. The delegate
 * built here later wraps the rendered layout in that NativeAdView and binds the ad to it.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdWrapper

/**
 * Google inter-article native ads wrapper.
 */
class EasyInterArticleGoogleNativeAdWrapper(
    context: Context,
    ad: NativeAd,
    private val googleAdHolder: EasyGoogleNativeAdHolder,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
): EasyInterArticleNativeAdWrapper<NativeAd>(context, ad, adViewProviderFactory) {

    /**
     * Built with the same holder as the binds below, so wrapView works on the NativeAdView these
     * binds have populated.
     */
    override val adViewWrapperDelegate: EasyGoogleNativeAdWrapperDelegate<EasyInterArticleNativeAdViewProvider, EasyInterArticleGoogleNativeAdWrapper> =
        EasyGoogleNativeAdWrapperDelegate(this, googleAdHolder)

    override val title: String?
        get() = googleAdHolder.title

    override val subtitle: String?
        get() = googleAdHolder.subtitle

    override val logoUrl: String?
        get() = googleAdHolder.logoUrl

    /**
     * No cover URL is given, so the cover is not loaded from a URL; the media view registered in
     * bindCover serves instead.
     */
    override val coverUrl: String?
        get() = null

    override val coverType: Int = 1

    override val description: String?
        get() = googleAdHolder.description

    override val callToAction: String?
        get() = googleAdHolder.callToAction

    /**
     * Taken from the app's string resource through the holder on every read.
     */
    override val sponsorMention: String?
        get() = googleAdHolder.getSponsorMention()

    override fun bindCallToAction(textView: TextView, callToAction: String?) {
        super.bindCallToAction(textView, callToAction)
        googleAdHolder.setCallToActionView(textView)
    }

    /**
     * Only a non-null MediaView is registered with the holder; the image view is left to the base
     * class alone.
     */
    override fun bindCover(imageView: ImageView?, mediaView: MediaView?, coverUrl: String?, coverType: Int) {
        super.bindCover(imageView, mediaView, coverUrl, coverType)
        if (mediaView != null) {
            googleAdHolder.setMediaView(mediaView)
        }
    }

    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        googleAdHolder.setDescriptionView(textView)
    }

    /**
     * The logo view is registered as the icon asset, matching logoUrl, which comes from the ad's
     * icon.
     */
    override fun bindLogo(imageView: ImageView, logoUrl: String?) {
        super.bindLogo(imageView, logoUrl)
        googleAdHolder.setLogoView(imageView)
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
