/*
 * Turns a SparseIntArray into a lazy Sequence of key/value int pairs, read by index in ascending
 * key order.
 */
package com.gardenor.util.collection

import android.util.SparseIntArray
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@PublishedApi
internal class SparseIntArraySequence(private val array: SparseIntArray) : Sequence<IntPair> {
    override fun iterator(): Iterator<IntPair> = SparseArrayIterator()

    inner class SparseArrayIterator : Iterator<IntPair> {
        private var index = 0
        private val size = array.size()

        override fun hasNext(): Boolean = size > index
        override fun next(): IntPair {
            if (array.size() != size) {
                throw ConcurrentModificationException()
            }
            // hasNext already guards this, so it only fires when next is called past the end, e.g.
            // a third call on a two-entry array.
            if (index >= size) {
                throw NoSuchElementException()
            }
            return IntPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
