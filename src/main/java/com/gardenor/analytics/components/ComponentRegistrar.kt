/*
 * Keeps one registry of components by name, filled once by discovery from the discovery service's
 * manifest metadata and afterwards by explicit registration. Registration, unregistration and
 * discovery share one lock; lookups read the same map.
 */
package com.gardenor.analytics.components

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.RestrictTo
import com.gardenor.analytics.R
import com.gardenor.util.compat.getServiceInfoCompat

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ComponentRegistrar {
    private var isDiscovered = false
    private val componentsByName = mutableMapOf<String, Component>()
    @PublishedApi
    @get:JvmName("getAllComponents")
    internal val components: Sequence<Component> = componentsByName.values.asSequence()
    private val componentInitMutex = Any()

    inline fun <reified C : Component> getComponents(): Sequence<C> = components.filterIsInstance<C>()

    /**
     * Unchecked cast; nothing here checks that the name exists or that the type matches.
     */
    fun <C : Component> getComponent(name: String): C = componentsByName[name] as C

    fun hasComponent(name: String) = componentsByName.containsKey(name)

    /**
     * Initializes every stored component again, including ones already initialized during
     * discovery or registration.
     */
    fun initComponents(context: Context) {
        componentsByName.forEach { (_, component) ->
            component.init(context)
        }
    }

    fun registerComponent(context: Context, component: Component): Boolean = synchronized(componentInitMutex) {
        // A duplicate name is rejected and the first instance kept; initOnDiscovery components are
        // initialized inside the lock.
        if (componentsByName.containsKey(component.name)) return false
        componentsByName[component.name] = component
        if (component.initOnDiscovery) {
            component.init(context)
        }
        true
    }

    fun unregisterComponent(component: Component): Boolean = synchronized(componentInitMutex) {
        componentsByName.remove(component.name) != null
    }

    fun discoverComponents(context: Context): Unit = synchronized(componentInitMutex) {
        if (isDiscovered) return

        context.packageManager
            .getServiceInfoCompat(
                ComponentName(context, ComponentDiscoveryService::class.java),
                PackageManager.GET_META_DATA
            )
            .metaData
            .let { metaData ->
                val componentKey = context.getString(R.string.core_analytics_component_key)
                // Keeps only metadata entries whose value equals the component key string; each
                // key is a class name built through its no-arg constructor.
                metaData
                    .keySet().asSequence()
                    .map { key -> key to metaData.getString(key) }
                    .filter { (_, value) -> value == componentKey }
                    .map { (className, _) ->
                        Class.forName(className).newInstance() as Component
                    }
                    .onEach { component ->
                        if (component.initOnDiscovery) {
                            // The sequence is lazy, so creation and init run as associateByTo
                            // consumes it; a later duplicate name replaces the earlier entry.
                            component.init(context)
                        }
                    }
            }
            .associateByTo(componentsByName) { it.name }

        // Set only after every entry is stored, so a throwing constructor leaves the flag false
        // and lets discovery run again.
        isDiscovered = true
    }
}
