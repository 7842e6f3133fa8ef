/*
 * Abstract base for wrapping an ad of any type in the square "inside" layout. It builds the view
 * provider from the factory, supplies no cover URL and reports a fixed cover type. After it binds
 * the description, it aligns the title to match.
 */
package com.gardenor.core.ads.easy.nativead.square

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper

abstract class EasySquareInsideNativeAdWrapper<AdType>(
    context: Context,
    ad: AdType,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasyNativeAdWrapper<AdType, EasySquareInsideNativeAdViewProvider>(context, ad) {

    override var adViewProvider: EasySquareInsideNativeAdViewProvider =
        adViewProviderFactory.buildSquareInsideNativeAdViewProvider(context)

    override val coverUrl: String?
        get() = null

    override val coverType: Int = -1

    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        // TextUtils.isEmpty is true for both null and "". A missing description therefore centres
        // the title block vertically, while a description such as "Fresh herbs" keeps it at the
        // top.
        adViewProvider.centerTitle(TextUtils.isEmpty(description))
    }
}
