/*
 * Routes native ad loading to a DFP adapter when the app-wide ad server is DFP. The caller's
 * listener is wrapped so that every DFP event is forwarded to it unchanged. Destroy requests and
 * ownership checks treat NativeAd and AdManagerAdView objects as DFP ads and hand them to that
 * adapter. Any other value falls back to the base class.
 */
package com.gardenor.core.ads.easy.nativead

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.AdServer
import com.gardenor.core.ads.easy.EasyAdManager
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdAdapter

class EasyAdManagerSwitchNativeAdapter(context: Context) :
    EasyNativeAdAdapter<Any, EasyAdManagerSwitchNativeAdapter.Args>(
        Args::class.java,
        Any::class.java
    ) {

    class Args(
        val dfp: EasyDfpArgs? = null
    )

    /**
     * Built on first access, which is the first destroy or load that reaches DFP. Constructing
     * this adapter on its own does not create it.
     */
    private val dfp by lazy { EasyDfpNativeAdAdapter(context) }

    /**
     * Left empty because DFP ads never reach this method. For other values, the base destroy only
     * runs its listener cleanup before calling this.
     */
    override fun destroyAd(ad: Any) {}

    override fun destroy(ad: Any?) {
        // DFP ad types are cleaned up entirely by the DFP adapter instance, using its own listener
        // records rather than this adapter's.
        if (ad is NativeAd || ad is AdManagerAdView) {
            dfp.destroy(ad)
        } else {
            super.destroy(ad)
        }
    }

    override fun handlesAd(ad: Any?): Boolean {
        return ad is NativeAd || ad is AdManagerAdView
    }

    override fun doLoadNativeAd(
        adArgs: Args,
        listener: EasyNativeAdListener<Any>,
        clickListener: EasyNativeAdClickListener,
    ) {
        // AdServer has a single DFP branch here. When no DFP args are given, an error is logged
        // and no listener method is called.
        when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> {
                val dfpArgs = adArgs.dfp
                if (dfpArgs == null) {
                    Log.e("NativeAd", "No DFP args provided for this native ad")
                } else {
                    dfp.loadNativeAd(
                        dfpArgs,
                        object : EasyNativeAdListener<NativeAd> {
                            override fun onAppEventReceived(name: String, info: String) {
                                listener.onAppEventReceived(name, info)
                            }

                            override fun onBannerAdLoaded(bannerAd: View) {
                                listener.onBannerAdLoaded(bannerAd)
                            }

                            override fun onNativeAdFailed(adType: String?, e: Exception?) {
                                listener.onNativeAdFailed(adType, e)
                            }

                            override fun onNoNativeToLoad() {
                                listener.onNoNativeToLoad()
                            }

                            override fun onNativeAdLoaded(ad: NativeAd?) {
                                listener.onNativeAdLoaded(ad)
                            }
                        },
                        clickListener = clickListener,
                    )
                }
            }
        }
    }
}
