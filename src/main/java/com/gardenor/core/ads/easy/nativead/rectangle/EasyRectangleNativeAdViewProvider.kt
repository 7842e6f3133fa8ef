/*
 * Declares the view contract for the rectangle native ad layout, re-declaring the logo,
 * description and subtitle views as nullable.
 */
package com.gardenor.core.ads.easy.nativead.rectangle

import android.widget.ImageView
import android.widget.TextView
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProvider

interface EasyRectangleNativeAdViewProvider : EasyNativeAdViewProvider {

    override val logo: ImageView?

    override val description: TextView?

    override val subtitle: TextView?

}
