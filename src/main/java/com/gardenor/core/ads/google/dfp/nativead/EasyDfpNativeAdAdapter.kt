/*
 * Loads Ad Manager native ads, and optionally banner AdManagerAdViews from the same AdLoader, then
 * forwards results, clicks, closes, failures and app events to the listeners it is given. The
 * adapter is its own coroutine scope: each request is completed on the Default dispatcher, then
 * logged and sent on Main.immediate. On destroy, banner views are cleaned up here and everything
 * else goes through the base class. onDestroy cancels the scope, so pending load coroutines stop.
 */
package com.gardenor.core.ads.google.dfp.nativead

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdClickListener
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.google.cleanup
import com.gardenor.core.ads.google.dfp.adapters.EasyAdRequestAdapter
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.google.dfp.exceptions.EasyDfpException
import com.gardenor.core.ads.google.dfp.logging.AdLogging
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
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

internal class EasyDfpNativeAdAdapter(
    private val context: Context,
) : EasyNativeAdAdapter<NativeAd, EasyDfpArgs>(EasyDfpArgs::class.java, NativeAd::class.java), CoroutineScope {

    /**
     * SupervisorJob keeps one failing load coroutine from cancelling the scope for later loads.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * Both types count because a loader built with banner sizes can hand back either a native ad
     * or a banner view.
     */
    override fun handlesAd(ad: Any?) = ad is NativeAd || ad is AdManagerAdView

    override fun destroy(ad: Any?) {
        // Banner views are reported to onAdDestroyed before cleanup; any other value falls through
        // to the base implementation.
        if (ad is AdManagerAdView) {
            onAdDestroyed(ad)
            ad.cleanup()
        } else {
            super.destroy(ad)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and cancels the scope's job, taking with it any load
        // coroutine that is still building its request.
        cancel()
    }

    override fun destroyAd(ad: NativeAd) = ad.destroy()

    /**
     * doLoadNativeAd calls this only from inside Main.immediate.
     */
    fun loadNativeAd(adLoader: AdLoader, publisherAdRequest: AdManagerAdRequest) {
        adLoader.loadAd(publisherAdRequest)
    }

    override fun doLoadNativeAd(
        adArgs: EasyDfpArgs,
        listener: EasyNativeAdListener<NativeAd>,
        clickListener: EasyNativeAdClickListener,
    ) {
        // Loaded native ads go straight to listener.onNativeAdLoaded with no further handling
        // here.
        val builder = AdLoader.Builder(context, adArgs.adUnitId)
            .forNativeAd { nativeAd -> listener.onNativeAdLoaded(nativeAd) }

        // Also request banner ads when the args ask for them.
        if (adArgs is EasyDfpNativeArgs) {
            val bannerSizes = adArgs.bannerAdSizes
            // Banners are requested only when requestBanners() is true and the size array is
            // non-null and non-empty; otherwise the loader asks for native ads alone.
            if (adArgs.requestBanners() && bannerSizes != null && bannerSizes.isNotEmpty()) {
                builder.forAdManagerAdView(
                    { view ->
                        if (adArgs.prebidAdapter == null) {
                            EasyDfpBannerAdapter.adaptDirectBannerWidth(view, adArgs)
                        } else {
                            AdViewUtils.findPrebidCreativeSize(
                                view,
                                object : AdViewUtils.PbFindSizeListener {
                                    override fun success(width: Int, height: Int) {
                                        EasyDfpBannerAdapter.addAdSizes(view, AdSize(width, height), adArgs)
                                    }

                                    override fun failure(error: PbFindSizeError) {
                                        Log.d("PrebidMobile", "error $error")
                                        EasyDfpBannerAdapter.adaptDirectBannerWidth(view, adArgs)
                                    }
                                },
                            )
                        }
                        // Reported right after the size handling is started, so with Prebid this
                        // may run before the success or failure callback has adjusted the view.
                        listener.onBannerAdLoaded(view)
                        // An app event listener that is already set is left in place; a new one
                        // reposts each event to the main thread before it reaches the listener.
                        if (view.appEventListener == null) {
                            view.appEventListener = AppEventListener { name, info ->
                                postInMainThread { listener.onAppEventReceived(name, info) }
                            }
                        }
                    },
                    *bannerSizes,
                )
            }
        }
        // Clicks and closes go to clickListener; a load failure reaches listener tagged "Dfp",
        // with the LoadAdError wrapped in EasyDfpException.
        val adLoader = builder.withAdListener(
            object : AdListener() {
                override fun onAdClicked() = clickListener.onClicked()

                override fun onAdClosed() = clickListener.onClosed()

                override fun onAdFailedToLoad(error: LoadAdError) {
                    listener.onNativeAdFailed("Dfp", EasyDfpException(error))
                }
            },
        ).build()
        // The request is completed on the Default dispatcher; only the logging and the loadAd call
        // switch to the main thread.
        launch {
            val newRequest = EasyAdRequestAdapter.completeRequest(adArgs).build()
            withContext(Dispatchers.Main.immediate) {
                AdLogging.log(adArgs, newRequest)
                loadNativeAd(adLoader, newRequest)
            }
        }
    }

}
