/*
 * Backs a worker property with a value from its input data. getValue looks up the given name, or
 * the property's own name when none is given, and turns boxed arrays into primitive arrays. When
 * the key is absent it returns defaultValue.
 */
package com.gardenor.util.work

import androidx.work.ListenableWorker
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class InputDataDelegate<T>(
        private val name: String? = null,
        private val defaultValue: T
) : ReadOnlyProperty<ListenableWorker, T> {

    override fun getValue(thisRef: ListenableWorker, property: KProperty<*>): T {
        return thisRef.inputData.keyValueMap[name ?: property.name]?.run {
            when (this) {
                is Array<*> -> {
                    // The element type picks the conversion, so an Array<Int> of 1 and 2 becomes
                    // IntArray [1, 2]; other arrays are returned as stored.
                    val type = javaClass.componentType
                    when {
                        type == null -> this
                        Boolean::class.javaObjectType.isAssignableFrom(type) -> (this as Array<Boolean>).toBooleanArray()
                        Int::class.javaObjectType.isAssignableFrom(type) -> (this as Array<Int>).toIntArray()
                        Long::class.javaObjectType.isAssignableFrom(type) -> (this as Array<Long>).toLongArray()
                        Float::class.javaObjectType.isAssignableFrom(type) -> (this as Array<Float>).toFloatArray()
                        Double::class.javaObjectType.isAssignableFrom(type) -> (this as Array<Double>).toDoubleArray()
                        else -> this
                    }
                }
                else -> this
            }
        } as? T
                ?: defaultValue
    }
}
