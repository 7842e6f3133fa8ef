/*
 * Stores a set of ints as the keys of a SparseArray whose values are always Unit, exposing
 * read-only Set<Int> behaviour plus add, remove and clear overloads for iterables, sequences and
 * int arrays. Lookups use the array's binary search over sorted keys, and iteration yields members
 * in ascending order.
 */
package com.gardenor.util.collection

import android.util.SparseArray
import androidx.core.util.keyIterator
import androidx.core.util.putAll

class SparseIntSet(capacity: Int = 0) : Set<Int> {
    private val backingMap = SparseArray<Unit>(capacity)

    /**
     * Presizes to the source's size, then bulk-copies its entries.
     */
    constructor(set: SparseIntSet) : this(set.size) {
        backingMap.putAll(set.backingMap)
    }

    constructor(iterable: Iterable<Int>) : this() {
        addAll(iterable)
    }

    constructor(sequence: Sequence<Int>) : this() {
        addAll(sequence)
    }

    constructor(array: IntArray) : this(array.size) {
        addAll(array)
    }

    fun clear() {
        backingMap.clear()
    }

    override val size get() = backingMap.size()
    override fun isEmpty(): Boolean = backingMap.size() == 0
    /**
     * indexOfKey is negative for an absent key, so zero or above means present.
     */
    override fun contains(element: Int): Boolean = backingMap.indexOfKey(element) >= 0
    /**
     * Stops at the first missing element; an empty input returns true.
     */
    override fun containsAll(elements: Collection<Int>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }

        return true
    }

    fun containsAll(elements: Iterable<Int>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }

        return true
    }

    fun containsAll(elements: Sequence<Int>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }

        return true
    }

    fun containsAll(elements: IntArray): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }

        return true
    }

    override fun iterator(): IntIterator = backingMap.keyIterator()
    /**
     * Putting an existing key again leaves size unchanged, so duplicates in any addAll input
     * collapse.
     */
    fun addKey(element: Int) = backingMap.put(element, Unit)
    fun addAll(elements: Iterable<Int>) {
        // Another SparseIntSet is merged through its backing array rather than element by element.
        if (elements is SparseIntSet) {
            backingMap.putAll(elements.backingMap)
        } else {
            for (element in elements) {
                addKey(element)
            }
        }
    }

    fun addAll(elements: Sequence<Int>) {
        for (element in elements) {
            addKey(element)
        }
    }

    fun addAll(elements: IntArray) {
        for (element in elements) {
            addKey(element)
        }
    }

    fun remove(element: Int) = backingMap.remove(element)
    fun removeAll(elements: Iterable<Int>) {
        for (element in elements) {
            remove(element)
        }
    }

    fun removeAll(elements: Sequence<Int>) {
        for (element in elements) {
            remove(element)
        }
    }

    fun removeAll(elements: IntArray) {
        for (element in elements) {
            remove(element)
        }
    }

    /**
     * Works on a copy, so the receiver is unchanged; e.g. {1, 3} + sequenceOf(2, 3) gives {1, 2,
     * 3}.
     */
    operator fun plus(elements: Sequence<Int>): SparseIntSet = SparseIntSet(this).apply {
        addAll(elements)
    }
}
