/*
 * A FrameLayout that inflates the inter-article ad layout into itself and exposes its children as
 * provider slots. Each getter looks its view up again on every access, so a slot is null when the
 * layout lacks that id.
 */
package com.gardenor.core.ads.easy.nativead.interarticle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.interarticle.InterArticleViews
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.R

class EasyInterArticleNativeAdViewProviderImpl : FrameLayout, EasyInterArticleNativeAdViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * The frame itself is the root view that the wrapper binds and returns.
     */
    override val view: View
        get() = this
    override val cover: ImageView?
        get() = findViewById(R.id.easy_img_cover)
    override val media: MediaView?
        get() = findViewById(R.id.easy_media_cover)
    override val logo: ImageView?
        get() = findViewById(R.id.easy_native_ad_img_logo)
    override val title: TextView?
        get() = findViewById(R.id.easy_text_title)
    override val sponsorMention: TextView?
        get() = findViewById(R.id.easy_text_sponsor_mention)
    /**
     * Unlike the other slots, subtitle is found through InterArticleViews rather than a fixed id.
     */
    override val subtitle: TextView?
        get() = InterArticleViews.findTitleView(this)
    override val description: TextView?
        get() = findViewById(R.id.easy_text_description)
    override val callToAction: TextView?
        get() = findViewById(R.id.easy_text_call_to_action)

    /**
     * attachToRoot is true, so the layout's children become children of this frame and the lookups
     * above find them; runs for both constructors.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.easy_inter_article_native_ad_view, this, true)
    }
}
