package com.gardenor.analytics.logging

/**
 * Receives the text form of every tag while set in [com.gardenor.analytics.TagConfig].
 */
fun interface AnalyticsLogging {
    fun log(message: String)
}
