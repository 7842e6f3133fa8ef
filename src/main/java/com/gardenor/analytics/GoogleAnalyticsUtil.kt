/*
 * Lets callers add trackers, fetch the main tracker or one by ID, and create GAFeature tags, all
 * through the component registered under its name.
 */
package com.gardenor.analytics

import android.content.Context
import androidx.annotation.RestrictTo
import com.google.android.gms.analytics.Tracker
import com.gardenor.analytics.components.ComponentRegistrar
import com.gardenor.analytics.ga.GAFeature

object GoogleAnalyticsUtil {
    fun gaTag() = GAFeature()

    fun gaTag(trackerId: String) = GAFeature(trackerId)

    private fun component() = ComponentRegistrar.getComponent(GoogleAnalyticsComponent.NAME) as GoogleAnalyticsComponent

    /**
     * Adds a Google Analytics tracker with the given [trackerId]; the first one added becomes the main tracker.
     */
    fun addGoogleAnalyticsTrackerId(context: Context, trackerId: String) {
        component().addTrackerId(context, trackerId)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun getMainGoogleAnalyticsTracker(): Tracker? =
        component().run { mainTrackerId?.let { trackers[it] } }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun getGoogleAnalyticsTracker(trackerId: String): Tracker? = component().trackers[trackerId]
}
