@file:JvmName("BundleUtil")

package com.gardenor.util.parcel

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.LongSparseArray
import android.util.Size
import android.util.SizeF
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import com.gardenor.util.compat.getParcelableArrayCompat
import java.io.Serializable
import kotlin.PublishedApi
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

/**
 * Get all the key-value pairs of this [Bundle].
 * @return A [Sequence] with all key-value pairs unwrapped in [Pair]s.
 *
 * ```
 * bundleOf("key0" to "value",
 *          "key1" to "value1")
 *              .asSequence()
 *              .drop(1)
 *              .toList() == listOf("key1" to "value1")
 * ```
 */
fun Bundle.asSequence(): Sequence<Pair<String, Any?>> = keySet()
    .asSequence()
    .map { it to get(it) }

/**
 * @return `true` if [value] is accepted by the [Bundle] as a value, `false` otherwise.
 */
fun canBeSavedInBundle(value: Any?): Boolean = when (value) {
    null,
    is Boolean, is Byte, is Char, is Double, is Float, is Int, is Long, is Short,
    is Bundle,
    is CharSequence, is Parcelable,

    is BooleanArray, is ByteArray, is CharArray, is DoubleArray, is FloatArray, is IntArray, is LongArray, is ShortArray -> true

    is Array<*> -> {
        // Never null, because value is a JVM array. The check uses the declared element type, so
        // an Array<Any> holding only strings is still rejected.
        val componentType = value::class.java.componentType!!
        Parcelable::class.java.isAssignableFrom(componentType) ||
            String::class.java.isAssignableFrom(componentType) ||
            CharSequence::class.java.isAssignableFrom(componentType) ||
            java.io.Serializable::class.java.isAssignableFrom(componentType)
    }

    is Serializable,
    is IBinder,
    is Size,
    is SizeF -> true

    else -> false
}

/**
 * Compares two [Bundle]s for equality.
 * @param other The [Bundle] to compare to.
 * @return `true` if the two [Bundle]s are equal, `false` otherwise.
 */
fun Bundle.contentEquals(other: Bundle): Boolean {
    // Bundle does not override equals, so this shortcut only fires when both references point to
    // the same instance.
    if (this == other) return true
    val keys = this.keySet()
    // Differing key sets end the comparison early, so the loop below can read every key from both
    // bundles.
    if (keys != other.keySet()) return false

    for (key in keys) {
        val value = this[key]
        val otherValue = other[key]

        // Despite its name, each branch yields true when the pair differs, and a difference
        // returns false at once.
        val areEqual = when {
            // Nested bundles are compared recursively, since their own equals is identity only.
            value is Bundle && otherValue is Bundle -> !value.contentEquals(otherValue)
            value is BooleanArray && otherValue is BooleanArray -> !value.contentEquals(otherValue)
            value is ByteArray && otherValue is ByteArray -> !value.contentEquals(otherValue)
            value is CharArray && otherValue is CharArray -> !value.contentEquals(otherValue)
            value is DoubleArray && otherValue is DoubleArray -> !value.contentEquals(otherValue)
            value is IntArray && otherValue is IntArray -> !value.contentEquals(otherValue)
            value is FloatArray && otherValue is FloatArray -> !value.contentEquals(otherValue)
            value is LongArray && otherValue is LongArray -> !value.contentEquals(otherValue)
            value is ShortArray && otherValue is ShortArray -> !value.contentEquals(otherValue)
            // contentDeepEquals also descends into arrays nested inside the array.
            value is Array<*> && otherValue is Array<*> -> !value.contentDeepEquals(otherValue)
            else -> value != otherValue
        }
        if (areEqual) {
            return false
        }
    }

    // Reached only when every key held matching values in both bundles.
    return true
}

//key-value structures are stored in a Bundle under 2 keys :
//one with the "__keys" suffix for the keys and one with the "__values" suffix for the values
@PublishedApi
internal inline val String.compositeKeys: Pair<String, String>
    get() = this + "__keys" to this + "__values"

/**
 * Returns null unless both composite entries exist. A half-present pair is treated as absent.
 */
@PublishedApi
internal inline fun <T> Bundle.getKeyValueType(
    key: String,
    crossinline extract: (Bundle, String, String) -> T?,
): T? =
    key.compositeKeys.takeIf { (keysKey, valuesKey) ->
        containsKey(keysKey) && containsKey(valuesKey)
    }?.let { (keysKey, valuesKey) ->
        extract(this, keysKey, valuesKey)
    }


@PublishedApi
internal inline fun <T> Bundle.putKeyValueType(
    key: String,
    value: T?,
    crossinline put: Bundle.(keysKey: String, valuesKey: String, value: T) -> Unit,
) {
    // For example, "ids" becomes "ids__keys" and "ids__values". Both entries are always written or
    // removed together.
    val (keysKey, valuesKey) = key.compositeKeys
    // A null value removes both entries instead of storing nulls, so the matching getter then
    // returns null.
    if (value == null) {
        remove(keysKey)
        remove(valuesKey)
    } else {
        this.put(keysKey, valuesKey, value)
    }
}

/**
 * @return The [Enum] value of type [T] with the [key] key.
 */
fun <T : Enum<T>> Bundle.getEnum(key: String, clazz: Class<T>): T? = getString(key)?.let { java.lang.Enum.valueOf(clazz, it) }

/**
 * Get a [Collection] of [Enum] values of type [T].
 * @return A [Collection] of [Enum] values of type [T] with the [key] key.
 */
fun <T : Enum<T>> Bundle.getEnumList(key: String, clazz: Class<T>): List<T>? =
    getStringArrayList(key)
        ?.map { java.lang.Enum.valueOf(clazz, it) }

/**
 * put the given enum value for key
 * it replaces the previous value in the bundle with the same key if any
 * @param key key for enum value
 * @param enumValue enum value to save, if null, a null value is saved.
 */
fun <T : Enum<T>> Bundle.putEnum(key: String, enumValue: T?) {
    // A null enum stores a null string, which getEnum reads back as null.
    putString(key, enumValue?.name)
}

/**
 * Save [value] in this [Bundle] with the [key] key.
 */
fun <T : Enum<T>> Bundle.putEnumList(key: String, value: List<T>?) {
    // Constants are stored by name, so renaming one makes Enum.valueOf throw
    // IllegalArgumentException when an older bundle is read.
    val stringValues = value?.mapTo(ArrayList()) { it.name }
    putStringArrayList(key, stringValues)
}

/**
 * Save a [SparseIntArray] in this [Bundle] with the [key] key.
 */
fun Bundle.putSparseIntArray(key: String, value: SparseIntArray?) = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (value == null) {
        //in case the value is null we remove the keys if present
        remove(keysKey)
        remove(valuesKey)
    } else {
        val intArray = IntArray(value.size())
        val intValArray = IntArray(value.size())
        // Keys and values are written at the same index, so the two arrays stay parallel. The keys
        // come out in the ascending order that sparse arrays keep.
        for (i in 0 until value.size()) {
            intArray[i] = value.keyAt(i)
            intValArray[i] = value.valueAt(i)
        }
        putIntArray(keysKey, intArray)
        putIntArray(valuesKey, intValArray)
    }
}

@Suppress("UNCHECKED_CAST")
/**
 * @return The [SparseIntArray] with the [key] key.
 */
fun Bundle.getSparseIntArray(key: String): SparseIntArray? = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (containsKey(keysKey) && containsKey(valuesKey)) {
        val keys = getIntArray(keysKey)
        val values = getIntArray(valuesKey)
        if (keys != null && values != null) {
            // Presizing to keys.size avoids growth while refilling.
            val sparseArray = SparseIntArray(keys.size)
            // Assumes the values array has at least keys.size entries, as the setter writes both
            // from the same size. A shorter array throws ArrayIndexOutOfBoundsException.
            for (i in keys.indices) {
                sparseArray.put(keys[i], values[i])
            }
            sparseArray
        } else null
    } else null
}

/**
 * Save a [SparseBooleanArray] in this [Bundle] with the [key] key.
 */
fun Bundle.putSparseBooleanArray(key: String, value: SparseBooleanArray?) = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (value == null) {
        //in case the value is null we remove the keys if present
        remove(keysKey)
        remove(valuesKey)
    } else {
        val intArray = IntArray(value.size())
        val bArray = BooleanArray(value.size())
        for (i in 0 until value.size()) {
            intArray[i] = value.keyAt(i)
            bArray[i] = value.valueAt(i)
        }
        putIntArray(keysKey, intArray)
        putBooleanArray(valuesKey, bArray)
    }
}

@Suppress("UNCHECKED_CAST")
/**
 * @return The [SparseBooleanArray] with the [key] key.
 */
fun Bundle.getSparseBooleanArray(key: String): SparseBooleanArray? = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (containsKey(keysKey) && containsKey(valuesKey)) {
        val keys = getIntArray(keysKey)
        val values = getBooleanArray(valuesKey)
        if (keys != null && values != null) {
            val sparseArray = SparseBooleanArray(keys.size)
            // Same parallel-array rule as the int variant: keys come from an IntArray and values
            // from a BooleanArray.
            for (i in keys.indices) {
                sparseArray.put(keys[i], values[i])
            }
            sparseArray
        } else null
    } else null
}

@Suppress("UNCHECKED_CAST")
/**
 * @return The [LongSparseArray] of type [T] with the [key] key.
 */
fun <T : Parcelable> Bundle.getLongSparseArray(key: String, clazz: Class<T>): LongSparseArray<T>? = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (containsKey(keysKey) && containsKey(valuesKey)) {
        val keys = getLongArray(keysKey)
        val values = getParcelableArrayCompat(valuesKey, clazz)
        if (keys != null && values != null) {
            val sparseArray = LongSparseArray<T>(keys.size)
            for (i in keys.indices) {
                // An element that is not a T becomes a null entry instead of failing the whole
                // read.
                sparseArray.put(keys[i], values[i] as? T)
            }
            sparseArray
        } else null
    } else null
}

/**
 * Save a [LongSparseArray] of type [T] in this [Bundle] with the [key] key.
 */
fun <T : Parcelable> Bundle.putLongSparseArray(key: String, clazz: Class<T>, value: LongSparseArray<T>?) = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (value == null) {
        //in case the value is null we remove the keys if present
        remove(keysKey)
        remove(valuesKey)
    } else {
        val longKeysArray = LongArray(value.size())
        // Reflection builds an array whose runtime element type is clazz, so the unchecked cast to
        // Array<T> holds.
        val parcelables = java.lang.reflect.Array.newInstance(clazz, value.size()) as Array<T>
        for (i in 0 until value.size()) {
            longKeysArray[i] = value.keyAt(i)
            parcelables[i] = value.valueAt(i)
        }
        putLongArray(keysKey, longKeysArray)
        putParcelableArray(valuesKey, parcelables)
    }
}

/**
 * Save a [LongSparseArray] of [Parcelable]s in this [Bundle] with the [key] key.
 */
@JvmName("putLongSparseArrayReified")
inline fun <reified T : Parcelable> Bundle.putLongSparseArray(key: String, value: LongSparseArray<T>?) = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (value == null) {
        //in case the value is null we remove the keys if present
        remove(keysKey)
        remove(valuesKey)
    } else {
        val longKeysArray = LongArray(value.size())
        // With a reified T this allocates a real T[], which putParcelableArray accepts as a
        // Parcelable array.
        val parcelables = Array<T?>(value.size()) { null }
        for (i in 0 until value.size()) {
            longKeysArray[i] = value.keyAt(i)
            parcelables[i] = value.valueAt(i)
        }
        putLongArray(keysKey, longKeysArray)
        putParcelableArray(valuesKey, parcelables)
    }
}

@Suppress("UNCHECKED_CAST")
/**
 * @return The [SparseLongArray] with the [key] key.
 */
fun Bundle.getSparseLongArray(key: String): SparseLongArray? = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (containsKey(keysKey) && containsKey(valuesKey)) {
        val keys = getIntArray(keysKey)
        val values = getLongArray(valuesKey)
        if (keys != null && values != null) {
            val sparseArray = SparseLongArray(keys.size)
            // Keys are stored as ints and values as longs, matching putSparseLongArray.
            for (i in keys.indices) {
                sparseArray.put(keys[i], values[i])
            }
            sparseArray
        } else null
    } else null
}

/**
 * Save a [SparseLongArray] in this [Bundle] with the [key] key.
 */
fun Bundle.putSparseLongArray(key: String, value: SparseLongArray?) = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (value == null) {
        //in case the value is null we remove the keys if present
        remove(keysKey)
        remove(valuesKey)
    } else {
        val intKeysArray = IntArray(value.size())
        val longArray = LongArray(value.size())
        for (i in 0 until value.size()) {
            intKeysArray[i] = value.keyAt(i)
            longArray[i] = value.valueAt(i)
        }
        putIntArray(keysKey, intKeysArray)
        putLongArray(valuesKey, longArray)
    }
}

fun Bundle.putValue(key: String, value: Any?) {
    when (value) {
        // A null value keeps the key present with a null entry, unlike the composite-key setters,
        // which remove their entries.
        null -> putString(key, null)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Short -> putShort(key, value)
        is SizeF -> putSizeF(key, value)
        is Bundle -> putBundle(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is ShortArray -> putShortArray(key, value)

        is Array<*> -> {
            // Branch order matters: String is also a CharSequence and Serializable, so it must be
            // tested before those to land in putStringArray. Serializable arrays are stored whole
            // through putSerializable.
            val type = value::class.java.componentType!!
            when {
                Parcelable::class.java.isAssignableFrom(type) -> putParcelableArray(key, value as Array<Parcelable>)
                String::class.java.isAssignableFrom(type) -> putStringArray(key, value as Array<String>)
                CharSequence::class.java.isAssignableFrom(type) -> putCharSequenceArray(key, value as Array<CharSequence>)
                java.io.Serializable::class.java.isAssignableFrom(type) -> putSerializable(key, value as Serializable)
                else -> throw IllegalArgumentException("Illegal value array type ${type.canonicalName} for key \"$key\"")
            }
        }

        is IBinder -> putBinder(key, value)
        is Size -> putSize(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
    }
}


/**
 * @return The [Enum] value of type [T] with the [key] key.
 */
@JvmName("reifiedGetEnum")
inline fun <reified T : Enum<T>> Bundle.getEnum(key: String): T? = getString(key)?.let { enumValueOf<T>(it) }

/**
 * Get a [Collection] of [Enum] values of type [T].
 * @return A [Collection] of [Enum] values of type [T] with the [key] key.
 */
@JvmName("reifiedGetEnumList")
inline fun <reified T : Enum<T>> Bundle.getEnumList(key: String): List<T>? =
    getStringArrayList(key)
        ?.map { enumValueOf<T>(it) }

/**
 * Prints the given [Bundle] to logcat.
 * @param bundle The [Bundle] to print.
 * @param logKey The log key.
 */
@JvmOverloads
fun printInLogcat(bundle: Bundle, logKey: String = "Bundle print") {
    bundle.keySet().forEach {
        // Values are printed with toString, so arrays show their type and identity hash, not their
        // contents.
        Log.d(logKey, "$it : ${bundle.get(it)}")
    }
}

@Suppress("UNCHECKED_CAST")
/**
 * @return The [LongSparseArray] of type [T] with the [key] key.
 */
inline fun <reified T : Parcelable> Bundle.getLongSparseArray(key: String): LongSparseArray<T>? = key.compositeKeys.let { (keysKey, valuesKey) ->
    if (containsKey(keysKey) && containsKey(valuesKey)) {
        val keys = getLongArray(keysKey)
        val values: Array<T>? = when {
            // From API 33 the typed getter is used. Below it, every element is cast, and a single
            // mismatch makes the whole result null through return@let.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArray(valuesKey, T::class.java)
            else -> getParcelableArray(valuesKey)
                ?.map { it as? T ?: return@let null }
                ?.toTypedArray()
        }
        if (keys != null && values != null) {
            val sparseArray = LongSparseArray<T>(keys.size)
            for (i in keys.indices) {
                sparseArray.put(keys[i], values[i])
            }
            sparseArray
        } else null
    } else null
}
