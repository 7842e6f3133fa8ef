/*
 * Wraps an ad manager banner view so that load applies the args' sizes and unit id, builds a
 * request and starts loading, while the listener attached at construction reports loaded, failed
 * and opened events to the wrapper's listener. When the current args carry a prebid adapter, a
 * successful load first looks up the creative size and adds it to the view's sizes before
 * reporting the banner. If there is no adapter, or the size lookup fails, the banner width is
 * adapted directly instead. A failed load hides the view, and the next load call makes it visible
 * again.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest.ERROR_CODE_INTERNAL_ERROR
import com.google.android.gms.ads.AdRequest.ERROR_CODE_INVALID_REQUEST
import com.google.android.gms.ads.AdRequest.ERROR_CODE_NETWORK_ERROR
import com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.google.admob.exceptions.EasyAdMobException
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.google.dfp.logging.AdLogging
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

@Suppress("LeakingThis")
class EasyDfpBannerWrapper constructor(context: Context) : EasyAdBannerWrapper<EasyDfpBannerArgs, AdManagerAdView>(context) {
    private val adView = AdManagerAdView(context).apply {
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.i(EasyAdManager.LOG_TAG, "Successful ad loading.")
                when {
                    args?.prebidAdapter != null -> {
                        // The size lookup completes through these callbacks, so onBannerLoaded
                        // fires only after either success or failure has adapted the view's sizes.
                        AdViewUtils.findPrebidCreativeSize(this@apply, object : AdViewUtils.PbFindSizeListener {
                            override fun success(width: Int, height: Int) {
                                EasyDfpBannerAdapter.addAdSizes(this@apply, AdSize(width, height), args)
                                listener?.onBannerLoaded(this@apply)
                            }

                            override fun failure(error: PbFindSizeError) {
                                Log.d("PrebidMobile", "error: $error")
                                EasyDfpBannerAdapter.adaptDirectBannerWidth(this@apply, args)
                                listener?.onBannerLoaded(this@apply)
                            }
                        })
                    }

                    else -> {
                        EasyDfpBannerAdapter.adaptDirectBannerWidth(this@apply, args)
                        listener?.onBannerLoaded(this@apply)
                    }
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // The view stays hidden until load runs again and sets it back to visible.
                visibility = View.GONE
                Log.e(EasyAdManager.LOG_TAG, "Ad failed to load. ${errorText(error.code)}")
                listener?.onBannerError(this@apply, EasyAdMobException(error))
            }

            override fun onAdOpened() {
                Log.i(EasyAdManager.LOG_TAG, "Banner clicked")
                listener?.onBannerClicked(this@apply)
            }
        }
    }

    override fun getAdView(): AdManagerAdView = adView

    override fun getArgs(config: EasyAdBanner.Config): EasyDfpBannerArgs? = config.dfp

    /**
     * Turns the four listed error codes into their constant names for the log; any other code is
     * logged as unknown together with its number.
     */
    private fun errorText(error: Int): String {
        return when (error) {
            ERROR_CODE_INTERNAL_ERROR -> "ERROR_CODE_INTERNAL_ERROR"
            ERROR_CODE_INVALID_REQUEST -> "ERROR_CODE_INVALID_REQUEST"
            ERROR_CODE_NETWORK_ERROR -> "ERROR_CODE_NETWORK_ERROR"
            ERROR_CODE_NO_FILL -> "ERROR_CODE_NO_FILL"
            else -> "Unknown error code: $error"
        }
    }

    /**
     * Makes the unit id apply only on the first load; the flag is set even when adUnitId is null,
     * so a later id is then ignored.
     */
    private var adUnitSet = false

    override fun load(args: EasyDfpBannerArgs) {
        adView.visibility = View.VISIBLE

        if (args.adSizes.isNotEmpty())
            adView.setAdSizes(*args.adSizes.toTypedArray())

        if (!adUnitSet) {
            args.adUnitId?.let { adView.adUnitId = it }
            adUnitSet = true
        }

        val adRequest = args.adRequestBuilder
        adView.setAdSizes(*args.adSizes.toTypedArray())

        // With a prebid adapter, loading starts only inside its completion callback on the
        // finished builder; without one, the request is built and loaded right away. Both paths
        // log the request before loading it.
        args.prebidAdapter
            ?.let { adapter ->
                adapter.completeRequest(
                        adRequestBuilder = adRequest,
                        args = args
                ) {
                    val request = it.build()
                    AdLogging.log(args, request)
                    adView.loadAd(request)
                }
            }
            ?: adRequest.build()
                .let { request ->
                    AdLogging.log(args, request)
                    adView.loadAd(request)
                }
    }
}
