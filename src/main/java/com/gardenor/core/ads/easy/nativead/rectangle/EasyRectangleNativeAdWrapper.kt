/*
 * Abstract base for wrapping an ad of any type in the rectangle layout. It builds its view
 * provider from the given factory during construction and never supplies a logo URL.
 */
package com.gardenor.core.ads.easy.nativead.rectangle

import android.content.Context
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper

abstract class EasyRectangleNativeAdWrapper<AdType>(
    context: Context,
    ad: AdType,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasyNativeAdWrapper<AdType, EasyRectangleNativeAdViewProvider>(context, ad) {

    /**
     * Built once per wrapper during construction; being a var, it can be replaced later.
     */
    override var adViewProvider: EasyRectangleNativeAdViewProvider =
        adViewProviderFactory.buildEasyRectangleNativeAdViewProvider(context)

    override val logoUrl: String?
        get() = null

}
