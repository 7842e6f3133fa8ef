package com.gardenor.util.activity

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reference to an Activity extra.
 *
 * If [name] is not provided, uses the delegated property name.
 */
private class ExtraDelegate<T : Any>(private val name: String? = null) : ReadOnlyProperty<Activity, T?> {
    /**
     * Returns null when the activity has no intent, no extras, or no value stored under the
     * resolved name.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        val name = name ?: property.name
        return thisRef.intent?.extras?.get(name) as T?
    }
}
