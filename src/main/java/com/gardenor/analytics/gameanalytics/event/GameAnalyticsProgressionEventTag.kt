/*
 * Sends a progression event with up to three level names and an optional score, then calls log()
 * when TagConfig.DEBUG is set.
 */
package com.gardenor.analytics.gameanalytics.event

import com.gameanalytics.sdk.GAProgressionStatus
import com.gameanalytics.sdk.GameAnalytics
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log

data class GameAnalyticsProgressionEventTag @JvmOverloads constructor(
        private val status: GAProgressionStatus,
        private val progression01: String,
        private val progression02: String? = null,
        private val progression03: String? = null,
        private val score: Double? = null
) : GameAnalyticsEventTag {

    override val type: String = "progression"
    override val identifiers = sequenceOf(status, progression01, progression02, progression03, score)

    override fun tag() {
        if (score == null) {
            // A missing second or third level is passed as an empty string, so the SDK always
            // receives three names.
            GameAnalytics.addProgressionEvent(status, progression01, progression02 ?: "", progression03 ?: "")
        } else {
            // The score overload is used only when a score was given.
            GameAnalytics.addProgressionEvent(status, progression01, progression02 ?: "", progression03 ?: "", score!!)
        }

        if (TagConfig.DEBUG) {
            log()
        }
    }

}
