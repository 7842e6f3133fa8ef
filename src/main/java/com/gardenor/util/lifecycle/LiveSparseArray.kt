/*
 * Observable SparseArray: reads go straight to the backing array, while each mutating method runs
 * through doAndUpdate, so observers are notified after the change. The constructor clones the
 * initial array, so later edits to the caller's array are not seen, and snapshot clones the
 * backing array for callers that need a stable copy.
 */
package com.gardenor.util.lifecycle

import android.util.SparseArray
import androidx.core.util.putAll
import com.gardenor.util.collection.internal.ImmutableSparseArray

class LiveSparseArray<T>(initValues: SparseArray<T> = SparseArray()):
		LiveDataCollection<SparseArray<T>, SparseArray<T>>(initValues, SparseArray<T>::clone, SparseArray<T>::clone,
				{ ImmutableSparseArray(it) }),
		Cloneable
{
	@get:JvmName("size")
	val size get() = collection.size()
	val isEmpty get() = collection.size() == 0
	val isNotEmpty get() = collection.size() != 0
	operator fun get(key: Int): T? = collection[key]
	operator fun get(key: Int, valueIfNotFound: T) = collection.get(key, valueIfNotFound)
	fun indexOfKey(key: Int) = collection.indexOfKey(key)
	fun indexOfValue(value: T) = collection.indexOfValue(value)
	fun containsKey(key: Int) = collection.indexOfKey(key) >= 0
	fun containsValue(value: T) = collection.indexOfValue(value) >= 0
	fun keyAt(index: Int) = collection.keyAt(index)
	operator fun contains(key: Int) = collection.indexOfKey(key) >= 0
	fun valueAt(index: Int) = collection.valueAt(index)
	override fun toString() = collection.toString()
	// The action's Boolean result is ignored, so iteration always covers every entry, and it does
	// not notify observers.
	fun forEach(action: (key: Int, value: T)->Boolean) = internalGetCollection().run {
		for(i in 0 until size()) action(keyAt(i), valueAt(i))
	}
	// Observers are notified once, after both the clear and the copy.
	override fun replace(collection: SparseArray<T>) = doAndUpdate {
		it.clear()
		it.putAll(collection)
	}

	fun putAll(other: SparseArray<T>) = doAndUpdate {
		it.putAll(other)
	}
	fun clear() = doAndUpdate {
		it.clear()
	}
	fun append(key: Int, value: T) = doAndUpdate {
		it.append(key, value)
	}
	fun delete(key: Int) = doAndUpdate {
		it.delete(key)
	}
	fun remove(key: Int) = doAndUpdate {
		it.remove(key)
	}

	fun removeAt(index: Int) = doAndUpdate {
		it.removeAt(index)
	}
	fun removeAtRange(index: Int, size: Int) = doAndUpdate {
		it.removeAtRange(index, size)
	}
	operator fun set(key: Int, value: T) = put(key, value)
	fun setValueAt(index: Int, value: T) = doAndUpdate {
		it.setValueAt(index, value)
	}

	fun put(key: Int, value: T) = doAndUpdate {
		it.put(key, value)
	}

	// Passes the backing array, which the constructor clones, so the copy has its own storage and
	// none of this object's observers.
	public override fun clone() = LiveSparseArray<T>(collection)
}
