/*
 * Presents a SparseLongArray as a lazy Sequence pairing each int key with its long value, with
 * iterators that stop on any size change.
 */
package com.gardenor.util.collection

import android.util.SparseLongArray
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@PublishedApi
internal class SparseLongArraySequence(private val array: SparseLongArray) : Sequence<IntLongPair> {
    override fun iterator(): Iterator<IntLongPair> = SparseArrayIterator()

    inner class SparseArrayIterator : Iterator<IntLongPair> {
        private var index = 0
        private val size = array.size()

        override fun hasNext(): Boolean = size > index
        // With 3 entries at creation and one removed since, the next call throws regardless of
        // position.
        override fun next(): IntLongPair {
            if (array.size() != size) {
                throw ConcurrentModificationException()
            }
            if (index >= size) {
                throw NoSuchElementException()
            }
            return IntLongPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
