/*
 * Logs a GameAnalytics event as a Hit with its type, its non-null identifiers joined by ":", and
 * the three custom dimensions GAState holds at the moment log runs.
 */
@file:JvmName("GameAnalyticsLogging")

package com.gardenor.analytics.logging

import com.gameanalytics.sdk.state.GAState
import com.gardenor.analytics.gameanalytics.event.GameAnalyticsEventTag

internal const val GAME_ANALYTICS_HIT_TYPE = "GameAnalytics"

internal fun GameAnalyticsEventTag.log() {
    Logging.log(Hit(GAME_ANALYTICS_HIT_TYPE, Message(
        type,
        label = identifiers.filterNotNull().joinToString(":"),
        attributes = listOf(
            "01" to GAState.getDimension01(),
            "02" to GAState.getDimension02(),
            "03" to GAState.getDimension03()
        )
    )))
}
