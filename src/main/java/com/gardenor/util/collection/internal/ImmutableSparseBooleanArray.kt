/*
 * Presents an existing SparseBooleanArray as read-only: the superclass is created empty with
 * capacity 0, queries go to the wrapped array, and the overridden mutators throw
 * UnsupportedOperationException.
 */
package com.gardenor.util.collection.internal

import android.util.SparseBooleanArray

@Suppress("NewApi")
internal class ImmutableSparseBooleanArray constructor(
    private val delegate: SparseBooleanArray
) : SparseBooleanArray(0) { // Initial size

    /**
     * The clone is a copy of the delegate as a plain SparseBooleanArray and can be changed.
     */
    override fun clone(): SparseBooleanArray {
        return delegate.clone()
    }

    /**
     * A missing key yields false, the platform default for this lookup.
     */
    override fun get(key: Int): Boolean {
        return delegate[key]
    }

    override fun get(key: Int, valueIfKeyNotFound: Boolean): Boolean {
        return delegate[key, valueIfKeyNotFound]
    }

    override fun delete(key: Int): Unit = throw UnsupportedOperationException()
    override fun removeAt(index: Int): Unit = throw UnsupportedOperationException()
    override fun put(key: Int, value: Boolean): Unit = throw UnsupportedOperationException()
    override fun append(key: Int, value: Boolean): Unit = throw UnsupportedOperationException()

    override fun size(): Int = delegate.size()

    override fun keyAt(index: Int): Int = delegate.keyAt(index)

    override fun valueAt(index: Int): Boolean = delegate.valueAt(index)

    override fun setValueAt(index: Int, value: Boolean): Unit = throw UnsupportedOperationException()

    override fun indexOfKey(key: Int): Int = delegate.indexOfKey(key)

    /**
     * Returns an index holding the value, or a negative number if none does.
     */
    override fun indexOfValue(value: Boolean): Int = delegate.indexOfValue(value)

    override fun clear(): Unit = throw UnsupportedOperationException()

    override fun toString(): String {
        return delegate.toString()
    }

    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
