package com.gardenor.core.list.ads.utils
import com.gardenor.core.ads.util.BannerEvent

/**
 * Load, NoBanner and Click carry no data, so each is one shared object. Error and Event are plain
 * classes and compare by identity.
 */
sealed class PureBannerEvent {
    /**
     * Pure equivalent of [BannerEvent.Load]
     */
    object Load : PureBannerEvent()

    /**
     * Pure equivalent of [BannerEvent.NoBanner]
     */
    object NoBanner : PureBannerEvent()

    /**
     * Pure equivalent of [BannerEvent.Error]
     */
    class Error(val error: Throwable?) : PureBannerEvent()

    /**
     * Pure equivalent of [BannerEvent.Click]
     */
    object Click : PureBannerEvent()

    /**
     * Pure equivalent of [BannerEvent.Event]
     */
    class Event(val name: String?, val info: String?) : PureBannerEvent()
}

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
