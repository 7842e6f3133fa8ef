package com.gardenor.analytics.firebase

import android.app.Activity
import android.os.Bundle

import androidx.annotation.MainThread
import androidx.annotation.Size

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.logUserProfile

/**
 *
 * Rules:
 *
 * Event names or parameter names must:
 *
 * - Contain 40 characters or fewer
 * - Start with an alphabetic character
 * - Contain only alphanumeric characters and underscores ( _ )
 *
 * Parameter values must:
 *
 * - Contain 100 characters or fewer
 * - Item name parameters may contain 500 characters.
 */
class FAFeature {
    /**
     * Tag an event.
     * @param eventName name of event, must follow rules.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun event(@Size(min = 1, max = 40) eventName: String) = FAEventBuilder(eventName)

    /**
     * Delete a property.
     * @param key name of property to clear.
     */
    fun removeUserProperty(@Size(min = 1, max = 24) key: String) {
        // A null value is how Firebase Analytics clears a user property, so removal reuses the
        // setter.
        setUserProperty(key, null)
    }

    /**
     * Tags a screen view.
     * @param activity unused.
     * @param screenName name of screen.
     * @param screenClassOverride class name override.
     */
    @MainThread
    @Deprecated(
        "Use the version without activity",
        replaceWith = ReplaceWith("screen(screenName, screenClassOverride)")
    )
    /**
     * The activity argument is ignored; this delegates unchanged so old call sites keep compiling.
     */
    fun screen(
        activity: Activity,
        @Size(min = 1, max = 36) screenName: String,
        @Size(min = 1, max = 36) screenClassOverride: String? = null
    ) = screen(screenName, screenClassOverride)

    /**
     * Tags a screen view.
     * @param screenName name of screen.
     * @param screenClassOverride class name override.
     */
    @MainThread
    fun screen(
        @Size(min = 1, max = 36) screenName: String,
        @Size(min = 1, max = 36) screenClassOverride: String? = null
    ) = screenBuilder(screenName, screenClassOverride).tag()

    /**
     * Creates a screen view builder.
     * @param screenName name of screen.
     * @param screenClassOverride class name override.
     */
    fun screenBuilder(
        @Size(min = 1, max = 36) screenName: String,
        @Size(min = 1, max = 36) screenClassOverride: String? = null
    ) = FAScreenBuilder(screenName, screenClassOverride)

    /**
     * Set default parameters for all events.
     */
    fun setDefaultParameters(bundle: Bundle) {
        // Firebase gets the defaults first, then the same bundle is kept for internal readers.
        Firebase.analytics.setDefaultEventParameters(bundle)
        // Stores the caller's Bundle reference itself, so changing that bundle afterwards also
        // changes this value.
        defaultParameters = bundle
    }

    /**
     * Save a property.
     * @param key name of property.
     * @param value value to save.
     */
    fun setUserProperty(
        @Size(min = 1, max = 24) key: String,
        @Size(max = 36) value: String?
    ) {
        Firebase.analytics.setUserProperty(key, value)
        // The debug log runs only after the value has gone to Firebase, and only when
        // TagConfig.DEBUG is set.
        if (TagConfig.DEBUG) {
            logUserProfile(key, value)
        }
    }

    companion object {
        /**
         * Shared by every FAFeature instance. It stays Bundle.EMPTY until setDefaultParameters is
         * first called.
         */
        internal var defaultParameters: Bundle = Bundle.EMPTY
    }
}
