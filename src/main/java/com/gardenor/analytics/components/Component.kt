package com.gardenor.analytics.components

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * The registrar keys components by name, so only one component per name can be registered.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface Component {
    /** Name of the component */
    val name: String

    /** Controls whether the component should be initialized during discovery */
    val initOnDiscovery: Boolean get() = false

    /** Initializes the component */
    fun init(context: Context)
}
