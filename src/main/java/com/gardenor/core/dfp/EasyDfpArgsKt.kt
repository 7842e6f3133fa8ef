@file:JvmName("EasyDfpArgsKt")

package com.gardenor.core.dfp

import com.google.android.gms.ads.AdSize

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
