/*
 * Wraps banner outcomes in one sealed type, so a when expression can cover all five cases; every
 * case except NoBanner carries the banner view.
 */
package com.gardenor.core.ads.util

import android.view.View

sealed class BannerEvent {

    data class Click(
        val bannerView: View,
    ) : BannerEvent()

    data class Error(
        val bannerView: View,
        val error: Throwable?,
    ) : BannerEvent()

    data class Event(
        val bannerView: View,
        val name: String,
        val info: String,
    ) : BannerEvent()

    data class Load(
        val bannerView: View,
    ) : BannerEvent()

    object NoBanner : BannerEvent()
}
