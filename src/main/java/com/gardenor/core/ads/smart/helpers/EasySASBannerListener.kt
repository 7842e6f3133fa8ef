/*
 * Gives every banner callback of the ad SDK's listener an empty body, so a subclass overrides only
 * the events it needs and the rest are ignored.
 */
package com.gardenor.core.ads.smart.helpers

import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.ui.SASBannerView

abstract class EasySASBannerListener : SASBannerView.BannerListener {
    override fun onBannerAdLoaded(view: SASBannerView?, element: SASAdElement?) {}

    override fun onBannerAdFailedToLoad(view: SASBannerView?, exception: Exception?) {}

    override fun onBannerAdClicked(view: SASBannerView?) {}

    override fun onBannerAdExpanded(view: SASBannerView?) {}

    override fun onBannerAdClosed(view: SASBannerView?) {}

    override fun onBannerAdResized(view: SASBannerView?) {}

    override fun onBannerAdCollapsed(view: SASBannerView?) {}

    /**
     * Video events arrive as an integer code, and this default discards them like every other
     * callback here.
     */
    override fun onBannerAdVideoEvent(view: SASBannerView?, videoEvent: Int) {}
}
