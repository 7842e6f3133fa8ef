/*
 * Adapts the shared banner compositor to easy banner configurations, copying each config so the
 * compositor's listener replaces whatever listener the incoming data carried.
 */
package com.galbelix.archibien.base.ads.adapter

import com.galbelix.archibien.base.ads.banner.BaseBannerAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.interfaces.EasyBannerListener

/**
 * Common Binding for banner ad easy configurations
 */
class EasyConfigBannerAdViewCompositor(
        binding: ViewBannerAdCommonBinding
) : BaseBannerAdViewCompositor<EasyAdBanner.Config> (binding) {

    override fun getBannerAdConfig(data: EasyAdBanner.Config, listener: EasyBannerListener) = EasyAdBanner.Config(
            smart = data.smart,
            dfp = data.dfp,
            admob = data.admob,
            listener = listener
    )

    /**
     * Throws when data or its smart entry is null.
     */
    fun smartPageId(): Int = data?.smart!!.pageId.toInt()
}
