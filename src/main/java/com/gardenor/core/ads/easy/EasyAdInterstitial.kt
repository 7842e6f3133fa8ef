/*
 * Creates the interstitial adapter for the configured ad server. For DFP, only the config's
 * dfpArgs are passed on, so mediationArgs is not read here.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import com.gardenor.core.ads.google.dfp.EasyDfpInterstitialAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.mediation.models.EasyMediationArgs

object EasyAdInterstitial {
    class Config(
            val dfpArgs: EasyDfpInterstitialArgs? = null,
            val mediationArgs: EasyMediationArgs? = null
    )
    fun createAdapter(context: Context, config: Config): EasyInterstitialBaseAdapter {
        return when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> EasyDfpInterstitialAdapter(context, config.dfpArgs)
        }
    }
}
