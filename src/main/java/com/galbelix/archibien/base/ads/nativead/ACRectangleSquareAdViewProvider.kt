/*
 * Supplies the ad library with the views of a square-inside native ad by inflating
 * native_news_footer into this FrameLayout in either constructor. Each provider property runs
 * findViewById on every read, so it returns whatever view carries that id at that moment, or null.
 * centerTitle changes only the alignment of the container holding the title and description. Logo
 * and subtitle always report no view.
 */
package com.galbelix.archibien.base.ads.nativead

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galbelix.archibien.R
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdViewProvider

class ACRectangleSquareAdViewProvider : FrameLayout, EasySquareInsideNativeAdViewProvider {


    /**
     * Resolved on first use, which always comes after a constructor has inflated the layout, so
     * the lookup can find the container.
     */
    val titleAndDescContainer: LinearLayout by lazy {
        findViewById(R.id.title_and_desc_container)
    }


    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.native_news_footer, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.native_news_footer, this, true)
    }

    override val view: View
        get() = this

    override val callToAction: TextView?
        get() = findViewById(R.id.easy_text_call_to_action)

    override val cover: ImageView?
        get() = findViewById(R.id.easy_logo)

    override val description: TextView?
        get() = findViewById(R.id.easy_text_description)

    override val media: MediaView?
        get() = findViewById(R.id.media_view)

    override val sponsorMention: TextView?
        get() = findViewById(R.id.easy_text_sponsor_mention)

    override val title: TextView?
        get() = findViewById(R.id.easy_text_title)

    override fun centerTitle(center: Boolean) {
        // Passing true centers the title block vertically, and passing false pins it to the top.
        titleAndDescContainer.gravity = (if (center) Gravity.CENTER_VERTICAL else Gravity.TOP)
    }

    override val logo: Nothing?
        get() = null

    override val subtitle: Nothing?
        get() = null
}
