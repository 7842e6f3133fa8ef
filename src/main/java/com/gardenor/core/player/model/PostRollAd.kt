package com.gardenor.core.player.model

/**
 * Descriptor for a post-roll ad
 * @property dailymotionId Dailymotion id of the ad video
 * @property pixels tracking pixels of the ad
 */
data class PostRollAd(
    var title: String? = null,
    var description: String? = null,
    var movieId: String? = null,
    var snapshot: String? = null,
    var dailymotionId: String? = null,
    var clickUrl: String? = null,
    var pixels: PostRollPixels? = null
)
