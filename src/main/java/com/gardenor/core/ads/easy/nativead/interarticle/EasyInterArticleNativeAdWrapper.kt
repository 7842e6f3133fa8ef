/*
 * Base for inter-article ad wrappers: fixes the provider type and builds the provider once at
 * construction through the factory's overridable inter-article builder, not its format switch.
 */
package com.gardenor.core.ads.easy.nativead.interarticle

import android.content.Context
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper

abstract class EasyInterArticleNativeAdWrapper<AdType> constructor(
    context: Context,
    ad: AdType,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasyNativeAdWrapper<AdType, EasyInterArticleNativeAdViewProvider>(context, ad) {
    override var adViewProvider: EasyInterArticleNativeAdViewProvider = adViewProviderFactory.buildEasyInterArticleNativeAdViewProvider(context)
}
