/*
 * Logs a Firebase screen_view event built from the screen name, an optional class override and the
 * params added through the inherited setters, then logs the screen name locally when
 * TagConfig.DEBUG is set.
 */
package com.gardenor.analytics.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.logScreen

/**
 * Convenient screen_view builder.
 */
class FAScreenBuilder(
    private val screenName: String, private val screenClassOverride: String? = null
) : FABuilder<FAScreenBuilder>() {
    /**
     * Tags this in Firebase Analytics.
     */
    override fun tag() {
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                // With no override, the screen class key is left out of the event.
                if (screenClassOverride != null) {
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassOverride)
                }
                // Added last, so a param set under the screen name or screen class key replaces
                // the value put above.
                putAll(params)
            }
        )
        if (TagConfig.DEBUG) {
            logScreen(screenName)
        }
    }
}
