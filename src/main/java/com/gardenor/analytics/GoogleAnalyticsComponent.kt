/*
 * Keeps Google Analytics trackers keyed by tracker ID, created from a resource array at init or
 * added later, and remembers the first ID added as the main tracker.
 */
package com.gardenor.analytics

import android.content.Context
import androidx.collection.ArrayMap
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.gardenor.analytics.components.Component

internal class GoogleAnalyticsComponent : Component {
    override val name: String = NAME

    internal var mainTrackerId: String? = null
        private set
    internal val trackers = ArrayMap<String, Tracker>()

    internal fun addTrackerId(context: Context, trackerId: String) {
        // Only the first ID ever added becomes main; later additions, including duplicates, leave
        // it unchanged.
        if (mainTrackerId == null) {
            mainTrackerId = trackerId
        }
        val googleAnalytics = GoogleAnalytics.getInstance(context)
        val tracker = googleAnalytics.newTracker(trackerId)
        tracker.enableAdvertisingIdCollection(true)
        // Adding an existing ID replaces its tracker with a newly created one.
        trackers[trackerId] = tracker
    }

    override fun init(context: Context) {
        context.resources.getStringArray(com.gardenor.analytics.ga.R.array.core_analytics_ga_trackers).forEach {
            addTrackerId(context, it)
        }
    }

    companion object {
        const val NAME = "GoogleAnalytics"
    }
}
