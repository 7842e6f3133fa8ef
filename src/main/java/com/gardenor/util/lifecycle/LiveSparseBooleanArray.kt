/*
 * Exposes a SparseBooleanArray through LiveDataCollection, which is built with clone-based copying
 * and an ImmutableSparseBooleanArray wrapper for the read side. Reads such as get, keyAt and
 * indexOfKey query collection directly. Every write edits internalGetCollection() and then calls
 * refresh() once, so a single call that changes several entries still ends in one refresh. The
 * size-based Kotlin properties and forEach let callers treat the array like a Kotlin collection.
 */
package com.gardenor.util.lifecycle

import android.os.Build
import android.util.SparseBooleanArray
import androidx.annotation.RequiresApi
import androidx.core.util.putAll
import com.gardenor.util.collection.internal.ImmutableSparseBooleanArray

/**
 * Wraps a SparseBooleanArray. Reads go through collection, while writes go to internalGetCollection()
 * and then call refresh().
 */
class LiveSparseBooleanArray @JvmOverloads constructor(
    initValues: SparseBooleanArray = SparseBooleanArray()
) : LiveDataCollection<SparseBooleanArray, SparseBooleanArray>(
    initValues, { it.clone() }, { it.clone() }, { ImmutableSparseBooleanArray(it) }
), Cloneable {

    // region Kotlin extensions

    val size @JvmName("size") get() = collection.size()
    // Counts entries through size() because the platform SparseBooleanArray offers no isEmpty
    // method.
    val isEmpty get() = collection.size() == 0
    val isNotEmpty get() = collection.size() != 0

    // Every entry is passed to the action; a single refresh follows if any call returned true
    inline fun forEach(action: (Int, Boolean) -> Boolean) {
        // The action receives keys and values read from collection. All changes made during the
        // loop are followed by at most one refresh, not one per entry.
        val array = internalGetCollection()
        var isRefreshNeeded = false
        // The entry count is read once, before the loop starts.
        repeat(collection.size()) { index ->
            if (action(collection.keyAt(index), collection.valueAt(index))) {
                isRefreshNeeded = true
            }
        }
        if (isRefreshNeeded)
            refresh()
    }

    // endregion

    // region proxy SparseBooleanArray functions

    override fun clone() = LiveSparseBooleanArray(collection)
    // Returns false for a missing key, as SparseBooleanArray.get(key) does.
    operator fun get(key: Int) = collection[key]
    fun get(key: Int, valueIfNotFound: Boolean) =
        collection.get(key, valueIfNotFound)

    // Deleting a key that is absent leaves the array unchanged but still refreshes.
    fun delete(key: Int) =
        internalGetCollection().delete(key)
            .also { refresh() }

    fun clear() =
        internalGetCollection().clear()
            .also { refresh() }

    operator fun set(key: Int, value: Boolean) =
        put(key, value)

    // Overwrites the value if the key exists, otherwise inserts it in key order.
    fun put(key: Int, value: Boolean) =
        internalGetCollection().put(key, value)
            .also { refresh() }

    fun putAll(other: SparseBooleanArray) =
        internalGetCollection().putAll(other)
            .also { refresh() }

    fun keyAt(index: Int) =
        collection.keyAt(index)

    fun valueAt(index: Int) =
        collection.valueAt(index)

    // Changes the value at a sorted index position, not at a key.
    @RequiresApi(29)
    fun setValueAt(index: Int, value: Boolean) =
        internalGetCollection().setValueAt(index, value)
            .also { refresh() }

    // SparseBooleanArray.removeAt needs API 29. Below that, delete(keyAt(index)) removes the same
    // entry.
    @RequiresApi(28)
    fun removeAt(index: Int) =
        internalGetCollection().run {
            // For example, with keys [3, 7, 9], removeAt(1) runs delete(7) below API 29, which
            // removes the same entry that removeAt(1) would.
            if (Build.VERSION.SDK_INT >= 29) removeAt(index) else delete(keyAt(index))
        }
            .also { refresh() }

    fun indexOfKey(key: Int) =
        collection.indexOfKey(key)

    fun indexOfValue(value: Boolean) =
        collection.indexOfValue(value)

    // indexOfKey returns a negative number for an absent key, so any result of 0 or more means the
    // key is present.
    operator fun contains(key: Int) =
        collection.indexOfKey(key) >= 0

    fun containsValue(value: Boolean) =
        collection.indexOfValue(value) >= 0

    fun containsKey(key: Int) =
        collection.indexOfKey(key) >= 0

    // append is a put for keys larger than all current keys, so the same value ends up stored
    // either way.
    fun append(key: Int, value: Boolean) =
        internalGetCollection().append(key, value)
            .also { refresh() }

    override fun toString() =
        collection.toString()

    // endregion

    override fun replace(collection: SparseBooleanArray) =
        internalGetCollection().run {
            // Clearing first drops keys that the new array lacks. Replacing {1:true, 2:false} with
            // {5:true} leaves only {5:true}, followed by one refresh.
            clear()
            putAll(collection)
        }.also { refresh() }
}
