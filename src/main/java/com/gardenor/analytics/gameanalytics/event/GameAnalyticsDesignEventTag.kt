/*
 * Sends a design event whose name is the components joined with colons, with an optional numeric
 * value, and calls log() when TagConfig.DEBUG is set. equals, hashCode and toString are overridden
 * so that the array is compared, hashed and printed by its contents rather than by reference.
 */
package com.gardenor.analytics.gameanalytics.event

import com.gameanalytics.sdk.GameAnalytics
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log

data class GameAnalyticsDesignEventTag(private val components: Array<String>, private val value: Double? = null): GameAnalyticsEventTag {

    override val type: String = "design"
    /**
     * plus(value) appends the value even when it is null, so ["level", "start"] with no value
     * gives "level", "start", null.
     */
    override val identifiers = components.asSequence().plus(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameAnalyticsDesignEventTag

        if (!components.contentEquals(other.components)) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = components.contentHashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "GameAnalyticsDesignEventTag(components=${components.contentToString()}, value=$value)"

    override fun tag() {
        // An empty array sends nothing, but log() still runs below.
        if (components.isNotEmpty()) {
            val designEvent = components.joinToString(":")
            if (value == null) {
                GameAnalytics.addDesignEvent(designEvent)
            } else {
                GameAnalytics.addDesignEvent(designEvent, value)
            }
        }

        if (TagConfig.DEBUG) {
            log()
        }
    }

}
