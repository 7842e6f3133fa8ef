/*
 * Turns the ad arguments and the built request into one "Ads" analytics hit. Dimensions come from
 * the ad unit, the sizes, the targeting and any header bidding adapters. The label gives the ad
 * type, chosen from the args subtype.
 */
package com.gardenor.core.ads.google.dfp.logging

import com.google.android.gms.ads.AdRequest
import com.gardenor.analytics.logging.Hit
import com.gardenor.analytics.logging.Logging
import com.gardenor.analytics.logging.Message
import com.gardenor.analytics.logging.toAttributes
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import kotlin.jvm.JvmStatic

/**
 * Logs every ad request as an "Ads" hit, with the ad unit, sizes, targeting
 * and the header bidding adapters involved as dimensions.
 */
object AdLogging {

    const val EVENT_TYPE = "event"
    const val HIT_TYPE = "Ads"

    /**
     * Front insertions fix the order; with both pos=top and position=2 the result is Position 2,
     * Position top, AdUnit, Adsizes, Targetting, then the adapters. Duplicate names are kept.
     */
    private fun getDimension(args: EasyDfpArgs, adRequest: AdRequest): List<Pair<String, String?>> {
        val dimension = mutableListOf<Pair<String, String?>>(
                Pair("Adsizes",(args.adSizes.joinToString(", ") { it.toString() }))
        )
        dimension.add(0, Pair("AdUnit",(args.adUnitId)))
        val targeting = adRequest.customTargeting
        if (!targeting.isEmpty) {
            // All targeting pairs are flattened into one string such as "pos: top, kw: news".
            dimension.add(Pair("Targetting",(targeting.toAttributes().joinToString(", ") {
                "${it.first}: ${it.second}"
            })))
            targeting.getString("pos")?.let {
                dimension.add(0, Pair("Position", it))
            }
            targeting.getString("position")?.let {
                dimension.add(0, Pair("Position", it))
            }
        }
        args.prebidAdapter?.let {
            dimension.add(Pair("Prebid", it.serverConfigurationId))
        }
        args.criteoAdapters?.let {
            // A null Criteo list and an empty one both leave this dimension out.
            if (it.isNotEmpty()) {
                dimension.add(Pair("Criteo", it.joinToString(", ") { adapter -> adapter.adUnit.toString() }))
            }
        }
        args.amazonAdapter?.let {
            dimension.add(Pair("Amazon", it.slotId))
        }
        return dimension
    }

    @JvmStatic
    fun log(args: EasyDfpArgs, adRequest: AdRequest) {
        // Interstitial is checked first; native args become "Multi" when they also request
        // banners; any other args type is logged as "Banner".
        val type = when {
            args is EasyDfpInterstitialArgs -> "Interstitial"
            args is EasyDfpNativeArgs -> if (args.requestBanners()) "Multi" else "Native"
            else -> "Banner"
        }
        // The ad type travels in label, as in the other loggers, while action stays empty.
        val message = Message(
                EVENT_TYPE,
                action = "",
                label = type,
                dimens = getDimension(args, adRequest),
                metrics = emptyList()
        )
        Logging.log(Hit(HIT_TYPE, message))
    }

}
