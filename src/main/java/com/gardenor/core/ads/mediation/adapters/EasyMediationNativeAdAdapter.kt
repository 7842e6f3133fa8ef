/*
 * Loads a native ad by trying the request's native argument sets in order, each with the first
 * adapter that accepts it, and passes the first loaded ad to the caller's listener. A failure or
 * "nothing to load" from an adapter, or an arg that no adapter accepts, moves on to the next arg.
 * When the args run out, the caller gets onNoNativeToLoad. The same lazily built adapter list also
 * serves ad destruction and teardown.
 */
package com.gardenor.core.ads.mediation.adapters

import android.content.Context
import android.util.Log
import android.view.View
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdClickListener
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.google.admob.adapters.EasyAdMobNativeAdAdapter
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpNativeAdAdapter
import com.gardenor.core.ads.interfaces.EasyNativeArgs
import com.gardenor.core.ads.mediation.models.EasyMediationArgs

/**
 * Adapter used to mediate between all different Native loaders adapters available to retrieve native ads.
 */
open class EasyMediationNativeAdAdapter(
    context: Context
) : EasyNativeAdAdapter<Any, EasyMediationArgs>(
    EasyMediationArgs::class.java,
    Any::class.java
) {
    private companion object {
        private const val TAG = "MediationNativeAdapter"
    }

    /**
     * Built on first use, so an overridden createAdapters runs once, after construction, and its
     * list is reused for loading, destroying and teardown.
     */
    val adapters by lazy { createAdapters(context) }

    open fun createAdapters(context: Context) = listOf<EasyNativeAdAdapter<*, *>>(
        EasyAdMobNativeAdAdapter(context),
        EasyDfpNativeAdAdapter(context)
    )

    override fun destroyAd(ad: Any) {
        // If no adapter's handlesAd accepts the ad, nothing is destroyed.
        adapters.firstOrNull { it.handlesAd(ad) }?.destroy(ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the adapters were never used, reading them here builds them just to tear them down.
        adapters.forEach(EasyNativeAdAdapter<*, *>::onDestroy)
    }

    override fun doLoadNativeAd(adArgs: EasyMediationArgs, listener: EasyNativeAdListener<Any>, clickListener: EasyNativeAdClickListener) {
        loadNativeAd(adArgs.nativeArgs().asSequence(), listener, clickListener)
    }

    private fun loadNativeAd(
        args: Sequence<EasyNativeArgs>,
        listener: EasyNativeAdListener<Any>,
        clickListener: EasyNativeAdClickListener
    ) {
        // Each step works on the first remaining arg, and the later steps recurse on args.drop(1).
        // For example, with args [A, B], if A fails the call repeats with [B]; if B loads, the
        // caller gets B's ad; if B also fails, the call repeats with [] and the caller gets
        // onNoNativeToLoad.
        val firstArg = args.firstOrNull()
        if (firstArg != null) {
            val firstAdapter = adapters.firstOrNull { it.handlesArgs(firstArg) }
            if (firstAdapter != null) {
                // The cast relies on handlesArgs having picked an adapter that takes this arg.
                @Suppress("UNCHECKED_CAST")
                (firstAdapter as EasyNativeAdAdapter<Any, Any>).loadNativeAd(firstArg, object : EasyNativeAdListener<Any> {
                    // A failure is logged and loading moves on to the remaining args.
                    override fun onNativeAdFailed(adType: String?, e: Exception?) {
                        Log.w(TAG, "Native ad failed for type $adType", e)
                        loadNativeAd(args.drop(1), listener, clickListener)
                    }

                    override fun onNativeAdLoaded(ad: Any?) {
                        listener.onNativeAdLoaded(ad)
                    }

                    override fun onNoNativeToLoad() {
                        loadNativeAd(args.drop(1), listener, clickListener)
                    }

                    override fun onBannerAdLoaded(bannerAd: View?) {
                        listener.onBannerAdLoaded(bannerAd)
                    }

                    override fun onAppEventReceived(name: String, info: String) {
                        listener.onAppEventReceived(name, info)
                    }
                }, clickListener)
            } else {
                // An arg with no matching adapter is skipped silently, with no log entry.
                loadNativeAd(args.drop(1), listener, clickListener)
            }
        } else {
            // An empty argument list lands here at once.
            listener.onNoNativeToLoad()
        }
    }
}
