/*
 * Keeps an Android SparseArray observable as a StateFlow: the base class clones the initial array
 * into its own mutable copy and exposes a read-only wrapper as the flow's value. Each mutator runs
 * through doAndUpdate, which changes the copy and then publishes a fresh state so collectors are
 * notified. Reads go straight to the copy and publish nothing. A refresh is skipped only when the
 * mutation's result is false.
 */
package com.gardenor.util.coroutines

import android.os.Build
import android.util.SparseArray
import androidx.core.util.keyIterator
import androidx.core.util.putAll
import androidx.core.util.valueIterator
import com.gardenor.util.collection.internal.ImmutableSparseArray
import kotlin.jvm.JvmName

class StateFlowSparseArray<T : Any>(
    initValues: SparseArray<T> = SparseArray(),
) : StateFlowCollection<SparseArray<T>, SparseArray<T>>(
    initValues = initValues,
    toMutableCollection = { it.clone() },
    toCollection = { it.clone() },
    immutableViewCreator = { ImmutableSparseArray(it) },
), Cloneable {

    override fun replace(collection: SparseArray<T>) {
        // The array's clear and putAll return Unit, which the default predicate counts as a
        // change, so exactly one refresh follows both steps.
        doAndUpdate { it.clear(); it.putAll(collection) }
    }

    fun removeAt(index: Int) = doAndUpdate { it.removeAt(index) }

    fun removeAtRange(index: Int, size: Int) = doAndUpdate { it.removeAtRange(index, size) }

    fun clear() = doAndUpdate { it.clear() }

    fun append(key: Int, value: T) = doAndUpdate { it.append(key, value) }

    fun delete(key: Int) = doAndUpdate { it.delete(key) }

    /**
     * Calls [action] on every entry and refreshes once if any call returned `true`.
     */
    fun forEach(action: (key: Int, value: T) -> Boolean) {
        doAndUpdate({ it }) {
            var changed = false
            for (index in 0 until collection.size()) {
                // action is evaluated before changed, so every entry is still visited after one
                // returns true; for example, results true then false leave changed true and give
                // one refresh.
                changed = action(collection.keyAt(index), collection.valueAt(index)) || changed
            }
            changed
        }
    }

    fun put(key: Int, value: T) = doAndUpdate { it.put(key, value) }

    fun putAll(other: SparseArray<T>) = doAndUpdate { it.putAll(other) }

    fun remove(key: Int) = doAndUpdate { it.remove(key) }

    operator fun set(key: Int, value: T) = put(key, value)

    fun setValueAt(index: Int, value: T) = doAndUpdate { it.setValueAt(index, value) }

    val size: Int
        @JvmName("size") get() = collection.size()

    fun keyIterator() = collection.keyIterator()

    fun valueIterator() = collection.valueIterator()

    fun indexOfKey(key: Int) = collection.indexOfKey(key)

    fun indexOfValue(value: T) = collection.indexOfValue(value)

    fun keyAt(index: Int) = collection.keyAt(index)

    fun valueAt(index: Int) = collection.valueAt(index)

    // SparseArray.contains exists only from API 30 (R); older devices fall back to an index
    // lookup, where a negative index means the key is absent.
    fun contains(key: Int) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) collection.contains(key)
        else collection.indexOfKey(key) >= 0

    fun containsKey(key: Int) = collection.indexOfKey(key) >= 0

    fun containsValue(value: T) = collection.indexOfValue(value) >= 0

    fun isEmpty() = collection.size() == 0

    fun isNotEmpty() = collection.size() != 0

    // The constructor clones the passed array, so the new instance shares no storage with this
    // one.
    override fun clone(): StateFlowSparseArray<T> = StateFlowSparseArray(collection)

    override fun toString() = collection.toString()

    operator fun get(key: Int): T? = collection[key]

    fun get(key: Int, valueIfNotFound: T): T = collection.get(key, valueIfNotFound)
}
