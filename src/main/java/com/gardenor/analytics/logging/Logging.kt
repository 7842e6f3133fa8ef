/*
 * Sends a hit to every registered LoggingComponent, and each one delivers it in its own way.
 */
package com.gardenor.analytics.logging

import com.gardenor.analytics.components.ComponentRegistrar
import com.gardenor.analytics.components.LoggingComponent

object Logging {
    @JvmStatic
    fun log(hit: Hit) {
        ComponentRegistrar.components.filterIsInstance<LoggingComponent>().forEach { it.log(hit) }
    }
}
