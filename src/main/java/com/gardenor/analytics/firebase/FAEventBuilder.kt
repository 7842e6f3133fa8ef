package com.gardenor.analytics.firebase

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log

/**
 * Event builder: [tag] logs the event with its params to Firebase Analytics.
 */
class FAEventBuilder(val name: String) : FABuilder<FAEventBuilder>() {
    override fun tag() {
        Firebase.analytics.logEvent(name, params)
        if (TagConfig.DEBUG) {
            log()
        }
    }
}
