/*
 * Holds one AdMob banner view, built hidden at construction and handed to the base state, and
 * turns each load request into a flow of BannerEvent values. loadBanners picks the AdMob
 * arguments; without them it closes the view and emits NoBanner once, otherwise it starts a load
 * through the shared adapter and relays every listener callback into a callback flow. didLoad is
 * set on a successful load and cleared by destroy(), and it decides whether a later empty result
 * closes the view.
 */
package com.gardenor.core.ads.google.admob.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.Stable
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.ads.google.R
import com.gardenor.core.ads.google.admob.adapters.EasyAdMobBannerAdapter
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.util.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

@Stable
class EasyAdmobBannerContainerState(context: Context, scope: CoroutineScope, isVertical: Boolean) :
    EasyBannerContainerState<AdView>(scope, createBannerView(context), isVertical) {

    internal var didLoad: Boolean = false

    override fun loadBanners(
        bannerView: AdView,
        vararg bannerArgs: EasyBannerArgs
    ): Flow<BannerEvent> {
        // Only the first EasyAdMobArgs counts; arguments of other types and any later AdMob
        // arguments are ignored.
        val admobBannerArgs = bannerArgs.firstOrNull { it is EasyAdMobArgs } as? EasyAdMobArgs
        if (admobBannerArgs == null) {
            EasyAdMobBannerAdapter.INSTANCE.closeBanner(bannerView)
            return flowOf(BannerEvent.NoBanner)
        }
        // awaitClose keeps this flow open after loadBanner returns, so callbacks that arrive later
        // still reach the collector until it cancels; trySend never suspends the callback.
        return callbackFlow {
            EasyAdMobBannerAdapter.INSTANCE.loadBanner(
                bannerView = bannerView,
                adArgs = admobBannerArgs,
                listener = object : EasyBannerListener {
                    override fun onBannerClicked(bannerView: View) {
                        trySend(BannerEvent.Click(bannerView))
                    }

                    override fun onBannerEvent(bannerView: View, name: String, info: String) {
                        trySend(BannerEvent.Event(bannerView, name, info))
                    }

                    override fun onNoBannerToLoad(bannerView: View?) {
                        // The AdMob view is closed only while nothing has loaded yet, so a banner
                        // already shown stays in place when a later request finds none.
                        if (!didLoad) {
                            if (bannerView is AdView) {
                                EasyAdMobBannerAdapter.INSTANCE.closeBanner(bannerView)
                            }
                        }
                        trySend(BannerEvent.NoBanner)
                    }

                    override fun onBannerError(bannerView: View, error: Throwable?) {
                        trySend(BannerEvent.Error(bannerView, error))
                    }

                    override fun onBannerLoaded(bannerView: View) {
                        // Stays true until destroy() resets it.
                        didLoad = true
                        trySend(BannerEvent.Load(bannerView))
                    }
                }
            )

            awaitClose()
        }
    }

    override fun destroy(bannerView: AdView) {
        EasyAdMobBannerAdapter.INSTANCE.onDestroy(bannerView)
    }

    /**
     * didLoad is reset before the base teardown so that, on this state, an empty result before the
     * next successful load closes the view again.
     */
    override fun destroy() {
        didLoad = false
        super.destroy()
    }

    override fun close() {
        super.close()

        // The base property may be null, in which case there is no view to close.
        val bannerView = bannerView ?: return
        EasyAdMobBannerAdapter.INSTANCE.closeBanner(bannerView)
    }
}

/**
 * The view starts GONE, and SMART_BANNER sizes it to the screen width.
 */
private fun createBannerView(context: Context): AdView {
    return AdView(context).apply {
        id = R.id.easy_admob_banner
        adSize = AdSize.SMART_BANNER
        visibility = View.GONE
    }
}
