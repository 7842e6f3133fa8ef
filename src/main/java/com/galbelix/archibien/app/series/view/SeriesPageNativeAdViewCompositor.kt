/*
 * Supplies the native ad configuration for the series page. It uses the default layout and no DFP
 * config. smartAndMediationConfig pairs Smart arguments (the series page id and native format from
 * integer resources, plus the series targets) with AdMob arguments (the unit id string, the shared
 * request builder and default native options). nativeAdListener receives the events.
 */
package com.galbelix.archibien.app.series.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.smartTargets
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.nativead.BaseNativeAdViewCompositor
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.google.android.gms.ads.formats.NativeAdOptions
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs
import com.gardenor.core.ads.mediation.nativead.EasyMediationNativeAdConfig
import com.gardenor.core.ads.smart.models.EasySmartArgs

class SeriesPageNativeAdViewCompositor(binding: ViewNativeAdCommonBinding) : BaseNativeAdViewCompositor<Series>(binding) {

    override fun nativeLayout(): EasyNativeAdLayout = EasyNativeAdLayout.DEFAULT

    // Served through the Smart/AdMob mediation config below, not through DFP.
    override fun dfpConfig(data: Series): EasyDfpNativeAdConfig? = null

    /**
     * A new config is built from resources on each call. It is never null, despite the nullable
     * return type.
     */
    fun smartAndMediationConfig(data: Series): EasyMediationNativeAdConfig? {
        val res = ctx.resources
        return EasyMediationNativeAdConfig(
            EasyNativeAdMediationArgs(
                EasySmartArgs.Builder.with(
                    res.getInteger(R.integer.smart_series_page_id),
                    res.getInteger(R.integer.smart_native_format)
                ).targets(data.smartTargets()).build(),
                EasyAdMobNativeArgs(
                    res.getString(R.string.ad_mob_native),
                    AdsManager.getAdRequestBuilder(ctx),
                    NativeAdOptions.Builder().build()
                )
            ),
            nativeAdListener
        )
    }
}
