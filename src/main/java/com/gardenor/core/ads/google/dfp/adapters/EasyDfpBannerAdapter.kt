/*
 * Loads, sizes and tears down Ad Manager banner views for the shared banner adapter. doLoadBanner
 * makes sure the view carries the wanted unit id, swapping in a fresh view when it does not. It
 * then attaches an AdListener that reports results to the EasyBannerListener on the main thread.
 * Finally it launches a coroutine that sets the sizes, builds the request and loads it. That
 * coroutine's Job is kept in the view's tag, so a new load or onDestroy can cancel it. The size
 * helpers shrink a loaded ad to the width that is actually available and put that size ahead of
 * the sizes from the args.
 */
package com.gardenor.core.ads.google.dfp.adapters

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AppEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.google.EmptyAdListener
import com.gardenor.core.ads.google.cleanup
import com.gardenor.core.ads.google.hasUnitId
import com.gardenor.core.ads.google.R
import com.gardenor.core.ads.google.dfp.exceptions.EasyDfpException
import com.gardenor.core.ads.google.dfp.logging.AdLogging
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import com.gardenor.core.ads.interfaces.EasyBannerAdapter
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.test.AdsIdlingResource
import com.gardenor.util.thread.postInMainThread
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * The object is the CoroutineScope itself, so every banner load is a child of its single
 * SupervisorJob.
 */
object EasyDfpBannerAdapter : EasyBannerAdapter<AdManagerAdView, EasyDfpBannerArgs>(AdManagerAdView::class.java, EasyDfpBannerArgs::class.java), CoroutineScope {
    // Supervisor job, so a failed load does not cancel the other loads
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * Listeners are swapped out so that callbacks from the closed banner stop reaching the old
     * listener.
     */
    override fun closeBanner(bannerView: AdManagerAdView) {
        super.closeBanner(bannerView)

        bannerView.adListener = EmptyAdListener
        bannerView.appEventListener = null

        // The view is removed and put back at the same index, so it keeps its place among its
        // siblings; a view with no parent, or not found in it, is left untouched.
        val parent = bannerView.parent as? ViewGroup
        val index = parent?.indexOfChild(bannerView) ?: -1
        if (index >= 0) {
            parent?.removeViewAt(index)
            parent?.addView(bannerView, index)
        }
    }

    override fun doLoadBanner(bannerView: AdManagerAdView, adArgs: EasyDfpBannerArgs, listener: EasyBannerListener) {
        var adView = bannerView
        // The SDK lets a view's unit id be set only once, so a view that already holds a different
        // id is replaced by a new view instead.
        if (!bannerView.hasUnitId)
            adArgs.adUnitId?.let { bannerView.adUnitId = it }
        else if (bannerView.adUnitId != adArgs.adUnitId) {
            adView = AdManagerAdView(bannerView.context)
            adArgs.adUnitId?.let { adView.adUnitId = it }
            // The new view takes over the old layout params, or gets full width and wrapped height
            // when the old view has none.
            adView.layoutParams = bannerView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            
            val parent = bannerView.parent as? ViewGroup
            // The new view is inserted at the old view's index before the old one is removed; if
            // the old view is missing from the parent, the index is -1 and the new view is
            // appended at the end.
            parent?.addView(adView, parent.indexOfChild(bannerView))
            parent?.removeView(bannerView)

            // Test idling tracking is moved over to the replacement view.
            AdsIdlingResource.onAdViewReplaced(bannerView, adView)
        }
        adView.adListener = object: AdListener() {
            // When an ad was loaded
            override fun onAdLoaded() {
                // App events are wired only once an ad has loaded.
                adView.appEventListener = AppEventListener { name, info -> postInMainThread { listener.onBannerEvent(adView, name, info) } }

                // Without Prebid the ad is just shrunk to fit, but with Prebid the creative's real
                // size is looked up first; if that lookup fails, it falls back to shrinking.
                if (adArgs.prebidAdapter == null) {
                    adView.adaptDirectBannerWidth(adArgs)
                    postInMainThread { listener.onBannerLoaded(adView) }
                } else {
                    AdViewUtils.findPrebidCreativeSize(adView, object : AdViewUtils.PbFindSizeListener {
                        override fun success(width: Int, height: Int) {
                            adView.addAdSizes(AdSize(width, height), adArgs)
                            postInMainThread { listener.onBannerLoaded(adView) }
                        }

                        override fun failure(error: PbFindSizeError) {
                            Log.d("PrebidMobile", "error: $error")
                            adView.adaptDirectBannerWidth(adArgs)
                            postInMainThread { listener.onBannerLoaded(adView) }
                        }
                    })
                }
            }

            // When an ad fails to load
            override fun onAdFailedToLoad(loadError: LoadAdError) {
                postInMainThread {
                    adView.visibility = View.GONE
                    // A no-fill is not reported as an error, but onNoBannerToLoad is called for
                    // every failure, after the view is hidden.
                    if (loadError.code != AdRequest.ERROR_CODE_NO_FILL)
                        listener.onBannerError(adView, EasyDfpException(loadError))
                    listener.onNoBannerToLoad(adView)
                }
            }

            // In case of click
            override fun onAdOpened() {
                postInMainThread { listener.onBannerClicked(adView) }
            }
        }

        // Cancel any previous attempt to load an ad for this banner
        val tag = adView.getTag(R.id.banner_request_adapter_job)
        (tag as? Job)?.cancel()

        // Launch the load
        adView.setTag(R.id.banner_request_adapter_job, launch {
            // Sizes are set on the main thread before the request is built off it.
            withContext(Dispatchers.Main.immediate) {
                val adSizes = adArgs.adSizes
                adView.setAdSizes(*adSizes.toTypedArray())
            }

            // Request completion runs on the Default dispatcher.
            val request = (EasyAdRequestAdapter.completeRequest(adArgs) as AdManagerAdRequest.Builder).build() // Last steps for the build of the request

            withContext(Dispatchers.Main.immediate) {
                // Only reached if the request builder didn't cancel the job
                adView.visibility = View.VISIBLE

                AdLogging.log(adArgs, request)
                adView.loadAd(request)
            }
        })
    }

    /**
     * The tag is cleared after cancelling, so the view no longer holds the finished Job.
     */
    override fun onDestroy(bannerView: AdManagerAdView) {
        super.onDestroy(bannerView)

        bannerView.cleanup()
        (bannerView.getTag(R.id.banner_request_adapter_job) as? Job)?.cancel()
        bannerView.setTag(R.id.banner_request_adapter_job, null)
    }

    @JvmStatic
    fun AdManagerAdView.adaptDirectBannerWidth(adArgs: EasyDfpArgs?) {
        // Shrink the ad to the available width, keeping its ratio
        val width = getAdaptativeWidth()
        // Nothing changes when the view has no ad size yet.
        val adSize = adSize ?: return
        // Example: 320 dp available and a 728x90 ad gives a height of 320 / (728/90.0) = 39.56, so
        // a size of 320x39 is added.
        if (width > 0 && adSize.width > width)
            addAdSizes(AdSize(width, (width / (adSize.width.toFloat() / adSize.height)).toInt()), adArgs)
    }

    @JvmStatic
    fun AdManagerAdView.addAdSizes(adSize: AdSize, adArgs: EasyDfpArgs?) {
        // Banner args supply their size list and native args supply their banner sizes; any other
        // args, or null, add nothing, so the new size is the only one set.
        val adSizes = (if (adArgs is EasyDfpBannerArgs) adArgs.adSizes.toTypedArray()
        else if (adArgs is EasyDfpNativeArgs) adArgs.bannerAdSizes
        else arrayOf<AdSize>())
        setAdSizes(adSize, *adSizes)
    }

    /** The same two, called with the view as first argument. */
    @JvmName("adaptDirectBannerWidthOf")
    fun adaptDirectBannerWidth(view: AdManagerAdView, adArgs: EasyDfpArgs?) = view.adaptDirectBannerWidth(adArgs)

    /**
     * Renamed on the JVM because each static extension above already has the signature (view,
     * size, args).
     */
    @JvmName("addAdSizesOf")
    fun addAdSizes(view: AdManagerAdView, adSize: AdSize, adArgs: EasyDfpArgs?) = view.addAdSizes(adSize, adArgs)

    @JvmStatic
    private fun AdManagerAdView.getAdaptativeWidth(): Int {
        val displayMetrics = context.resources.displayMetrics
        // This uses the view's width in pixels, or the screen width if the view is not laid out
        // yet, converted to dp; for example, 1080 px at density 3.0 gives 360.
        return (((if (width != 0) width else displayMetrics.widthPixels) or 0) / displayMetrics.density).toInt()
    }
}
