@file:JvmName("IntentUtil")
@file:Suppress("TooManyFunctions")

package com.gardenor.util.parcel

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.LongSparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import com.gardenor.util.compat.getParcelableArrayExtraCompat

/*
 * Utility functions to help put and get sparse arrays, [Parcelable] arrays and enums in [Intent].
 *
 * As [Intent] does not provide tools to make this easily, these functions offer a way to do it.
 * Sparse arrays are stored as two extras: "<key>__keys" and "<key>__values".
 */

/**
 * Returns the [Enum] value of [T] or null if not found in this [Intent] associated with [key].
 */
@JvmName("reifiedGetEnum")
inline fun <reified T : Enum<T>> Intent.getEnum(key: String): T? =
    getStringExtra(key)?.let { enumValueOf<T>(it) }

/**
 * Returns the [Enum] value of [T] corresponding to the stored [key], or null if not found.
 */
fun <T : Enum<T>> Intent.getEnum(key: String, clazz: Class<T>): T? =
    getStringExtra(key)?.let { java.lang.Enum.valueOf(clazz, it) }

/**
 * Returns the [List] of [Enum] value of [T] or null if not found in this [Intent] associated
 * with [key].
 */
@JvmName("reifiedGetEnumList")
inline fun <reified T : Enum<T>> Intent.getEnumList(key: String): List<T>? =
    getStringArrayListExtra(key)?.map { enumValueOf<T>(it) }

/** Looks for a corresponding [List] of [Enum] of [T] to the stored [key] and returns it. */
fun <T : Enum<T>> Intent.getEnumList(key: String, clazz: Class<T>): List<T>? =
    getStringArrayListExtra(key)?.map { java.lang.Enum.valueOf(clazz, it) }

/**
 * Calls [extract] with the keys and values extra names derived from [key] if both extras are
 * present, otherwise returns null.
 */
@PublishedApi
internal fun <T> Intent.getKeyValueType(key: String, extract: Intent.(String, String) -> T): T? {
    // The names must match the ones the put functions build. For example, key "scores" reads
    // "scores__keys" and "scores__values".
    val (keys, values) = "${key}__keys" to "${key}__values"
    // Extraction runs only when both extras exist. The caller's extract may still return null if
    // an extra holds the wrong type.
    return if (hasExtra(keys) && hasExtra(values)) extract(keys, values) else null
}

/**
 * Returns a corresponding [LongSparseArray] to the stored [key] or null whether no match was
 * found or whether the match was incomplete or whether the stored values are not all of [T].
 */
inline fun <reified T : Parcelable> Intent.getLongSparseArray(key: String): LongSparseArray<T>? {
    val (keys, values) = "${key}__keys" to "${key}__values"

    // Both extras are required. If only one of them is present, the result is null rather than an
    // array with keys and no values.
    if (hasExtra(keys) && hasExtra(values)) {
        val ids = getLongArrayExtra(keys)
        // Before API 33 the values are checked one by one and nothing is returned if one isn't a T
        val data: Array<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableArrayExtra(values, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableArrayExtra(values)?.let { parcelables ->
                Array(parcelables.size) { i ->
                    val parcelable = parcelables[i]
                    // Returning from let turns the whole array into null, so one element that is
                    // not a T makes the function return null instead of a partial result.
                    if (parcelable !is T) return@let null
                    parcelable
                }
            }
        }
        if (ids != null && data != null) {
            // The capacity is sized to the key count, so filling the array does not grow it.
            val array = LongSparseArray<T>(ids.size)
            for (i in ids.indices) {
                // Values are matched to keys by position, so the two extras must have equal
                // length, as the put functions write them. A values array shorter than the keys
                // array throws an index exception here.
                array.put(ids[i], data[i] as? T)
            }
            return array
        }
    }
    return null
}

/**
 * Returns a corresponding [LongSparseArray] to the stored [key] or null whether no match was
 * found or whether the match was incomplete.
 *
 * Stored elements that are not of [T] are put as null.
 */
fun <T : Parcelable> Intent.getLongSparseArray(key: String, clazz: Class<T>): LongSparseArray<T>? {
    val (keys, values) = "${key}__keys" to "${key}__values"

    if (hasExtra(keys) && hasExtra(values)) {
        val ids = getLongArrayExtra(keys)
        // Elements that are not of clazz become null entries in the result, unlike the reified
        // overload, which rejects the whole array.
        val data = getParcelableArrayExtraCompat(values, clazz)
        if (ids != null && data != null) {
            val array = LongSparseArray<T>(ids.size)
            for (i in ids.indices) {
                @Suppress("UNCHECKED_CAST")
                array.put(ids[i], data[i] as? T)
            }
            return array
        }
    }
    return null
}

/**
 * Returns a corresponding [SparseBooleanArray] to the stored [key] or null whether no match was
 * found or whether the match was incomplete.
 */
fun Intent.getSparseBooleanArray(key: String): SparseBooleanArray? {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (hasExtra(keys) && hasExtra(values)) {
        val ints = getIntArrayExtra(keys)
        val booleans = getBooleanArrayExtra(values)
        if (ints != null && booleans != null) {
            val array = SparseBooleanArray(ints.size)
            for (i in ints.indices) {
                // If a key appears twice, put overwrites it and the later value wins. Arrays
                // written by the put functions never repeat a key.
                array.put(ints[i], booleans[i])
            }
            return array
        }
    }
    return null
}

/**
 * Returns a corresponding [SparseIntArray] to the stored [key] or null whether no match was
 * found or whether the match was incomplete.
 */
fun Intent.getSparseIntArray(key: String): SparseIntArray? {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (hasExtra(keys) && hasExtra(values)) {
        val ints = getIntArrayExtra(keys)
        val data = getIntArrayExtra(values)
        if (ints != null && data != null) {
            val array = SparseIntArray(ints.size)
            for (i in ints.indices) {
                array.put(ints[i], data[i])
            }
            return array
        }
    }
    return null
}

/**
 * Returns a corresponding [SparseLongArray] to the stored [key] or null whether no match was
 * found or whether the match was incomplete.
 */
fun Intent.getSparseLongArray(key: String): SparseLongArray? {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (hasExtra(keys) && hasExtra(values)) {
        val ints = getIntArrayExtra(keys)
        val data = getLongArrayExtra(values)
        if (ints != null && data != null) {
            val array = SparseLongArray(ints.size)
            for (i in ints.indices) {
                array.put(ints[i], data[i])
            }
            return array
        }
    }
    return null
}

/**
 * Puts an extended data as a [String] into the [Intent] using the name of the [Enum].
 */
fun <T : Enum<T>> Intent.putEnum(key: String, enumValue: T?): Intent =
    putExtra(key, enumValue?.name)

/**
 * Puts an extended data as a [List] of [String] into the [Intent] using the names of the [Enum]s.
 */
fun <T : Enum<T>> Intent.putEnumList(key: String, value: List<T>?): Intent =
    putStringArrayListExtra(key, value?.mapTo(ArrayList()) { it.name })

/**
 * Removes the keys and values extras derived from [key] if [value] is null, otherwise calls [put]
 * with their names and [value].
 */
@PublishedApi
internal fun <T> Intent.putKeyValueType(key: String, value: T?, put: Intent.(String, String, T) -> Unit): Intent {
    val (keys, values) = "${key}__keys" to "${key}__values"
    // A null value removes both extras, so a later get returns null instead of stale data from an
    // earlier put.
    if (value == null) {
        removeExtra(keys)
        removeExtra(values)
    } else {
        // The callback receives the derived key and value names, so it must write both extras for
        // the matching getter to find them.
        put(keys, values, value)
    }
    return this
}

/**
 * Puts a [LongSparseArray] into the [Intent], or removes it if [value] is null.
 */
fun <T : Parcelable> Intent.putLongSparseArray(key: String, clazz: Class<T>, value: LongSparseArray<T>?) : Intent {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (value == null) {
        removeExtra(keys)
        removeExtra(values)
    } else {
        val ids = LongArray(value.size())
        @Suppress("UNCHECKED_CAST")
        val data = java.lang.reflect.Array.newInstance(clazz, value.size()) as Array<T>
        for (i in 0 until value.size()) {
            // keyAt walks the keys in ascending order, so the stored keys array is sorted. Reading
            // it back inserts each key after the previous one.
            ids[i] = value.keyAt(i)
            data[i] = value.valueAt(i)
        }
        putExtra(keys, ids)
        putExtra(values, data)
    }
    return this
}

/**
 * Puts a [LongSparseArray] into the [Intent], or removes it if [value] is null.
 */
@JvmName("putLongSparseArrayReified")
inline fun <reified T : Parcelable> Intent.putLongSparseArray(key: String, value: LongSparseArray<T>?) : Intent {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (value == null) {
        removeExtra(keys)
        removeExtra(values)
    } else {
        val ids = LongArray(value.size())
        // Reified T lets arrayOfNulls build a real T[], so no reflection is needed, unlike the
        // Class-based overload.
        val data = arrayOfNulls<T>(value.size())
        for (i in 0 until value.size()) {
            ids[i] = value.keyAt(i)
            data[i] = value.valueAt(i)
        }
        putExtra(keys, ids)
        putExtra(values, data)
    }
    return this
}

/**
 * Puts a [SparseBooleanArray] into the [Intent], or removes it if [value] is null.
 */
fun Intent.putSparseBooleanArray(key: String, value: SparseBooleanArray?) : Intent {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (value == null) {
        removeExtra(keys)
        removeExtra(values)
    } else {
        val ints = IntArray(value.size())
        val booleans = BooleanArray(value.size())
        for (i in 0 until value.size()) {
            ints[i] = value.keyAt(i)
            booleans[i] = value.valueAt(i)
        }
        // A SparseBooleanArray {3→true, 7→false} is stored as keys [3, 7] and values [true,
        // false]. An empty array stores two empty arrays, which read back as an empty array, not
        // null.
        putExtra(keys, ints)
        putExtra(values, booleans)
    }
    return this
}

/**
 * Puts a [SparseIntArray] into the [Intent], or removes it if [value] is null.
 */
fun Intent.putSparseIntArray(key: String, value: SparseIntArray?) : Intent {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (value == null) {
        removeExtra(keys)
        removeExtra(values)
    } else {
        val ints = IntArray(value.size())
        val data = IntArray(value.size())
        for (i in 0 until value.size()) {
            ints[i] = value.keyAt(i)
            data[i] = value.valueAt(i)
        }
        putExtra(keys, ints)
        putExtra(values, data)
    }
    return this
}

/**
 * Puts a [SparseLongArray] into the [Intent], or removes it if [value] is null.
 */
fun Intent.putSparseLongArray(key: String, value: SparseLongArray?) : Intent {
    val (keys, values) = "${key}__keys" to "${key}__values"
    if (value == null) {
        removeExtra(keys)
        removeExtra(values)
    } else {
        val ints = IntArray(value.size())
        val data = LongArray(value.size())
        for (i in 0 until value.size()) {
            ints[i] = value.keyAt(i)
            data[i] = value.valueAt(i)
        }
        putExtra(keys, ints)
        putExtra(values, data)
    }
    return this
}
