/*
 * Loads Google Ad Manager native ads, and optionally Ad Manager banner views, through one AdLoader
 * and reports clicks, loads, failures and app events to the easy native ad listeners.
 * doLoadNativeAd builds the loader with createAdLoader, then either completes the request on a
 * background coroutine and loads it on the main thread, or builds and loads it at once. Each
 * banner's size is set directly, or from a Prebid creative size lookup when a Prebid adapter is
 * set. destroy, destroyAd and onDestroy release banners, native ads and this adapter's coroutine
 * scope.
 */
package com.gardenor.core.ads.google.dfp.adapters

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdClickListener
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.google.cleanup
import com.gardenor.core.ads.google.dfp.exceptions.EasyDfpException
import com.gardenor.core.ads.google.dfp.logging.AdLogging
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import com.gardenor.util.thread.postInMainThread
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

class EasyDfpNativeAdAdapter(
    context: Context,
) : EasyNativeAdAdapter<NativeAd, EasyDfpNativeArgs>(
    EasyDfpNativeArgs::class.java,
    NativeAd::class.java
), CoroutineScope {

    /**
     * SupervisorJob keeps one failed request coroutine from cancelling the others; onDestroy
     * cancels this job, which stops loads still pending.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * The application context is kept rather than the passed one, so the loader does not hold a
     * shorter-lived context.
     */
    private val appContext = context.applicationContext

    private fun createAdLoader(
        adArgs: EasyDfpNativeArgs,
        clickListener: EasyNativeAdClickListener,
        listener: EasyNativeAdListener<NativeAd>,
    ): AdLoader {
        val adLoaderBuilder = AdLoader.Builder(appContext, adArgs.adUnitId)
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    clickListener.onClicked()
                }

                override fun onAdClosed() {
                    clickListener.onClosed()
                }

                // A no-fill is not reported as a failure, but every failure, including no-fill,
                // still ends with onNoNativeToLoad.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (adError.code != AdRequest.ERROR_CODE_NO_FILL) {
                        listener.onNativeAdFailed("DFP", EasyDfpException(adError))
                    }
                    listener.onNoNativeToLoad()
                }
            })
            .withNativeAdOptions(adArgs.nativeAdOptions)
            .forNativeAd { ad -> listener.onNativeAdLoaded(ad) }

        // Banner views are requested only when the args ask for banners and list at least one
        // size; otherwise the loader yields native ads only.
        if (adArgs.requestBanners() && !adArgs.bannerAdSizes.isNullOrEmpty()) {
            adLoaderBuilder.forAdManagerAdView(
                { banner ->
                    if (adArgs.prebidAdapter == null) {
                        EasyDfpBannerAdapter.adaptDirectBannerWidth(banner, adArgs)
                    } else {
                        AdViewUtils.findPrebidCreativeSize(
                            banner,
                            object : AdViewUtils.PbFindSizeListener {
                                override fun success(w: Int, h: Int) {
                                    EasyDfpBannerAdapter.addAdSizes(banner, AdSize(w, h), adArgs)
                                }

                                override fun failure(error: PbFindSizeError) {
                                    Log.d("PrebidMobile", "error $error")
                                    EasyDfpBannerAdapter.adaptDirectBannerWidth(banner, adArgs)
                                }
                            }
                        )
                    }
                    listener.onBannerAdLoaded(banner)
                    // An app event listener already on the banner is kept; only a missing one is
                    // set, and it posts each event to the listener on the main thread.
                    if (banner.appEventListener == null) {
                        banner.appEventListener = AppEventListener { code, message ->
                            postInMainThread {
                                listener.onAppEventReceived(code, message)
                            }
                        }
                    }
                },
                *(adArgs.bannerAdSizes ?: emptyArray()),
            )
        }

        return adLoaderBuilder.build()
    }

    /**
     * Ad Manager banner views are released here, with onAdDestroyed called before cleanup; any
     * other ad goes to the base class.
     */
    override fun destroy(ad: Any?) {
        if (ad is AdManagerAdView) {
            this.onAdDestroyed(ad)
            ad.cleanup()
        } else {
            super.destroy(ad)
        }
    }

    override fun handlesAd(ad: Any?): Boolean {
        return ad is NativeAd || ad is AdManagerAdView
    }

    /**
     * The base class is torn down first, then the coroutines are cancelled, so a request still
     * being completed in the background does not reach loadAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun destroyAd(ad: NativeAd) {
        ad.destroy()
    }

    override fun doLoadNativeAd(
        adArgs: EasyDfpNativeArgs,
        listener: EasyNativeAdListener<NativeAd>,
        clickListener: EasyNativeAdClickListener,
    ) {
        val adLoader = createAdLoader(adArgs, clickListener, listener)

        // with banner sizes, the request is completed in the background and then loaded on the main thread
        val isFluid = adArgs.bannerAdSizes?.asSequence()?.any {
            // A size counts if it is fluid or has non-negative width and height, so a 320x50 size
            // gives true, while a list holding only a non-fluid size with negative width gives
            // false.
            it.isFluid || it.width >= 0 && it.height >= 0
        } ?: false
        if (isFluid && adArgs.requestBanners()) {
            launch {
                val adRequest = EasyAdRequestAdapter.completeRequest(adArgs).build()
                AdLogging.log(adArgs, adRequest)
                // Main.immediate runs loadAd without a new dispatch when the coroutine is already
                // on the main thread.
                withContext(Dispatchers.Main.immediate) {
                    adLoader.loadAd(adRequest)
                }
            }
        } else {
            // Without banner sizes that qualify, the prebuilt request is loaded on the calling
            // thread.
            val adRequest = adArgs.adRequestBuilder.build()
            AdLogging.log(adArgs, adRequest)
            adLoader.loadAd(adRequest)
        }
    }
}
