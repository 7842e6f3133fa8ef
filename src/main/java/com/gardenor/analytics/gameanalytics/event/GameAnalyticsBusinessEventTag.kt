/*
 * Records a purchase with the GameAnalytics SDK as a business event. tag() picks the
 * store-validated call, which adds the receipt, "google_play" and the signature, or else the plain
 * call, and then calls log() only when TagConfig.DEBUG is on.
 */
package com.gardenor.analytics.gameanalytics.event

import com.gameanalytics.sdk.GameAnalytics
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log

data class GameAnalyticsBusinessEventTag @JvmOverloads constructor(
        private val currency: String,
        private val amount: Int,
        private val itemType: String,
        private val itemId: String,
        private val cartType: String = "",
        private val viaStore: Boolean = false,
        private val receipt: String? = null,
        private val signature: String? = null
) : GameAnalyticsEventTag {

    override val type: String = "business"
    /**
     * The order here is itemType, itemId, cartType, currency, amount, which differs from the
     * constructor order.
     */
    override val identifiers = sequenceOf(itemType, itemId, cartType, currency, amount)

    override fun tag() {
        when (viaStore) {
            true -> GameAnalytics.addBusinessEvent(currency, amount, itemType, itemId, cartType, receipt, "google_play", signature)
            false -> GameAnalytics.addBusinessEvent(currency, amount, itemType, itemId, cartType)
        }

        if (TagConfig.DEBUG) {
            log()
        }
    }

}
