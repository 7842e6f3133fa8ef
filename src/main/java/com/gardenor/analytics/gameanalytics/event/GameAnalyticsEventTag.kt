/*
 * Shared contract for event tags: a type label, the values that identify the event, and tag() to
 * send it.
 */
package com.gardenor.analytics.gameanalytics.event

interface GameAnalyticsEventTag {
    val type: String
    val identifiers: Sequence<*>
    fun tag()
}
