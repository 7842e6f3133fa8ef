/*
 * Declares the view contract for the square "inside" native ad layout, re-declaring several views
 * as nullable and adding control over the title block's vertical alignment.
 */
package com.gardenor.core.ads.easy.nativead.square

import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProvider

interface EasySquareInsideNativeAdViewProvider : EasyNativeAdViewProvider {

    override val cover: ImageView?

    override val logo: ImageView?

    override val media: MediaView?

    override val subtitle: TextView?

    fun centerTitle(center: Boolean)

}
