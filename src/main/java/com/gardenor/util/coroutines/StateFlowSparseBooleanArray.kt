/*
 * Wraps a SparseBooleanArray in a StateFlowCollection. Writes go to the array returned by
 * internalGetCollection and are followed by refresh. Reads go through collection. The constructor
 * passes clone as both copy functions, so the base class gets a separate array from its input, and
 * it builds read-only views with ImmutableSparseBooleanArray.
 */
package com.gardenor.util.coroutines

import android.os.Build
import android.util.SparseBooleanArray
import androidx.annotation.RequiresApi
import androidx.core.util.forEach
import androidx.core.util.isEmpty
import androidx.core.util.isNotEmpty
import androidx.core.util.keyIterator
import androidx.core.util.putAll
import androidx.core.util.valueIterator
import com.gardenor.util.collection.internal.ImmutableSparseBooleanArray

/**
 * [StateFlowCollection] backed by a [SparseBooleanArray]; every mutation refreshes the exposed state.
 */
class StateFlowSparseBooleanArray(
    initValues: SparseBooleanArray = SparseBooleanArray(),
) : StateFlowCollection<SparseBooleanArray, SparseBooleanArray>(
    initValues = initValues,
    toMutableCollection = SparseBooleanArray::clone,
    toCollection = SparseBooleanArray::clone,
    immutableViewCreator = ::ImmutableSparseBooleanArray,
), Cloneable {
    /** @see android.util.SparseBooleanArray.append */
    fun append(key: Int, value: Boolean) {
        // Append is fastest when the key is larger than every key already stored; for other keys
        // it behaves like put.
        internalGetCollection().append(key, value)
        refresh()
    }

    /** @see android.util.SparseBooleanArray.clear */
    fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    /** @see android.util.SparseBooleanArray.delete */
    fun delete(key: Int) {
        internalGetCollection().delete(key)
        refresh()
    }

    /**
     * Calls [action] for every entry; refreshes once afterwards if any call returned true.
     *
     * @see androidx.core.util.forEach
     */
    inline fun forEach(action: (key: Int, value: Boolean) -> Boolean) {
        val array = internalGetCollection()
        var updated = false
        collection.forEach { key, value ->
            val itemUpdated = action(key, value)
            // The action runs before the OR, so it is still called for every entry after an
            // earlier call returned true.
            updated = updated || itemUpdated
        }
        // If every call returns false, or the array is empty, refresh is skipped.
        if (updated) {
            refresh()
        }
    }

    /** @see android.util.SparseBooleanArray.get */
    operator fun get(key: Int): Boolean = collection.get(key)

    /** @see android.util.SparseBooleanArray.get */
    fun get(key: Int, valueIfNotFound: Boolean): Boolean =
        collection.get(key, valueIfNotFound)

    /** @see android.util.SparseBooleanArray.indexOfKey */
    fun indexOfKey(key: Int): Int = collection.indexOfKey(key)

    /** @see android.util.SparseBooleanArray.indexOfValue */
    fun indexOfValue(value: Boolean): Int =
        collection.indexOfValue(value)

    /** @see androidx.core.util.isEmpty */
    fun isEmpty(): Boolean = collection.isEmpty()

    fun isNotEmpty(): Boolean = collection.isNotEmpty()

    /** @see android.util.SparseBooleanArray.keyAt */
    fun keyAt(index: Int): Int = collection.keyAt(index)

    fun keyIterator(): IntIterator = collection.keyIterator()

    /**
     * indexOfKey returns a negative number for a missing key, so any index of zero or more means
     * the key is present.
     */
    operator fun contains(key: Int): Boolean = collection.indexOfKey(key) >= 0
    fun containsKey(key: Int): Boolean = collection.indexOfKey(key) >= 0
    /**
     * The result is true if at least one entry holds the given value.
     */
    fun containsValue(value: Boolean): Boolean = collection.indexOfValue(value) >= 0

    /** @see android.util.SparseBooleanArray.size */
    @get:JvmName("size")
    val size: Int
        get() = collection.size()

    fun valueIterator(): BooleanIterator = collection.valueIterator()

    /** @see android.util.SparseBooleanArray.put */
    operator fun set(key: Int, value: Boolean) {
        // Delegates to put so this operator also ends with a single refresh.
        put(key, value)
    }

    /** @see android.util.SparseBooleanArray.put */
    fun put(key: Int, value: Boolean) {
        internalGetCollection().put(key, value)
        refresh()
    }

    /** @see androidx.core.util.putAll */
    fun putAll(other: SparseBooleanArray) {
        // Keys that are already present take the values from other.
        internalGetCollection().putAll(other)
        refresh()
    }

    /** @see android.util.SparseBooleanArray.removeAt */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun removeAt(index: Int) {
        // The index is a position from 0 until size, not a key.
        internalGetCollection().removeAt(index)
        refresh()
    }

    /** @see android.util.SparseBooleanArray.setValueAt */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setValueAt(index: Int, value: Boolean) {
        // Only the value at that position changes; its key stays the same.
        internalGetCollection().setValueAt(index, value)
        refresh()
    }

    /** @see android.util.SparseBooleanArray.toString */
    override fun toString(): String = collection.toString()

    /** @see android.util.SparseBooleanArray.valueAt */
    fun valueAt(index: Int): Boolean = collection.valueAt(index)

    /** @see android.util.SparseBooleanArray.clone */
    public override fun clone(): StateFlowSparseBooleanArray = StateFlowSparseBooleanArray(collection)

    /**
     * Replacement removes every existing entry first. For example, replacing {1: true, 2: false}
     * with {3: true} leaves only {3: true}.
     */
    override fun replace(collection: SparseBooleanArray) {
        internalGetCollection().also {
            it.clear()
            it.putAll(collection)
        }
        // Refresh runs once, after both the clear and the putAll, not between them.
        refresh()
    }
}
