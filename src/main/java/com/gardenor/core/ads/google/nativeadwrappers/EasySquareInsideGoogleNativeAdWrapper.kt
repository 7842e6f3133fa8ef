/*
 * Adapts a Google NativeAd to the square-inside native ad layout by reading every text and image
 * value from the shared EasyGoogleNativeAdHolder. Each bind override first lets the base class
 * fill the view, then hands that same view to the holder. The delegate is built from this wrapper
 * and the same holder, so the delegate and the bind methods work on one holder.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdWrapper

class EasySquareInsideGoogleNativeAdWrapper(
    context: Context,
    ad: NativeAd,
    private val googleAdHolder: EasyGoogleNativeAdHolder,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasySquareInsideNativeAdWrapper<NativeAd>(context, ad, adViewProviderFactory) {

    /**
     * Built from this wrapper and the holder that the getters and bind methods also use, so all
     * three share one set of ad views.
     */
    override val adViewWrapperDelegate: EasyGoogleNativeAdWrapperDelegate<EasySquareInsideNativeAdViewProvider, EasySquareInsideGoogleNativeAdWrapper> =
        EasyGoogleNativeAdWrapperDelegate(this, googleAdHolder)

    /**
     * These are getters, so each read goes back to the holder rather than to a value copied at
     * construction.
     */
    override val title get() = googleAdHolder.title
    override val subtitle get() = googleAdHolder.subtitle
    override val description get() = googleAdHolder.description

    override val callToAction get() = googleAdHolder.callToAction
    override val sponsorMention: String? get() = googleAdHolder.getSponsorMention()

    override val logoUrl get() = googleAdHolder.logoUrl
    /**
     * Unlike the other values, coverType is a fixed stored value, not one read from the holder.
     */
    override val coverType = 0
    override val coverUrl get() = googleAdHolder.imageUrl

    /**
     * Calling super first lets the base class put the text into the view before the holder is
     * given that view.
     */
    override fun bindTitle(textView: TextView, title: String?) {
        super.bindTitle(textView, title)
        googleAdHolder.setTitleView(textView)
    }

    override fun bindSubtitle(textView: TextView, subtitle: String?) {
        super.bindSubtitle(textView, subtitle)
        googleAdHolder.setSubtitleView(textView)
    }

    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        googleAdHolder.setDescriptionView(textView)
    }

    override fun bindCallToAction(textView: TextView, callToAction: String?) {
        super.bindCallToAction(textView, callToAction)
        googleAdHolder.setCallToActionView(textView)
    }

    override fun bindLogo(imageView: ImageView, logoUrl: String?) {
        super.bindLogo(imageView, logoUrl)
        googleAdHolder.setLogoView(imageView)
    }

    /**
     * Either view may be null, and only the non-null ones are passed to the holder, so a layout
     * with just an ImageView or just a MediaView still binds.
     */
    override fun bindCover(imageView: ImageView?, mediaView: MediaView?, coverUrl: String?, coverType: Int) {
        super.bindCover(imageView, mediaView, coverUrl, coverType)
        if (imageView != null) googleAdHolder.setImageView(imageView)
        if (mediaView != null) googleAdHolder.setMediaView(mediaView)
    }
}
