/*
 * A FrameLayout that inflates the square "inside" native ad layout into itself in both
 * constructors and acts as its own view provider. Each view getter does a new lookup on every
 * call. Some getters read ids in the layout, and logo, media and subtitle come from
 * EasySquareInsideNativeAdViewAccessors. centerTitle changes the gravity of the container that
 * holds the title and description, and that container is looked up only once.
 */
package com.gardenor.core.ads.easy.nativead.square

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.R

class EasySquareInsideNativeAdViewProviderImpl : FrameLayout, EasySquareInsideNativeAdViewProvider {

    override val view: View
        get() = this

    /**
     * The cover is read from the easy_logo id, not from a cover id.
     */
    override val cover: ImageView?
        get() = findViewById<ImageView?>(R.id.easy_logo)

    override val title: TextView?
        get() = findViewById<TextView?>(R.id.easy_text_title)

    override val description: TextView?
        get() = findViewById<TextView?>(R.id.easy_text_description)

    override val sponsorMention: TextView?
        get() = findViewById(R.id.easy_text_sponsor_mention)

    override val callToAction: TextView?
        get() = findViewById<TextView?>(R.id.easy_text_call_to_action)

    /**
     * The logo is whatever getAdChoicesView returns for this view, and the subtitle below is
     * whatever getHeadlineView returns.
     */
    override val logo: ImageView?
        get() = EasySquareInsideNativeAdViewAccessors.getAdChoicesView(this)

    override val media: MediaView?
        get() = EasySquareInsideNativeAdViewAccessors.getMediaView(this)

    override val subtitle: TextView?
        get() = EasySquareInsideNativeAdViewAccessors.getHeadlineView(this)

    /**
     * The lookup runs on first use and is cached after that. Both constructors inflate before
     * returning, so the container is always in place by then.
     */
    private val titleAndDescContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.title_and_desc_container) }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.easy_square_inside_native_ad_view, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.easy_square_inside_native_ad_view, this, true)
    }

    override fun centerTitle(center: Boolean) {
        // For example, centerTitle(true) centres the title and description vertically, and
        // centerTitle(false) pins them to the top.
        titleAndDescContainer.gravity = if (center) Gravity.CENTER_VERTICAL else Gravity.TOP
    }
}
