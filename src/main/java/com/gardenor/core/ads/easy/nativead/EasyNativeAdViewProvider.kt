/*
 * Contract for a native ad layout: the root view plus optional slots for cover, media, logo and
 * texts, each null when absent.
 */
package com.gardenor.core.ads.easy.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView

interface EasyNativeAdViewProvider {
    val view: View
    val cover: ImageView?
    val media: MediaView?
    val logo: ImageView?
    val title: TextView?
    val sponsorMention: TextView?
    val subtitle: TextView?
    val description: TextView?
    val callToAction: TextView?
}
