/*
 * Describes one banner source: how to build its EasyBannerAdapter and its banner View for a
 * Context.
 */
package com.gardenor.core.ads.mediation.compose

import android.content.Context
import android.view.View
import com.gardenor.core.ads.interfaces.EasyBannerAdapter

interface EasyBannerAdapterDefinition {
    fun createAdapter(context: Context): EasyBannerAdapter<*, *>
    fun createBannerView(context: Context): View
}
