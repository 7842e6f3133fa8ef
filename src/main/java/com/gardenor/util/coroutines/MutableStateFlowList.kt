/*
 * Makes a list usable as an ordinary MutableList on top of StateFlowCollection, which receives the
 * two converters and ::ImmutableListView unchanged. Reads go to collection. Each write applies its
 * change to internalGetCollection() and chains scheduleNotificationAndReturns() on the result, and
 * that chained value is what the override returns. Writes made through UpdatingListIterator, and
 * replace(), call refresh() after the change instead.
 */
package com.gardenor.util.coroutines

import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableListView
import java.util.Collections
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.function.UnaryOperator
import java.util.stream.Stream

/**
 * A list of items exposed as one [StateFlow] instance.
 */
class MutableStateFlowList<E>(
    initValues: List<E> = listOf(),
    toMutableCollection: (List<E>) -> MutableList<E> = { it.toMutableList() },
    toCollection: (MutableList<E>) -> List<E> = { it.toList() },
) : StateFlowCollection<List<E>, MutableList<E>>(
        initValues,
        toMutableCollection,
        toCollection,
        ::ImmutableListView,
    ),
    MutableList<E> {

    // The Boolean from the backing list passes through scheduleNotificationAndReturns() even when
    // the list did not change.
    override fun add(element: E): Boolean = internalGetCollection().add(element).scheduleNotificationAndReturns()

    override fun addAll(elements: Collection<E>) = internalGetCollection().addAll(elements).scheduleNotificationAndReturns()

    // An index equal to size appends. An index outside 0..size throws IndexOutOfBoundsException
    // before scheduleNotificationAndReturns() is reached.
    override fun addAll(
        index: Int,
        elements: Collection<E>,
    ) = internalGetCollection().addAll(index, elements).scheduleNotificationAndReturns()

    // clear() yields Unit, so scheduleNotificationAndReturns() is chained on Unit here.
    override fun clear() = internalGetCollection().clear().scheduleNotificationAndReturns()

    // The iterator is taken from collection, not from internalGetCollection(). index must lie in
    // 0..size; for example, listIterator(size) starts after the last element.
    override fun listIterator(index: Int): MutableListIterator<E> = UpdatingListIterator(collection.listIterator(index))

    override fun contains(element: E) = collection.contains(element)

    override fun containsAll(elements: Collection<E>) = collection.containsAll(elements)

    @RequiresApi(24)
    override fun forEach(action: Consumer<in E>) = collection.forEach(action)

    override fun get(index: Int) = collection[index]

    override val size: Int
        get() = collection.size

    override fun indexOf(element: E) = collection.indexOf(element)

    override fun isEmpty() = collection.isEmpty()

    override fun iterator(): MutableIterator<E> =
        UpdatingIterator(collection.iterator())

    override fun lastIndexOf(element: E) = collection.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<E> =
        UpdatingListIterator(collection.listIterator())

    @RequiresApi(24)
    override fun parallelStream(): Stream<E> = collection.parallelStream()

    // Returns the removed element rather than a Boolean. For [a, b, c], removeAt(1) returns b and
    // leaves [a, c].
    override fun removeAt(index: Int) =
        internalGetCollection().removeAt(index).scheduleNotificationAndReturns()

    override fun removeAll(elements: Collection<E>) = internalGetCollection().removeAll(elements).scheduleNotificationAndReturns()

    @RequiresApi(24)
    override fun removeIf(filter: Predicate<in E>): Boolean =
        internalGetCollection().removeIf(filter).scheduleNotificationAndReturns()

    @RequiresApi(24)
    override fun replaceAll(operator: UnaryOperator<E>) =
        internalGetCollection().replaceAll(operator).scheduleNotificationAndReturns()

    // Only the first equal element is removed. For [a, b, a], remove(a) returns true and leaves
    // [b, a].
    override fun remove(element: E) = internalGetCollection().remove(element).scheduleNotificationAndReturns()

    override fun retainAll(elements: Collection<E>): Boolean =
        internalGetCollection().retainAll(elements).scheduleNotificationAndReturns()

    override fun set(
        index: Int,
        element: E,
    ) = internalGetCollection().set(index, element).scheduleNotificationAndReturns()

    // A null comparator makes Collections.sort use natural ordering, so the elements must then be
    // Comparable or a ClassCastException is thrown.
    @RequiresApi(24)
    override fun sort(c: Comparator<in E>?) =
        Collections.sort(internalGetCollection(), c).scheduleNotificationAndReturns()

    @RequiresApi(24)
    override fun spliterator(): Spliterator<E> = collection.spliterator()

    @RequiresApi(24)
    override fun stream(): Stream<E> = collection.stream()

    override fun add(
        index: Int,
        element: E,
    ) = internalGetCollection().add(index, element).scheduleNotificationAndReturns()

    // Builds a separate MutableStateFlowList with default converters from the given range of
    // collection. For example, subList(1, 3) of [a, b, c, d] holds [b, c].
    override fun subList(
        fromIndex: Int,
        toIndex: Int,
    ): MutableStateFlowList<E> = MutableStateFlowList(collection.subList(fromIndex, toIndex))

    // The parameter shadows the inherited collection property. The same backing list is cleared
    // and then refilled, with one refresh() after both steps. An empty argument leaves the list
    // empty.
    override fun replace(collection: List<E>) {
        val mutableCollection = internalGetCollection()
        mutableCollection.clear()
        mutableCollection.addAll(collection)
        refresh()
    }

    // Navigation and reads go straight to delegate. Each of the three mutators, add, remove and
    // set, calls refresh() after changing the list through delegate.
    inner class UpdatingListIterator(
        private val delegate: MutableListIterator<E>,
    ) : MutableListIterator<E> {
        /**
         * internalGetCollection() runs first but serves only as the apply receiver. The change
         * goes through delegate, and refresh() belongs to the enclosing list.
         */
        override fun add(element: E) {
            internalGetCollection().apply {
                delegate.add(element)
                refresh()
            }
        }

        override fun hasNext() = delegate.hasNext()

        override fun hasPrevious() = delegate.hasPrevious()

        override fun next(): E = delegate.next()

        override fun nextIndex() = delegate.nextIndex()

        override fun previous(): E = delegate.previous()

        override fun previousIndex() = delegate.previousIndex()

        /**
         * delegate.remove() needs a prior next() or previous() call; without one it throws
         * IllegalStateException and refresh() is skipped.
         */
        override fun remove() {
            internalGetCollection().apply {
                delegate.remove()
                refresh()
            }
        }

        /**
         * Replaces the element last returned by next() or previous(). refresh() runs only if
         * delegate.set succeeds.
         */
        override fun set(element: E) {
            internalGetCollection().apply {
                delegate.set(element)
                refresh()
            }
        }
    }
}

/**
 * Return a [MutableStateFlowList] instance using a items array as its initialized values.
 */
fun <T> mutableStateFlowListOf(vararg elements: T): MutableStateFlowList<T> = MutableStateFlowList(elements.asList())
