/*
 * A FrameLayout that holds a DFP-backed native ad implementation, chosen from the app-wide ad
 * server setting in both constructors. Configuration, targeting, loading, hit and destroy are all
 * forwarded to that implementation. Setting configs passes them on and, for the square-inside
 * format, paints the view's background from a color resource.
 */
package com.gardenor.core.ads.easy.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.gardenor.core.ads.easy.AdServer
import com.gardenor.core.ads.easy.EasyAdManager
import com.gardenor.core.ads.easy.R
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAd
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig
import com.gardenor.core.ads.mediation.nativead.EasyMediationNativeAdConfig

private const val LOG_TAG = "EasyNativeAd"

class EasyNativeAd : FrameLayout {

    class Configs(
        val mediation: EasyMediationNativeAdConfig? = null,
        val dfp: EasyDfpNativeAdConfig? = null,
        val format: EasyNativeAdFormat? = EasyNativeAdFormat.SQUARE_INSIDE,
        val adViewProviderFactory: EasyNativeAdViewProviderFactory =
            EasyNativeAdViewProviderFactory(),
    )

    /**
     * Assigned in both constructors, so the view works whether it is built in code or inflated
     * with XML attributes.
     */
    private val nativeAdImpl: EasyDfpNativeAd

    var configs: Configs? = null
        set(value) {
            field = value
            // A null value is stored here but never passed to the implementation, so whatever
            // configuration the implementation already has stays in place.
            if (value != null) {
                nativeAdImpl.configure(value)
                // Only SQUARE_INSIDE changes the background. Other formats keep the current
                // background, including one left by an earlier square configuration.
                if (value.format == EasyNativeAdFormat.SQUARE_INSIDE) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.easy_native_ad_square_background
                        )
                    )
                }
            }
        }

    var target: String? = null
        set(value) {
            field = value
            // Unlike configs, a null target is also forwarded.
            nativeAdImpl.setTarget(value)
        }

    constructor(context: Context) : super(context) {
        nativeAdImpl = when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> EasyDfpNativeAd(context, this)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        nativeAdImpl = when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> EasyDfpNativeAd(context, this)
        }
    }

    fun destroy() {
        nativeAdImpl.destroy()
    }

    fun hit() {
        nativeAdImpl.hit()
    }

    fun load() {
        nativeAdImpl.load()
    }
}
