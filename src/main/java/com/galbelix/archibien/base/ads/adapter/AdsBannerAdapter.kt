/*
 * Binds banner ad configs into recycler rows. createView inflates a ViewBannerAdCommonBinding, and
 * bind wraps that binding in a new DfpBannerAdViewCompositor, starting it only when the config has
 * a dfp entry.
 */
package com.galbelix.archibien.base.ads.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.ads.view.DfpBannerAdViewCompositor
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner

class AdsBannerAdapter : RecyclerAdapterDelegate<EasyAdBanner.Config>() {
    override fun bind(
        view: ViewDataBinding,
        item: EasyAdBanner.Config,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean,
    ) {
        // The cast holds because createView always inflates this binding type.
        view as ViewBannerAdCommonBinding

        val bannerComp = DfpBannerAdViewCompositor(view)
        Log.d("banner", "AdsBannerAdapter.bind with ${item.dfp?.adUnitId} isLoaded=${bannerComp.isLoaded()}")
        // A config without a dfp entry leaves the compositor unstarted. It is still built, so the
        // log line above can report isLoaded.
        if (item.dfp != null) {
            bannerComp.start(SingleJustConfig(item.dfp!!))
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding =
        ViewBannerAdCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
