package com.gardenor.core.ads.easy.nativead

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.gardenor.core.ads.easy.EasyAdManager
import com.gardenor.core.ads.easy.R
import com.gardenor.core.crash.EasyCrash

/**
 * The class that allows you to create a native ad
 *
 * @param Args the type of the args passed to the ad adapter for loading
 * @param AdType the type of the ad object given to the wrapper
 * @param Adapter the type of the ad adapter
 * @param Config the type of the configuration of the ad
 */
abstract class EasyAbstractNativeAd<Args : Any, AdType : Any, Adapter : EasyNativeAdAdapter<AdType, Args>, Config : EasyAbstractNativeAdConfig<out Args, AdType>>(
    val context: Context,
    val container: FrameLayout,
) {
    /** The ad "builder" factory */
    var adViewProviderFactory: EasyNativeAdViewProviderFactory = EasyNativeAdViewProviderFactory()

    /** The [Config] the user wants to load */
    var config: Config? = null

    /** The [EasyNativeAdFormat] we want to use */
    var format: EasyNativeAdFormat? = null

    /** Whether the ad has been marked as destroyed */
    var isDestroyed = false

    /** The ad wrapper */
    private var wrapper: EasyNativeAdWrapper<AdType, *>? = null

    /** The layout param passed to the ad root view in order to add it to [container] */
    private val layoutParams: FrameLayout.LayoutParams by lazy {
        // This is built lazily on the first bound ad, so autoMargin is read from the factory held
        // at that moment. Replacing the factory afterwards does not change the margins.
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            if (adViewProviderFactory.autoMargin) {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.easy_native_ad_margin_top)
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.easy_native_ad_padding)
                leftMargin = context.resources.getDimensionPixelSize(R.dimen.easy_native_ad_padding)
                rightMargin = context.resources.getDimensionPixelSize(R.dimen.easy_native_ad_padding)
            }
        }
    }

    /**
     * Gets the config from a [EasyNativeAd.Configs].
     * This way we can store all configs in a single object.
     * If you want your ad to be stored, override this method, like this:
     * ```
     *     override fun getConfig(configs: EasyNativeAd.Configs): MyConfig? = configs.myConfig
     * ```
     *
     * @param configs the global configs object
     * @return the relevant [Config]
     */
    abstract fun getConfig(configs: EasyNativeAd.Configs): Config?

    /**
     * Gets the ad adapter of the ad.
     *
     * @return the [Adapter] associated to the ad
     */
    abstract val adapter: Adapter

    /**
     * Sets the current target we are trying to reach to the ad
     *
     * @param target the current target
     */
    abstract fun setTarget(target: String?)

    /**
     * Wraps an ad after loading.
     * Please override this method and when you use ad format, return the correct wrapper.
     *
     * @param ad the ad to wrap
     * @param format the [EasyNativeAdFormat] you want to use to display the ad
     * @return the [EasyNativeAdWrapper] of the ad to use for displaying it
     */
    abstract fun wrapAd(ad: AdType, format: EasyNativeAdFormat): EasyNativeAdWrapper<AdType, *>?

    /**
     * Configures the native ad with the [configs].
     *
     * @param configs the configs that have been picked by the user
     */
    fun configure(configs: EasyNativeAd.Configs) {
        // A null result from getConfig clears any earlier config, and load then only logs a
        // warning.
        config = getConfig(configs)
        format = configs.format
        adViewProviderFactory = configs.adViewProviderFactory
    }

    /** Destroys the ad wrapper and marks the native ad as destroyed */
    fun destroy() {
        wrapper?.destroy()
        // The flag is set after the wrapper is destroyed, and it stops ads loaded later from being
        // bound.
        isDestroyed = true
    }

    /** Notifies the ad wrapper that the user displayed the target containing this ad */
    fun hit() {
        wrapper?.hit()
    }

    /** Loads the ad through the adapter and forwards every event to the config's listener */
    fun load() {
        // Without a config nothing is loaded and no listener callback fires.
        config?.let { config ->
            adapter.loadNativeAd(config.args, object : EasyNativeAdListener<AdType> {
                override fun onBannerAdLoaded(bannerAd: View) {
                    config.listener?.onBannerAdLoaded(bannerAd)
                }

                override fun onAppEventReceived(name: String, info: String) {
                    config.listener?.onAppEventReceived(name, info)
                }

                override fun onNoNativeToLoad() {
                    config.listener?.onNoNativeToLoad()
                }

                override fun onNativeAdLoaded(ad: AdType?) {
                    // The config listener is always told first, even for a null ad or an ad that
                    // arrives after destroy. Only a non-null ad on an instance not marked
                    // destroyed is bound.
                    config.listener?.onNativeAdLoaded(ad)
                    ad?.let {
                        if (!isDestroyed) {
                            setAd(it)
                        }
                    }
                }

                override fun onNativeAdFailed(adType: String?, e: Exception?) {
                    config.listener?.onNativeAdFailed(adType, e)
                }
            })
        } ?: Log.w(EasyAdManager.LOG_TAG, "No ad config found.")
    }

    /**
     * Sets the given ad to the ad container.
     *
     * @param ad the ad to set to the ad container
     */
    fun setAd(ad: AdType) {
        // Nothing is bound until configure has supplied a format.
        format?.let { format ->
            setupAd(wrapAd(ad, format))
        }
    }

    /**
     * Sets the given ad wrapper to the ad container.
     *
     * @param adWrapper the ad wrapper to set to the ad container
     */
    fun setupAd(adWrapper: EasyNativeAdWrapper<AdType, *>?) {
        // Passing null empties the container and drops the stored wrapper.
        if (wrapper !== adWrapper) {
            wrapper?.destroy()
        }
        wrapper = adWrapper
        container.removeAllViews()
        wrapper?.let {
            // A bind failure is logged rather than thrown. The container stays empty while the
            // wrapper stays stored.
            try {
                container.addView(it.bindAdView(), layoutParams)
            } catch (e: Throwable) {
                EasyCrash.logException(
                    tag = "EasyNativeAd",
                    msg = "Could not bind the native ad.",
                    throwable = e,
                )
            }
        }
    }
}
