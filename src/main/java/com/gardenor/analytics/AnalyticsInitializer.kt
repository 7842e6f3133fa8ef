/*
 * Runs at app startup through androidx.startup, after component discovery, to set the shared debug
 * flag from resources and then initialize the registered analytics components.
 */
package com.gardenor.analytics

import android.content.Context
import androidx.startup.Initializer
import com.gardenor.analytics.components.ComponentDiscoveryInitializer
import com.gardenor.analytics.components.ComponentRegistrar
import com.gardenor.util.application.isAppDebuggable

class AnalyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) = createAnalytics(context)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(ComponentDiscoveryInitializer::class.java)

    fun createAnalytics(context: Context) {
        // When auto-enable is on, debug follows the app's debuggable flag; otherwise the
        // force-debug resource decides.
        TagConfig.DEBUG = if (context.resources.getBoolean(R.bool.core_analytics_auto_enable_debug))
            context.isAppDebuggable
        else
            context.resources.getBoolean(R.bool.core_analytics_force_debug)

        // Runs after the flag is set, so setup code reading TagConfig.DEBUG sees the resolved
        // value.
        ComponentRegistrar.initComponents(context)
    }
}
