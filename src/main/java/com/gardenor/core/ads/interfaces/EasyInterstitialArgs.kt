/*
 * Args for an interstitial ad that can build both its loader and its adapter from a Context.
 */
package com.gardenor.core.ads.interfaces

import android.content.Context
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader

interface EasyInterstitialArgs : EasyAdArgs {
    fun createInterstitialContainer(context: Context): EasyInterstitialLoader<*>
    fun createInterstitialAdapter(context: Context): EasyInterstitialBaseAdapter
}
