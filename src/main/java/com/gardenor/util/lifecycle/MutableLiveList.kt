/*
 * Presents a LiveDataCollection as a full MutableList by sending every read to collection and
 * every write to internalGetCollection(). Each write then calls refresh(). Methods that return a
 * Boolean refresh only when it is true, while void and index-based writes always refresh.
 * Iterators are wrapped so that add, remove and set made through them also trigger refresh().
 * Callers can choose the copy functions, and read views are wrapped in ImmutableListView.
 */
package com.gardenor.util.lifecycle

import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableListView
import java.util.Collections
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.function.UnaryOperator
import java.util.stream.Stream

/**
 * Writes go to internalGetCollection() and then call refresh(). Reads go through collection.
 */
class MutableLiveList<T>(
    initValues: List<T> = emptyList(),
    toMutableCollection: (List<T>) -> MutableList<T> = { it.toMutableList() },
    toCollection: (MutableList<T>) -> List<T> = { it.toList() }
) : LiveDataCollection<List<T>, MutableList<T>>(
    initValues, toMutableCollection, toCollection, ::ImmutableListView
), MutableList<T> {

    // Forwards navigation calls unchanged to delegate and adds a refresh() after each mutating
    // call. A loop that removes three elements therefore refreshes three times.
    inner class UpdatingListIterator(private val delegate: MutableListIterator<T>) :
            MutableListIterator<T> by delegate {
        /**
         * Inserts at the cursor through the delegate, then refreshes.
         */
        override fun add(element: T) =
            delegate.add(element)
                .also { refresh() }

        override fun remove() =
            delegate.remove()
                .also { refresh() }

        override fun set(element: T) =
            delegate.set(element)
                .also { refresh() }
    }

    // region Kotlin extensions

    override val size get() = collection.size
    override fun isEmpty() = collection.isEmpty()
    override fun iterator(): MutableIterator<T> =
        UpdatingIterator(collection.iterator())
    // Both listIterator overloads start from collection, and the index overload begins at the
    // given position.
    override fun listIterator(): MutableListIterator<T> =
        UpdatingListIterator(collection.listIterator())
    override fun listIterator(index: Int): MutableListIterator<T> =
        UpdatingListIterator(collection.listIterator(index))

    // endregion

    // region proxy List functions

    override fun add(element: T) =
            (internalGetCollection().add(element))
                .also { if (it) refresh() }

    // The index overload returns Unit, so it always refreshes. An out-of-range index throws before
    // refresh() runs.
    override fun add(index: Int, element: T) =
            (internalGetCollection().add(index, element))
                .also { refresh() }

    override fun addAll(elements: Collection<T>) =
            (internalGetCollection().addAll(elements))
                    .also { if (it) refresh() }

    // An empty elements collection returns false and causes no refresh.
    override fun addAll(index: Int, elements: Collection<T>) =
            (internalGetCollection().addAll(index, elements))
                    .also { if (it) refresh() }

    // Removes only the first equal element. A missing element returns false and skips the refresh.
    override fun remove(element: T) =
            (internalGetCollection().remove(element))
                    .also { if (it) refresh() }

    // For example, removing [2] from [1, 2, 2] yields [1] with a single refresh.
    override fun removeAll(elements: Collection<T>) =
            (internalGetCollection().removeAll(elements))
                    .also { if (it) refresh() }

    override fun retainAll(elements: Collection<T>) =
            (internalGetCollection().retainAll(elements))
                    .also { if (it) refresh() }

    // Refreshes even when the list was already empty.
    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    override fun contains(element: T): Boolean =
            collection.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean =
            collection.containsAll(elements)

    override operator fun get(index: Int): T =
            collection[index]

    override fun indexOf(element: T): Int =
            collection.indexOf(element)

    override fun lastIndexOf(element: T): Int =
            collection.lastIndexOf(element)

    // Returns the removed element. An out-of-range index throws before the refresh.
    override fun removeAt(index: Int) =
            internalGetCollection().removeAt(index)
                    .also { refresh() }

    // Returns the element that was replaced at the index.
    override operator fun set(index: Int, element: T) =
            internalGetCollection().set(index, element)
                    .also { refresh() }

    // Builds a separate MutableLiveList from the range [fromIndex, toIndex). Its writes call that
    // instance's refresh(), not this one's.
    override fun subList(fromIndex: Int, toIndex: Int): MutableLiveList<T> =
            MutableLiveList(collection.subList(fromIndex, toIndex))

    @RequiresApi(24)
    override fun forEach(action: Consumer<in T>) =
            collection.forEach(action)

    @RequiresApi(24)
    override fun removeIf(filter: Predicate<in T>) =
            (internalGetCollection().removeIf(filter))
                    .also { if (it) refresh() }

    @RequiresApi(24)
    override fun replaceAll(operator: UnaryOperator<T>) =
            internalGetCollection().replaceAll(operator)
                    .also { refresh() }

    @RequiresApi(24)
    override fun sort(c: Comparator<in T>?) =
            Collections.sort(internalGetCollection(), c)
                    .also { refresh() }

    @RequiresApi(24)
    override fun stream(): Stream<T> =
            collection.stream()

    @RequiresApi(24)
    override fun parallelStream(): Stream<T> =
            collection.parallelStream()

    @RequiresApi(24)
    override fun spliterator(): Spliterator<T> =
            collection.spliterator()

    // endregion

    override fun replace(collection: List<T>) {
        // Clearing before addAll removes the old elements, so replacing [1, 2, 3] with [9] gives
        // [9] and a single refresh.
        internalGetCollection().run {
            clear()
            addAll(collection)
        }
        refresh()
    }
}

/**
 * Wraps the vararg array as a List and passes it as initValues with the default copy functions,
 * for example mutableLiveListOf(1, 2, 3).
 */
fun <T> mutableLiveListOf(vararg elements: T) = MutableLiveList(elements.asList())
