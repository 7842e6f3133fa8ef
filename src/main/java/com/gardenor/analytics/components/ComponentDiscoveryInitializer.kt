/*
 * Runs component discovery during androidx.startup initialization with no prerequisite
 * initializers; repeated discovery calls return early.
 */
package com.gardenor.analytics.components

import android.content.Context
import androidx.startup.Initializer

class ComponentDiscoveryInitializer : Initializer<Unit> {
    override fun create(context: Context) = ComponentRegistrar.discoverComponents(context)
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
