package com.gardenor.core.dfp

import com.google.android.gms.ads.doubleclick.PublisherAdRequest

/**
 * Args to provide in order to load & display an Ad.
 *
 * @property adUnitId an ad unit ID for the banner.
 * @property adRequest an ad request that describes the requested ad.
 */
open class EasyDfpArgs(
    val adUnitId: String,
    val adRequest: PublisherAdRequest = PublisherAdRequest.Builder().build()
)
