/*
 * Holds global analytics settings: the debug flag set at startup and an optional logger used by
 * AnalyticsUtil.
 */
package com.gardenor.analytics

import com.gardenor.analytics.logging.AnalyticsLogging

object TagConfig {
    @JvmField
    var DEBUG = false

    internal var logging: AnalyticsLogging? = null
        private set

    @JvmStatic
    val isAnalyticsLoggingSet: Boolean
        get() = logging != null

    fun setAnalyticsLogging(logging: AnalyticsLogging) {
        this.logging = logging
    }
}
