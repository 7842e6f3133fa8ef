package com.gardenor.core.dfp

import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.AdSize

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

/**
 * Fallback sizes, given as width by height, for banners given no sizes.
 */
internal val defaultAdSizes = arrayOf(
    AdSize(640, 106),
    AdSize(640, 200),
    AdSize(1536, 180),
    AdSize(2048, 180),
    AdSize(1536, 320),
    AdSize(2048, 320)
)
