/*
 * Inflates the shared card cell into this FrameLayout and maps its views onto the
 * EasyRectangleNativeAdViewProvider slots. The play view is hidden at inflation, and the bullet
 * separator is hidden whenever view is read. On attach, the card is widened and given small
 * margins. The left subtitle serves as the sponsor label. Description points at
 * subtitleRightTextView, and that stays null because its private setter is never called here.
 */
package com.galbelix.archibien.base.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.layoutInflater
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider

// subtitle and logo keep the interface's default implementations
class ACRectangleNativeAdViewProvider : FrameLayout, EasyRectangleNativeAdViewProvider {
    var subtitleRightTextView: Nothing? = null
        private set

    val adView: View = context.layoutInflater().inflate(R.layout.cell_card, this, true).apply {
        findViewById<View>(R.id.card_play).visibility = View.GONE
    }

    /**
     * Reading view has a side effect: each access sets the bullet separator to GONE before
     * returning this container.
     */
    override val view: View
        get() {
            bullet.visibility = View.GONE
            return this
        }

    override val title
        get() = titleTextView

    /**
     * Every read clears any tag left on the image view before it is returned to the caller.
     */
    override val cover
        get() = coverImageView.apply { tag = null }

    override val media
        get() = mediaView

    override val description: TextView?
        get() = subtitleRightTextView

    override val sponsorMention
        get() = subtitleLeftTextView

    override val callToAction: TextView
        get() = callToActionTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast requires the card's parent in the layout to be a FrameLayout, or it throws
        // ClassCastException. This runs on every attach, setting MATCH_PARENT width and the
        // smallest dimension as all four margins.
        with(card.layoutParams as FrameLayout.LayoutParams) {
            width = LayoutParams.MATCH_PARENT
            val margin = resources.getDimensionPixelSize(R.dimen.smallest)
            rightMargin = margin
            leftMargin = margin
            topMargin = margin
            bottomMargin = margin
        }
    }

    val card by lazy {
        adView.findViewById<CardView>(R.id.card)
    }

    val coverImageView by lazy {
        adView.findViewById<ImageView>(R.id.card_image)
    }

    val mediaView by lazy {
        adView.findViewById<MediaView>(R.id.card_media).apply {
            setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }
    }

    val titleTextView by lazy {
        adView.findViewById<TextView>(R.id.card_title)
    }

    val subtitleLeftTextView by lazy {
        adView.findViewById<TextView>(R.id.card_subtitle_left)
    }

    val callToActionTextView by lazy {
        adView.findViewById<TextView>(R.id.call_to_action)
    }

    val bullet by lazy {
        adView.findViewById<TextView>(R.id.bullet_separator)
    }

    override val logo: Nothing?
        get() = null

    override val subtitle: Nothing?
        get() = null
}
