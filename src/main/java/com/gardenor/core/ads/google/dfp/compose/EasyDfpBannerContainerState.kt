/*
 * Wires Ad Manager banners into the shared banner container state. A single hidden AdManagerAdView
 * is passed to the base class, and loadBanners turns the adapter's listener callbacks into a flow
 * of BannerEvent values. The didLoad flag is set on a successful load and cleared on destroy, so a
 * later no-fill does not close a banner that has already loaded.
 */
package com.gardenor.core.ads.google.dfp.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.Stable
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.ads.google.R
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.util.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

@Stable
class EasyDfpBannerContainerState(
    context: Context,
    scope: CoroutineScope,
    isVertical: Boolean
): EasyBannerContainerState<AdManagerAdView>(scope, context.createBannerView(), isVertical) {

    private var didLoad = false

    override fun loadBanners(bannerView: AdManagerAdView, vararg bannerArgs: EasyBannerArgs): Flow<BannerEvent> {
        // Only the first EasyDfpBannerArgs is used and other argument types are ignored; if none
        // match, the view is closed and a single NoBanner is emitted.
        val dfpBannerArgs = bannerArgs.find { it is EasyDfpBannerArgs } as? EasyDfpBannerArgs
        return if (dfpBannerArgs == null) {
            EasyDfpBannerAdapter.closeBanner(bannerView)
            flowOf(BannerEvent.NoBanner)
        }
        else callbackFlow {
            EasyDfpBannerAdapter.loadBanner(bannerView, dfpBannerArgs, object : EasyBannerListener {
                override fun onBannerLoaded(bannerView: View) {
                    didLoad = true
                    // trySend never suspends, so an event that cannot be delivered is dropped
                    // instead of blocking the callback.
                    trySend(BannerEvent.Load(bannerView))
                }
                override fun onBannerError(bannerView: View, error: Throwable?) {
                    trySend(BannerEvent.Error(bannerView, error))
                }
                override fun onBannerClicked(bannerView: View) {
                    trySend(BannerEvent.Click(bannerView))
                }
                override fun onBannerEvent(bannerView: View, name: String, info: String) {
                    trySend(BannerEvent.Event(bannerView, name, info))
                }
                override fun onNoBannerToLoad(bannerView: View?) {
                    // The view is closed only if it never loaded, so an empty refresh keeps an
                    // earlier banner; NoBanner is sent either way.
                    if (!didLoad && bannerView is AdManagerAdView) {
                        EasyDfpBannerAdapter.closeBanner(bannerView)
                    }
                    trySend(BannerEvent.NoBanner)
                }
            })
            // Keeps the flow open for more callbacks until the collector cancels it.
            awaitClose()
        }
    }

    override fun destroy(bannerView: AdManagerAdView) = EasyDfpBannerAdapter.onDestroy(bannerView)
    override fun close() {
        super.close()
        bannerView?.let(EasyDfpBannerAdapter::closeBanner)
    }

    override fun destroy() {
        // Cleared before the base teardown, so after destroy a no-fill closes the view again.
        didLoad = false
        super.destroy()
    }
}

private fun Context.createBannerView(): AdManagerAdView {
    return AdManagerAdView(this).apply {
        // It gets a fixed resource id and starts as GONE, so it takes no layout space.
        id = R.id.easy_dfp_banner
        visibility = View.GONE
    }
}
