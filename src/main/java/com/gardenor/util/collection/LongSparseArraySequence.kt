/*
 * Exposes a LongSparseArray as a lazy Sequence of key-value pairs in index order. Each iterator()
 * call returns a new iterator that walks indices from 0 up to the size recorded at its creation.
 */
package com.gardenor.util.collection

import android.util.LongSparseArray
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import kotlin.sequences.Sequence

@PublishedApi
internal class LongSparseArraySequence<T>(private val array: LongSparseArray<T>) : Sequence<LongObjectPair<T>> {
    override fun iterator(): Iterator<LongObjectPair<T>> = SparseArrayIterator()

    inner class SparseArrayIterator internal constructor() : Iterator<LongObjectPair<T>> {

        // Fixed at creation, so next() can tell when the array's size has changed since then.
        private val size: Int = array.size()
        private var index = 0

        override fun hasNext() = size > index

        override fun next(): LongObjectPair<T> {
            // Fail fast when the array changed size since this iterator was created
            val size = array.size()
            if (size != this.size) throw ConcurrentModificationException()
            if (index >= this.size) throw NoSuchElementException()
            return LongObjectPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
