/*
 * Builds the view provider for a native ad format from a Context. Each layout family has its own
 * open builder, so a subclass can return a different implementation for that family while the
 * format switch stays the same.
 */
package com.gardenor.core.ads.easy.nativead

import android.content.Context
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdViewProviderImpl
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProviderImpl
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdViewProviderImpl

open class EasyNativeAdViewProviderFactory(val autoMargin: Boolean = true) {

    fun buildNativeAdViewProvider(
        context: Context,
        format: EasyNativeAdFormat
    ): EasyNativeAdViewProvider =
        when (format) {
            // Both rectangle formats share one layout provider; the when is used as an expression,
            // so a new enum value fails compilation until it gets a branch.
            EasyNativeAdFormat.RECTANGLE_INSIDE, EasyNativeAdFormat.RECTANGLE_LIST -> buildEasyRectangleNativeAdViewProvider(context)
            EasyNativeAdFormat.INTER_ARTICLE -> buildEasyInterArticleNativeAdViewProvider(context)
            EasyNativeAdFormat.SQUARE_INSIDE -> buildSquareInsideNativeAdViewProvider(context)
        }

    /**
     * These hooks can also be called directly, as the inter-article wrapper does, which skips the
     * format switch.
     */
    open fun buildEasyRectangleNativeAdViewProvider(context: Context): EasyRectangleNativeAdViewProvider =
        EasyRectangleNativeAdViewProviderImpl(context)

    open fun buildEasyInterArticleNativeAdViewProvider(context: Context): EasyInterArticleNativeAdViewProvider =
        EasyInterArticleNativeAdViewProviderImpl(context)

    open fun buildSquareInsideNativeAdViewProvider(context: Context): EasySquareInsideNativeAdViewProvider =
        EasySquareInsideNativeAdViewProviderImpl(context)
}
