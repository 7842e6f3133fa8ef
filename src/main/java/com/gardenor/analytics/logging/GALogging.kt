/*
 * Maps a Google Analytics tag to a Message by its runtime subtype and logs it as a Hit of type
 * "GA". Event tags keep category, action, label, dimensions and metrics. Screen tags keep the
 * screen name with dimensions and metrics. Timing tags keep only their type. Any other GATag
 * subtype produces no Hit.
 */
package com.gardenor.analytics.logging

import com.gardenor.analytics.ga.GATag
import com.gardenor.analytics.ga.event.GAEventTag
import com.gardenor.analytics.ga.screen.GAScreenTag
import com.gardenor.analytics.ga.timing.GATimingTag

internal object GALogging {
    const val HIT_TYPE = "GA"
    const val EVENT_TYPE = "event"
    const val SCREEN_TYPE = "screenview"
    const val TIMING_TYPE = "timing"

    private fun getLoggingDimens(gaTag: GATag): List<Pair<String, String>> {
        val customDimens = gaTag.customDimens

        return customDimens.toAttributes()
    }

    private fun getLoggingMetrics(gaTag: GATag): List<Pair<String, String>> {
        val metrics = gaTag.metrics

        return metrics.toAttributes()
    }

    /**
     * JvmStatic lets Java callers write GALogging.log(tag) without going through INSTANCE.
     */
    @JvmStatic
    fun log(gaTag: GATag) {
        val message = when (gaTag) {
            is GAEventTag -> {
                Message(
                    EVENT_TYPE,
                    category = gaTag.category,
                    action = gaTag.action,
                    label = gaTag.label,
                    attributes = getLoggingDimens(gaTag),
                    metrics = getLoggingMetrics(gaTag)
                )
            }
            is GAScreenTag -> {
                Message(
                    SCREEN_TYPE,
                    screen = gaTag.screenName,
                    attributes = getLoggingDimens(gaTag),
                    metrics = getLoggingMetrics(gaTag)
                )
            }
            is GATimingTag -> {
                // No timing fields are copied, so these hits show only "timing".
                Message(
                    TIMING_TYPE
                )
            }
            else -> {
                null
            }
        }
        // Skipping null keeps unsupported tag types from reaching Logging.log.
        if (message != null) {
            Logging.log(
                Hit(
                    HIT_TYPE,
                    message
                )
            )
        }
    }
}
