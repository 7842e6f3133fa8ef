package com.gardenor.core.list.ads.utils

import com.gardenor.core.ads.util.BannerEvent

/**
 * Maps each BannerEvent case one to one, copying error, name and info into the matching
 * PureBannerEvent.
 */
fun BannerEvent.toPure(): PureBannerEvent = when (this) {
    is BannerEvent.Load -> PureBannerEvent.Load
    is BannerEvent.NoBanner -> PureBannerEvent.NoBanner
    is BannerEvent.Error -> PureBannerEvent.Error(error = error)
    is BannerEvent.Click -> PureBannerEvent.Click
    is BannerEvent.Event -> PureBannerEvent.Event(name = name, info = info)
}
