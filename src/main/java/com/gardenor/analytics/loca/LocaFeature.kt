package com.gardenor.analytics.loca

import android.util.SparseArray
import com.localytics.android.Localytics
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.loca.event.LocaEventTag
import com.gardenor.analytics.logging.LocaLogging

/**
 * Localytics tagging: events, screens, profile attributes and custom dimensions.
 */
class LocaFeature {
    fun event(name: String) = LocaEventTag.LocaEventTagBuilder(name)

    fun tagScreen(screenName: String) {
        TagManager.checkInit()
        Localytics.tagScreen(screenName)
        if (TagConfig.DEBUG) LocaLogging.logScreen(screenName)
    }

    fun profileAttributes() = ProfileAttributes()

    fun customDims() = CustomDims()

    /**
     * Each attribute is set on the Localytics profile at once.
     */
    class ProfileAttributes internal constructor() {
        fun attribute(name: String, value: String?) = apply {
            TagManager.checkInit()
            Localytics.setProfileAttribute(name, value)
            if (TagConfig.DEBUG) LocaLogging.logProfileAttributes(mapOf(name to value))
        }
    }

    /**
     * Each custom dimension is set in Localytics at once.
     */
    class CustomDims internal constructor() {
        fun customDim(index: Int, value: String?) = apply {
            TagManager.checkInit()
            Localytics.setCustomDimension(index, value)
            if (TagConfig.DEBUG) LocaLogging.logCustomDimensions(SparseArray<String>().apply { put(index, value) })
        }
    }
}
