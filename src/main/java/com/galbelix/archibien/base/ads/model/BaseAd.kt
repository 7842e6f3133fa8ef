package com.galbelix.archibien.base.ads.model

import com.galbelix.archibien.base.ads.AdsManager

interface BaseAd {
    /**
     * determine if the ad is enabled or not
     *
     * @return true if ad enabled
     */
    fun isEnabled(): Boolean {
        // By default this follows the global AdsManager switch. An implementer can override it for
        // a single ad.
        return AdsManager.isEnabled()
    }
}
