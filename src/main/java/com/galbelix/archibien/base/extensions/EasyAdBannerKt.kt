/*
 * Loads ad banners from a data-binding config, and loads container banners only for users who are
 * not premium.
 */
package com.galbelix.archibien.base.extensions

import androidx.databinding.BindingAdapter
import com.galbelix.archibien.base.premium.PremiumManager
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.interfaces.EasyBannerArgs

@BindingAdapter("config")
fun EasyAdBanner.bindingConfig(config: EasyAdBanner.Config?){
    // A null config leaves the banner untouched; inside apply, this is the config, so the banner
    // is named by its label.
    config?.apply {
        this@bindingConfig.load(this)
    }
}

fun EasyDfpBannerContainerState.loadBannersIfNotPremium(bannerArgs: EasyBannerArgs?) {
    // A null bannerArgs becomes an empty array, so loadBanners is still called, with no arguments.
    if (!PremiumManager.isPremium()) loadBanners(*listOfNotNull(bannerArgs).toTypedArray())
}
