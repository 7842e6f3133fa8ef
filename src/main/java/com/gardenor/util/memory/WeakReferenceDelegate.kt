package com.gardenor.util.memory

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class WeakReferenceDelegate<T>(initValue: T? = null) : ReadWriteProperty<Any?, T?> {
    /**
     * A null initial value stores no reference at all.
     */
    private var ref: WeakReference<T>? = initValue?.let { WeakReference(it) }

    /**
     * Can return null after the value is collected, even though null was never assigned.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref?.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref?.clear()
        // Assigning null drops the reference, so later reads return null.
        ref = value?.let { WeakReference(value) }
    }
}

/**
 * Property delegate keeping its value in a WeakReference: the value can be collected
 * unless it is referenced elsewhere.
 */
fun <T> weakRef(initValue: T? = null): ReadWriteProperty<Any?, T?> = WeakReferenceDelegate(initValue)
