/*
 * Wraps the Estat measurement library as a component. The no-argument init reads the enable,
 * device ID and debug resources. The overload starts the library and marks the component
 * initialized.
 */
package com.gardenor.analytics

import android.content.Context
import com.gardenor.analytics.components.Component
import com.gardenor.util.application.isAppDebuggable
import fr.evdevio.mesure.library.android.Estat

internal class EstatAnalyticsComponent : Component {
    override val name: String = NAME
    /**
     * Not consulted by init; it is read and written through EvdevioAnalyticsUtil.
     */
    internal var isEnabled = true

    internal var isInitialized = false
        private set

    override fun init(context: Context) {
        val debug = if (context.resources.getBoolean(R.bool.core_analytics_auto_enable_debug))
            context.isAppDebuggable
        else
            context.resources.getBoolean(R.bool.core_analytics_force_debug)
        // If the enable resource is false, the library stays uninitialized and isInitialized stays
        // false.
        if (context.resources.getBoolean(com.gardenor.analytics.evdevio.R.bool.core_analytics_evdevio_enable))
            init(context, context.getString(com.gardenor.analytics.evdevio.R.string.core_analytics_evdevio_device_id), debug)
    }

    @Synchronized
    internal fun init(context: Context, deviceId: String? = null, debug: Boolean = TagConfig.DEBUG) {
        // A blank or null device ID reaches Estat as null.
        Estat.init(context, if (deviceId.isNullOrBlank()) null else deviceId)
        Estat.setLog(debug)
        isInitialized = true
    }

    companion object {
        const val NAME = "Médiamétrie"
    }
}
