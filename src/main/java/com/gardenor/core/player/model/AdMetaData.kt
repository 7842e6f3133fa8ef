/*
 * Holds ad skip and click data; fromExoAdEvent fills only skipOffset and adData from an IMA ad
 * event, leaving the other fields null.
 */
package com.gardenor.core.player.model

import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlin.math.roundToInt

class AdMetaData {
    var skipMessage: String? = null
    var skipText: String? = null
    var skipOffset: Int? = null
    var adData: MutableMap<String, String>? = null
    var clickThroughUrl: String? = null

    companion object {
        fun fromExoAdEvent(adMetaEvent: AdEvent): AdMetaData {
            return AdMetaData().apply {
                // Rounds the skip time to a whole number, e.g. 5.5 becomes 6.
                skipOffset = adMetaEvent.ad.skipTimeOffset.roundToInt()
                adData = adMetaEvent.adData
            }
        }
    }
}
