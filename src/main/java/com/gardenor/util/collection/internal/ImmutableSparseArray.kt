/*
 * Presents an existing SparseArray as read-only: reads and lookups go to the wrapped array, and
 * the overridden mutators throw UnsupportedOperationException. The superclass is built with
 * capacity 0 and its own storage is never filled, so every answer comes from the delegate.
 */
package com.gardenor.util.collection.internal

import android.util.SparseArray
import androidx.annotation.RequiresApi

/**
 * Lint's API-level check is silenced for the whole class, while the overrides that need API 30 or
 * 31 carry RequiresApi.
 */
@Suppress("NewApi")
internal class ImmutableSparseArray<T> constructor(
    private val delegate: SparseArray<T>
) : SparseArray<T>(0) { // Initial size

    override fun clone(): SparseArray<T> {
        // Returns a copy of the delegate as a plain SparseArray, so the clone is not read-only.
        return delegate.clone()
    }

    override fun get(key: Int): T {
        return delegate[key]
    }

    override fun get(key: Int, valueIfKeyNotFound: T): T {
        return delegate[key, valueIfKeyNotFound]
    }

    override fun delete(key: Int): Unit = throw UnsupportedOperationException()

    override fun remove(key: Int): Unit = throw UnsupportedOperationException()

    override fun removeAt(index: Int): Unit = throw UnsupportedOperationException()

    override fun removeAtRange(index: Int, size: Int): Unit = throw UnsupportedOperationException()

    override fun put(key: Int, value: T): Unit = throw UnsupportedOperationException()

    override fun append(key: Int, value: T): Unit = throw UnsupportedOperationException()

    override fun size(): Int = delegate.size()

    override fun keyAt(index: Int): Int = delegate.keyAt(index)

    override fun valueAt(index: Int): T = delegate.valueAt(index)

    override fun setValueAt(index: Int, value: T): Unit = throw UnsupportedOperationException()

    /**
     * As with the platform SparseArray, a key that is not present gives a negative result.
     */
    override fun indexOfKey(key: Int): Int = delegate.indexOfKey(key)

    override fun indexOfValue(value: T): Int = delegate.indexOfValue(value)

    override fun clear(): Unit = throw UnsupportedOperationException()

    override fun set(key: Int, value: T): Unit = throw UnsupportedOperationException()

    override fun toString(): String {
        return delegate.toString()
    }

    /**
     * Equality and hashing are taken from the delegate, so this wrapper answers as its delegate
     * would.
     */
    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    // API 30+
    @RequiresApi(30)
    override fun contains(key: Int): Boolean {
        return delegate.contains(key)
    }

    // API 31+
    @RequiresApi(31)
    override fun contentEquals(other: SparseArray<*>?): Boolean {
        return delegate.contentEquals(other)
    }

    @RequiresApi(31)
    override fun contentHashCode(): Int {
        return delegate.contentHashCode()
    }
}
