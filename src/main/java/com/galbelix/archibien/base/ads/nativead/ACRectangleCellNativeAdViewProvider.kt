/*
 * Inflates a poster-and-lines cell layout into this FrameLayout and hands its child views to
 * ad-binding code through the EasyRectangleNativeAdViewProvider properties. Each child lookup is
 * lazy: findViewById runs on first access, and the result is cached after that. Logo, description
 * and subtitle return null, so those slots have no view.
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

// subtitle, logo and description keep the interface's default implementations
class ACRectangleCellNativeAdViewProvider : FrameLayout, EasyRectangleNativeAdViewProvider {
    /**
     * With attachToRoot set to true, the layout becomes this view's child at construction. The
     * lazy lookups below depend on it already being present.
     */
    private val adView: View =
        context.layoutInflater().inflate(R.layout.cell_left_poster_and_right_lines_native, this, true)

    private val coverImageView by lazy { adView.findViewById<ImageView>(R.id.card_image) }

    /**
     * The ?. leaves media null when the layout has no card_media view. Otherwise, center-crop
     * scaling is set once, on first access.
     */
    private val mediaView by lazy {
        adView.findViewById<MediaView>(R.id.card_media)?.apply { setImageScaleType(ImageView.ScaleType.CENTER_CROP) }
    }

    private val titleTextView by lazy { adView.findViewById<TextView>(R.id.card_title) }

    private val sponsoredTextView by lazy { adView.findViewById<TextView>(R.id.sponsored_label) }

    private val ctaTextView by lazy { adView.findViewById<TextView>(R.id.call_to_action) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override val view: ACRectangleCellNativeAdViewProvider
        get() = this

    override val cover
        get() = coverImageView

    override val media: MediaView?
        get() = mediaView

    override val title
        get() = titleTextView

    override val sponsorMention
        get() = sponsoredTextView

    override val callToAction
        get() = ctaTextView

    override val logo: Nothing?
        get() = null

    override val description: Nothing?
        get() = null

    override val subtitle: Nothing?
        get() = null
}
