/*
 * Forwards non-blank messages to the configured analytics logger, if one is set.
 */
package com.gardenor.analytics

object AnalyticsUtil {
    @JvmStatic
    fun logForAnalytics(logMessage: String?) {
        if (!logMessage.isNullOrBlank()) {
            TagConfig.logging?.log(logMessage)
        }
    }
}
