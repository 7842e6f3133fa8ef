/*
 * Walks a SparseBooleanArray as a lazy Sequence of key/flag pairs, reading one index per next
 * call.
 */
package com.gardenor.util.collection

import android.util.SparseBooleanArray
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@PublishedApi
internal class SparseBooleanArraySequence(private val array: SparseBooleanArray) : Sequence<IntBooleanPair> {
    override fun iterator(): Iterator<IntBooleanPair> = SparseArrayIterator()

    inner class SparseArrayIterator : Iterator<IntBooleanPair> {
        private var index = 0
        // Size is captured once, and next compares against it so an add or delete mid-iteration
        // throws ConcurrentModificationException rather than skipping or repeating entries.
        private val size = array.size()

        override fun hasNext(): Boolean = size > index
        override fun next(): IntBooleanPair {
            if (array.size() != size) {
                throw ConcurrentModificationException()
            }
            if (index >= size) {
                throw NoSuchElementException()
            }
            return IntBooleanPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
