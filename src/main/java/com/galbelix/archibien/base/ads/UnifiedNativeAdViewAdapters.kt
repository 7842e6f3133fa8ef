/*
 * Data binding adapters let layout XML assign child views to a NativeAdView's asset slots and
 * attach the ad itself. The ad SDK then knows which view renders the headline, body, media and
 * other assets.
 */
package com.galbelix.archibien.base.ads

import android.view.View

import androidx.databinding.BindingAdapter

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

@BindingAdapter("bodyView")
fun NativeAdView.bindBodyView(view: View) {
    bodyView = view
}

@BindingAdapter("callToActionView")
fun NativeAdView.bindCallToActionView(view: View) {
    callToActionView = view
}

@BindingAdapter("headlineView")
fun NativeAdView.bindHeadlineView(view: View) {
    headlineView = view
}

@BindingAdapter("iconView")
fun NativeAdView.bindIconView(view: View) {
    iconView = view
}

@BindingAdapter("imageView")
fun NativeAdView.bindImageView(view: View) {
    imageView = view
}

@BindingAdapter("mediaView")
fun NativeAdView.bindMediaView(view: MediaView) {
    mediaView = view
}

@BindingAdapter("nativeAd")
fun NativeAdView.bindNativeAd(ad: NativeAd?) {
    // A null ad leaves the view unchanged, so the layout can bind before an ad is available.
    ad ?: return
    setNativeAd(ad)
}
