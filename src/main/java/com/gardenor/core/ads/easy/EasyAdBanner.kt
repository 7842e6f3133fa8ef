/*
 * Provides a FrameLayout banner that picks its ad backend from EasyAdManager.APP_AD_SERVER when it
 * is built, adds that backend's ad view as its child, and passes configuration, loading and
 * lifecycle calls to it. Setting config pushes it into the wrapper, and load then reuses the last
 * config unless a new one is given.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.smart.models.EasySmartArgs

open class EasyAdBanner : FrameLayout {
    // <editor-fold desc="Configuration">
    /**
     * The request configuration object.
     */
    class Config(
            val dfp: EasyDfpBannerArgs? = null,
            val admob: EasyAdMobArgs? = null,
            val listener: EasyBannerListener? = null,
            val smart: EasySmartArgs? = null)

    var config: Config? = null
        set(value) {
            field = value
            // Setting null leaves the wrapper's earlier args in place, so a later load still uses
            // them.
            if (value != null) bannerWrapper.configure(value)
        }
    // </editor-fold>

    // <editor-fold desc="Ad">
    private val bannerWrapper: EasyDfpBannerWrapper
    // </editor-fold>

    constructor(context: Context) : super(context) {
        // The when covers every AdServer value, which lets bannerWrapper be assigned in each
        // constructor; a new enum value will not compile until it has a branch here.
        when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> {
                bannerWrapper = EasyDfpBannerWrapper(context)
                addView(bannerWrapper.getAdView())
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> {
                bannerWrapper = EasyDfpBannerWrapper(context)
                addView(bannerWrapper.getAdView())
            }
        }
    }

    /**
     * Refresh the banner by reloading the last config.
     *
     * @param config A optional new config to load.
     */
    fun load(config: Config? = null) {
        // With no argument, the banner reloads with whatever config was set before.
        if (config != null) this.config = config
        bannerWrapper.load()
    }

    //region Delegates
    open fun onDestroy() {
        bannerWrapper.onDestroy()
    }
    open fun close() {
        bannerWrapper.close()
    }
    //endregion
}
