package com.gardenor.core.player.model

/**
 * Tracking pixel URLs of a post-roll ad, one list per playback event
 */
class PostRollPixels {
    /**
     * Every event list defaults to null rather than to an empty list.
     */
    var complete: List<String>? = null
    var error: List<String>? = null
    var firstQuartile: List<String>? = null
    var midpoint: List<String>? = null
    var start: List<String>? = null
    var thirdQuartile: List<String>? = null
}
