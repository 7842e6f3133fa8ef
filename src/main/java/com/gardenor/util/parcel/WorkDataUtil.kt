/*
 * Converts between WorkManager's Data and enums or Android Bundles. Enums are stored as their name
 * strings and read back with valueOf, which throws IllegalArgumentException for a name the enum
 * lacks. putValue picks the typed Data.Builder setter for a value from its runtime type. toBundle
 * and toData copy every key from one container to the other.
 */
@file:JvmName("WorkDataUtil")

package com.gardenor.util.parcel

import android.os.Bundle
import androidx.work.Data

inline fun <reified T : Enum<T>> Data.getEnum(key: String): T? {
    // A missing key gives null. An unknown name throws instead of giving null.
    return getString(key)?.let { enumValueOf<T>(it) }
}

inline fun <reified T : Enum<T>> Data.getEnumList(key: String): List<T>? {
    return getStringArray(key)?.map { enumValueOf<T>(it) }
}

/**
 * A null enum stores a null string, which getEnum reads back as null.
 */
fun <T : Enum<T>> Data.Builder.putEnum(key: String, enumValue: T?) =
    putString(key, enumValue?.name)

/**
 * An empty list stores an empty String array, not null.
 */
fun <T : Enum<T>> Data.Builder.putEnumList(key: String, value: List<T>) =
    putStringArray(key, value.map { it.name }.toTypedArray())

fun Data.Builder.putValue(key: String, value: Any?) = when (value) {
    null -> putString(key, null)
    is Boolean -> putBoolean(key, value)
    is Byte -> putByte(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    is Double -> putDouble(key, value)
    is String -> putString(key, value)
    is BooleanArray -> putBooleanArray(key, value)
    is ByteArray -> putByteArray(key, value)
    is IntArray -> putIntArray(key, value)
    is LongArray -> putLongArray(key, value)
    is FloatArray -> putFloatArray(key, value)
    is DoubleArray -> putDoubleArray(key, value)
    is Array<*> -> {
        // Arrays always have a component type, so this check does not fail here. String[] is
        // accepted, while an Integer[] throws below.
        val componentClass = requireNotNull(value::class.java.componentType)
        if (String::class.java.isAssignableFrom(componentClass)) {
            @Suppress("UNCHECKED_CAST")
            putStringArray(key, value as Array<String?>)
        } else {
            throw IllegalArgumentException("Illegal value array of type ${componentClass.canonicalName} for key $key")
        }
    }
    else -> throw IllegalArgumentException("Key $key has invalid type ${value::class.java.canonicalName}")
}

fun Data.toBundle() = Bundle().apply {
    for ((key, v) in keyValueMap) {
        // Boxed arrays are turned into primitive arrays before being put in the bundle
        val value = when {
            v !is Array<*> -> v
            else -> when (requireNotNull(v::class.java.componentType)) {
                Byte::class.javaObjectType -> (v as Array<Byte>).toByteArray()
                Boolean::class.javaObjectType -> (v as Array<Boolean>).toBooleanArray()
                Int::class.javaObjectType -> (v as Array<Int>).toIntArray()
                Long::class.javaObjectType -> (v as Array<Long>).toLongArray()
                Float::class.javaObjectType -> (v as Array<Float>).toFloatArray()
                Double::class.javaObjectType -> (v as Array<Double>).toDoubleArray()
                else -> v
            }
        }
        putValue(key, value)
    }
}

fun Bundle.toData() = Data.Builder().apply {
    for (key in keySet()) {
        // A Bundle value with no branch in putValue, such as a Parcelable or a Short, throws
        // IllegalArgumentException and stops the conversion.
        putValue(key, get(key))
    }
}.build()

/**
 * Class-based forms of the enum getters, for callers without a reified type.
 */
fun <T : Enum<T>> Data.getEnum(key: String, clazz: Class<T>) =
    getString(key)?.let { java.lang.Enum.valueOf(clazz, it) }

fun <T : Enum<T>> Data.getEnumList(key: String, clazz: Class<T>): List<T>? =
    getStringArray(key)?.map { java.lang.Enum.valueOf(clazz, it) }
