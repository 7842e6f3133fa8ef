/*
 * Creates Firebase Analytics tag features for callers and holds no state.
 */
package com.gardenor.analytics

import com.gardenor.analytics.firebase.FAFeature

object FirebaseAnalyticsUtil {
    fun faTag() = FAFeature()
}
