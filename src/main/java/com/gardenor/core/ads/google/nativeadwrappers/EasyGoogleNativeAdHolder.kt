/*
 * Holds a Google NativeAd together with the NativeAdView that presents it. The text and URL fields
 * are snapshots read from the ad once, at construction. The setters register views supplied by the
 * app as the asset views of adView, so the SDK knows which view shows which asset.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.gardenor.core.ads.easy.R

class EasyGoogleNativeAdHolder(private val context: Context, val ad: NativeAd) {
    val adView: NativeAdView = NativeAdView(context)

    val title: String? = ad.headline

    val subtitle: String? = ad.store

    /**
     * Null when the ad has no icon or the icon has no URI.
     */
    val logoUrl: String? = ad.icon?.uri?.toString()

    /**
     * Only the first image is used; an empty image list gives null.
     */
    val imageUrl: String? = ad.images.firstOrNull()?.uri?.toString()

    val description: String? = ad.body

    val callToAction: String? = ad.callToAction

    /**
     * The sponsor label comes from the app's string resources, not from the ad.
     */
    fun getSponsorMention(): String = context.getString(R.string.sponsored)

    fun setCallToActionView(textView: TextView) {
        adView.callToActionView = textView
    }

    fun setDescriptionView(textView: TextView) {
        adView.bodyView = textView
    }

    fun setImageView(imageView: ImageView) {
        adView.imageView = imageView
    }

    fun setLogoView(imageView: ImageView) {
        adView.iconView = imageView
    }

    fun setMediaView(mediaView: MediaView) {
        adView.mediaView = mediaView
    }

    fun setSubtitleView(textView: TextView) {
        adView.storeView = textView
    }

    fun setTitleView(textView: TextView) {
        adView.headlineView = textView
    }
}
