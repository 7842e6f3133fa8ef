/*
 * Banner compositor for DFP banner arguments. It builds the EasyAdBanner config with the
 * customListener given at construction when there is one, and otherwise with the listener supplied
 * by the base class. Before handing loading to the base class, it logs the ad unit's last path
 * segment, its custom targeting and a short form of this instance's toString.
 */
package com.galbelix.archibien.base.ads.view

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.base.ads.banner.BaseBannerAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener

class DfpBannerAdViewCompositor(
    binding: ViewBannerAdCommonBinding,
    val customListener: EasyBannerListener? = null,
    relevantLifecycle: Lifecycle? = null
) : BaseBannerAdViewCompositor<EasyDfpBannerArgs>(binding, relevantLifecycle) {

    override fun getBannerAdConfig(data: EasyDfpBannerArgs, listener: EasyBannerListener): EasyAdBanner.Config {
        return EasyAdBanner.Config(data, listener = customListener ?: listener)
    }

    override fun loadAd(data: EasyDfpBannerArgs): Boolean {
        // adUnitId and adRequest are asserted non-null, so a missing one throws
        // NullPointerException before any load. substringAfterLast returns the whole string when
        // there is no '/', and "/123/home/top" yields "top".
        val adUnitName = data.adUnitId!!.substringAfterLast('/')
        val targeting = data.adRequest!!.customTargeting
        val instance = toString().substringAfterLast('.')

        Log.d("BaseBannerAdViewComp", "Load DFP Banner $adUnitName targets $targeting instance : $instance")
        return super.loadAd(data)
    }
}
