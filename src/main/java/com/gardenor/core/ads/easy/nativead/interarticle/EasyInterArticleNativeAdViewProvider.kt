/*
 * Inter-article provider contract; redeclares subtitle, still as an optional TextView.
 */
package com.gardenor.core.ads.easy.nativead.interarticle

import android.widget.TextView
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProvider

interface EasyInterArticleNativeAdViewProvider : EasyNativeAdViewProvider {
    override val subtitle: TextView?
}
