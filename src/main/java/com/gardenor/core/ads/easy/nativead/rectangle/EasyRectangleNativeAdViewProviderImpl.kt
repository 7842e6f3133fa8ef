/*
 * A FrameLayout that inflates the rectangle native ad layout into itself and serves as its own
 * view provider. Both constructors inflate the same layout, so the child views exist as soon as
 * the object is built. Each view getter does a fresh lookup on every access and caches nothing,
 * and it yields null when no matching view is found. Logo, description and subtitle come from the
 * RectangleViews helpers; the other views come from ids in the inflated layout.
 */
package com.gardenor.core.ads.easy.nativead.rectangle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.rectangle.RectangleViews
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.R

class EasyRectangleNativeAdViewProviderImpl : FrameLayout, EasyRectangleNativeAdViewProvider {

    /**
     * The provider is the ad view itself, so callers add this object to the hierarchy.
     */
    override val view: View
        get() = this

    override val logo: ImageView?
        get() = RectangleViews.findImageView(this)

    /**
     * The description comes from RectangleViews.findTitleView, and the subtitle below comes from
     * findBodyView.
     */
    override val description: TextView?
        get() = RectangleViews.findTitleView(this)

    override val subtitle: TextView?
        get() = RectangleViews.findBodyView(this)

    override val title: TextView?
        get() = findViewById<TextView?>(R.id.easy_text_title)

    override val cover: ImageView?
        get() = findViewById<ImageView?>(R.id.easy_img_cover)

    override val sponsorMention: TextView?
        get() = findViewById(R.id.easy_text_sponsor_mention)

    override val callToAction: TextView?
        get() = findViewById<TextView?>(R.id.easy_text_call_to_action)

    override val media: MediaView?
        get() = findViewById<MediaView?>(R.id.easy_media_cover)

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the inflated children are added straight under this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.easy_rectangle_native_ad_view, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.easy_rectangle_native_ad_view, this, true)
    }

}
