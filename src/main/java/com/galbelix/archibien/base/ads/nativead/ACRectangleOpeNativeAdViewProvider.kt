/*
 * Acts as the view holder the ad library fills for a rectangle native ad. Each constructor
 * inflates news_ope_native_svod into this FrameLayout, and the overridden properties hand the
 * library the title, call-to-action, cover and media views found there. Those child views are
 * looked up lazily on first access and then reused. Sponsor mention, subtitle, logo and
 * description always report no view.
 */
package com.galbelix.archibien.base.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.layoutInflater
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider

class ACRectangleOpeNativeAdViewProvider : FrameLayout, EasyRectangleNativeAdViewProvider {

    private val adView: View

    constructor(context: Context) : super(context) {
        // Inflating with attach set to true adds the layout under this frame, so the lookups
        // through adView find its children.
        adView = context.layoutInflater().inflate(R.layout.news_ope_native_svod, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        adView = context.layoutInflater().inflate(R.layout.news_ope_native_svod, this, true)
    }

    override val view: ACRectangleOpeNativeAdViewProvider
        get() = this

    override val callToAction: TextView
        get() = callToActionTextView

    override val cover: ImageView?
        get() = coverImageView.also { it.tag = null }

    override val media: MediaView?
        get() = mediaView

    override val sponsorMention: Nothing?
        get() = null

    override val subtitle: Nothing?
        get() = null

    override val title: TextView?
        get() = titleTextView

    private val coverImageView: ImageView by lazy { adView.findViewById(R.id.native_image) }

    private val mediaView: MediaView by lazy {
        adView.findViewById<MediaView>(R.id.media_view).apply {
            // The scale type is set only once, when the media view is first fetched, so the media
            // fills the view and is cropped rather than letterboxed.
            setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }
    }

    private val titleTextView: TextView by lazy { adView.findViewById(R.id.native_title) }
    private val callToActionTextView: TextView by lazy { adView.findViewById(R.id.native_call_to_action) }

    override val logo: Nothing?
        get() = null

    override val description: Nothing?
        get() = null
}
