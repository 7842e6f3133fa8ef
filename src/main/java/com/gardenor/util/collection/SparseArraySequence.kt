/*
 * Adapts a SparseArray into a lazy Sequence of key/value pairs in ascending key order, with
 * iterators that fail fast once the array's size changes.
 */
package com.gardenor.util.collection

import android.util.SparseArray
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@PublishedApi
internal class SparseArraySequence<T>(private val array: SparseArray<T>) : Sequence<IntObjectPair<out T>> {
    override fun iterator(): Iterator<IntObjectPair<out T>> = SparseArrayIterator()

    inner class SparseArrayIterator : Iterator<IntObjectPair<out T>> {
        private var index = 0
        private val size = array.size()

        override fun hasNext(): Boolean = size > index
        override fun next(): IntObjectPair<out T> {
            if (array.size() != size) {
                throw ConcurrentModificationException()
            }
            if (index >= size) {
                throw NoSuchElementException()
            }
            // keyAt(index) is read before index++ takes effect, so key and value come from the
            // same slot.
            return IntObjectPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
