/*
 * Sends a resource event whose flow direction comes from the sign of amount, while the SDK
 * receives only the magnitude.
 */
package com.gardenor.analytics.gameanalytics.event

import com.gameanalytics.sdk.GAResourceFlowType
import com.gameanalytics.sdk.GameAnalytics
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log
import kotlin.math.abs

data class GameAnalyticsResourceEventTag(private val itemType: String, private val currency: String, private val id: String, private val amount: Int) : GameAnalyticsEventTag {

    /**
     * Zero counts as Sink. For example, amount 5 gives Source with 5, -5 gives Sink with 5, and 0
     * gives Sink with 0.
     */
    private val flowType = if (amount > 0) GAResourceFlowType.Source else GAResourceFlowType.Sink

    override val type: String = "resource"
    override val identifiers = sequenceOf(flowType, itemType, id, currency, amount)

    override fun tag() {
        GameAnalytics.addResourceEvent(flowType, currency, abs(amount), itemType, id)

        if (TagConfig.DEBUG) {
            log()
        }
    }

}
