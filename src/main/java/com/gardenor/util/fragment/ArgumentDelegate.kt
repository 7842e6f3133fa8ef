package com.gardenor.util.fragment

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate to access argument from a bundle as a property
 *
 * ```
 * // Separate the property name from argument key
 * val foo by argument<Int>("argument.key")
 *
 * // Use property name as argument key
 * val bar by argument<Boolean>() // will be the "bar" argument
 * ```
 *
 * @property name Name of the argument can be set explicitly or default to the property name
 */
private class ArgumentDelegate<T : Any>(private val name: String? = null) : ReadOnlyProperty<Fragment, T?> {

    /**
     * The cast to T? is unchecked under erasure, so a stored value of another type passes here and
     * fails only where the property is used.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.get(name ?: property.name) as T?
}
