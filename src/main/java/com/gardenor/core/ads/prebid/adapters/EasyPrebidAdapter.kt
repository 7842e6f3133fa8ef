/*
 * Adds Prebid header-bidding demand to a Google Ad Manager ad request before it is sent. Each kind
 * of ad args is turned into a Prebid ad unit: banner and native args become a banner unit, and
 * interstitial args become an interstitial unit. That unit's fetchDemand then works on the request
 * builder. The suspend path runs on the main thread and, if the Prebid SDK is not yet initialized,
 * waits through a listener registered with PrebidInitializer. Both paths hand back the same
 * builder when there is no unit or the fetch fails.
 */
package com.gardenor.core.ads.prebid.adapters

import android.annotation.SuppressLint
import android.util.Log
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.gardenor.core.ads.google.dfp.adapters.EasyAdRequestAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import com.gardenor.core.ads.prebid.PrebidInitializer
import com.gardenor.util.thread.mainHandler
import com.gardenor.util.thread.postInMainThread
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.Signals
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.rendering.listeners.SdkInitializationListener

@SuppressLint("VisibleForTests")
open class EasyPrebidAdapter @JvmOverloads constructor(
    val serverConfigurationId: String,
    private val handlesOmid: Boolean = false,
) : EasyAdRequestAdapter {

    override suspend fun completeRequest(
        adRequestBuilder: AdManagerAdRequest.Builder,
        args: EasyDfpArgs
    ): AdManagerAdRequest.Builder {
        // A null unit means the args type has no Prebid mapping or no banner size passed the
        // filter, so the request goes ahead without bidding.
        val adUnit: AdUnit = toAdUnit(args) ?: return adRequestBuilder
        return try {
            withContext(Dispatchers.Main.immediate) {
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation { cancel() }
                    // Unless the SDK is ready, the fetch waits for the initialization listener,
                    // and the coroutine stays suspended until then.
                    if (!PrebidMobile.isSdkInitialized()) {
                        // Defer the demand fetch until the Prebid SDK has finished initializing
                        PrebidInitializer.sdkInitialisationListener.add(object : SdkInitializationListener {
                            override fun onInitializationComplete(status: InitializationStatus) {
                                // Only a successful initialization leads to a fetch, and that
                                // fetch is posted to the main handler. Any other status resumes at
                                // once with the untouched builder, so the caller is never left
                                // suspended.
                                if (status == InitializationStatus.SUCCEEDED) {
                                    mainHandler.post {
                                        adUnit.fetchDemand(adRequestBuilder) { continuation.resume(adRequestBuilder) }
                                    }
                                } else {
                                    continuation.resume(adRequestBuilder)
                                }
                            }
                        })
                    } else {
                        adUnit.fetchDemand(adRequestBuilder) { continuation.resume(adRequestBuilder) }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error while using prebid")
            adRequestBuilder
        } ?: adRequestBuilder
    }

    open fun toAdUnit(args: EasyDfpArgs): AdUnit? {
        return when (args) {
            is EasyDfpBannerArgs -> toBannerAdUnit(args.adSizes.toTypedArray())
            is EasyDfpNativeArgs -> toBannerAdUnit(args.bannerAdSizes ?: arrayOf())
            is EasyDfpInterstitialArgs -> {
                // Interstitials use the same server configuration id as banners and take no sizes
                // from the args.
                val adUnit = InterstitialAdUnit(serverConfigurationId, 60, 60)
                if (handlesOmid) {
                    adUnit.parameters?.api = listOf(Signals.Api.OMID_1)
                }
                adUnit
            }
            else -> null
        }
    }

    open fun toBannerAdUnit(sizes: Array<AdSize>): BannerAdUnit? {
        // Negative dimensions are dropped, while zero passes the filter. For [320x50, 300x250],
        // the unit starts at 320x50 and gets 300x250 as an additional size.
        val validSizes = sizes.filter { it.width >= 0 && it.height >= 0 }
        if (validSizes.isEmpty()) return null
        return BannerAdUnit(serverConfigurationId, validSizes.first().width, validSizes.first().height).apply {
            for (i in 1 until validSizes.size) {
                addAdditionalSize(validSizes[i].width, validSizes[i].height)
            }
            // OMID is declared as a supported API only when the constructor flag asks for it.
            if (handlesOmid) {
                parameters?.api = listOf(Signals.Api.OMID_1)
            }
        }
    }

    /**
     * This is the callback form for callers outside coroutines. Unlike the suspend form, it does
     * not check whether the Prebid SDK is initialized before fetching.
     */
    fun completeRequest(
        adRequestBuilder: AdManagerAdRequest.Builder,
        args: EasyDfpArgs,
        onCompleted: (AdManagerAdRequest.Builder) -> Unit
    ) {
        val adUnit: AdUnit? = toAdUnit(args)
        if (adUnit == null) {
            onCompleted(adRequestBuilder)
        } else {
            // The fetch is posted to the main thread. onCompleted then runs either from the fetch
            // callback or, after an exception, with the unchanged builder.
            postInMainThread {
                try {
                    adUnit.fetchDemand(adRequestBuilder) { onCompleted(adRequestBuilder) }
                } catch (e: Exception) {
                    Log.d(TAG, "Error while using prebid")
                    onCompleted(adRequestBuilder)
                }
            }
        }
    }

    private companion object {
        const val TAG = "EasyPrebidAdapter"
    }
}
