/*
 * Drives one native ad slot. loadAd builds a configuration, clears whatever the slot showed before
 * and starts loading in the binding's native ad view, and the shared nativeAdListener then decides
 * what the slot displays. A native ad makes the native view visible, a banner returned in its
 * place goes into bannerContainer with the native view hidden, and a failure or no ad leaves both
 * empty. Each outcome reports true or false through onNativeAdLoaded. clean releases the kept ad
 * and runs before each load, on a destroyed activity and in onDestroy. Subclasses supply the
 * layout choice and the DFP settings.
 */
package com.galbelix.archibien.base.ads.nativead

import android.content.Context
import android.util.Log
import android.view.View
import com.galbelix.archibien.base.ads.view.BaseAdViewCompositor
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdFormat
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig

abstract class BaseNativeAdViewCompositor<D>(binding: ViewNativeAdCommonBinding) :
    BaseAdViewCompositor<D, ViewNativeAdCommonBinding>(binding) {

    /**
     * Receives true when a native or banner ad is shown, and false on failure or when there is
     * nothing to load. It does nothing until a caller assigns it.
     */
    var onNativeAdLoaded: (Boolean) -> Unit = {  }

    abstract fun nativeLayout(): EasyNativeAdLayout

    abstract fun dfpConfig(data: D): EasyDfpNativeAdConfig?

    var lastAdLoaded: Any? = null

    /**
     * Set once the slot is reported visible with an ad loaded. Nothing in this class clears it, so
     * at most one hit is sent per compositor.
     */
    var hasBeenSeenOnce: Boolean = false

    /**
     * Keeps later successful loads from registering a second observer on visibleInScroll.
     */
    private var visibilityObserved: Boolean = false

    override fun loadAd(data: D): Boolean {
        val nativeAdConfig = getNativeAdConfig(data)
        return if (nativeAdConfig != null) {
            // Releases the previous ad and empties both spaces before the new request. The configs
            // are assigned before load() so that the request uses them.
            clean()
            binding.nativeAd.configs = nativeAdConfig
            binding.nativeAd.load()
            true
        } else {
            false
        }
    }

    val nativeAdListener: EasyNativeAdListener<NativeAd> = object : EasyNativeAdListener<NativeAd> {

        override fun onAppEventReceived(name: String, info: String) {}

        override fun onBannerAdLoaded(bannerView: View) {
            Log.d("BaseNativeAdViewComp", "Banner ad loaded in native position")
            nativeSpaceVisible(false)
            clearBannerSpace()
            binding.bannerContainer.addView(bannerView, 0)
            // The Boolean argument resolves this call to the outer callback property, not to the
            // listener's own onNativeAdLoaded(NativeAd?).
            onNativeAdLoaded(true)
        }

        override fun onNativeAdFailed(adType: String?, e: Exception?) {
            Log.e("BaseNativeAdViewComp", "Native ad failed $adType", e)
            clearBannerSpace()
            nativeSpaceVisible(false)
            onNativeAdLoaded(false)
        }

        override fun onNoNativeToLoad() {
            Log.w("BaseNativeAdViewComp", "No native ad to load")
            clearBannerSpace()
            nativeSpaceVisible(false)
            onNativeAdLoaded(false)
        }

        override fun onNativeAdLoaded(unifiedNativeAd: NativeAd?) {
            Log.d("BaseNativeAdViewComp", "Native ad loaded $unifiedNativeAd")
            lastAdLoaded = unifiedNativeAd
            // An ad that arrives after the activity is gone is destroyed at once instead of being
            // shown.
            if (componentActivity.isDestroyed) {
                clean()
            } else {
                clearBannerSpace()
                nativeSpaceVisible(true)
                // Count the impression only the first time the ad becomes visible
                if (!visibilityObserved) {
                    visibilityObserved = true
                    visibleInScroll.observe(this@BaseNativeAdViewCompositor) { isVisible ->
                        if (isVisible && !hasBeenSeenOnce) {
                            hasBeenSeenOnce = true
                            binding.nativeAd.hit()
                        }
                    }
                }
                onNativeAdLoaded.invoke(true)
            }
        }
    }

    private fun clearBannerSpace() {
        val count = binding.bannerContainer.childCount
        Log.d("BaseNativeAdViewComp", "clearBannerSpace with $count item(s)")
        binding.bannerContainer.removeAllViews()
    }

    private fun nativeSpaceVisible(visible: Boolean) {
        Log.d("BaseNativeAdViewComp", "nativeSpaceVisible $visible")
        binding.nativeAd.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun clean() {
        Log.d("BaseNativeAdViewComp", "clean Native $lastAdLoaded")
        (lastAdLoaded as? NativeAd)?.destroy()
        clearBannerSpace()
        nativeSpaceVisible(false)
    }

    fun getNativeAdConfig(data: D): EasyNativeAd.Configs? {
        return EasyNativeAd.Configs(
            null,
            dfpConfig(data),
            EasyNativeAdFormat.RECTANGLE_INSIDE,
            object : EasyNativeAdViewProviderFactory(false) {
                override fun buildEasyRectangleNativeAdViewProvider(context: Context): EasyRectangleNativeAdViewProvider {

                    // nativeLayout() is read each time the library asks for a view provider.
                    // DEFAULT falls back to the factory's own rectangle provider.
                    return when (nativeLayout()) {
                        EasyNativeAdLayout.CARD_LIST -> ACRectangleNativeAdViewProvider(context)
                        EasyNativeAdLayout.CELL_LIST -> ACRectangleCellNativeAdViewProvider(context)
                        EasyNativeAdLayout.DEFAULT -> super.buildEasyRectangleNativeAdViewProvider(context)
                    }

                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        clean()
    }

}
