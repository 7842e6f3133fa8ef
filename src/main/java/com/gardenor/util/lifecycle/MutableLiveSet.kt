package com.gardenor.util.lifecycle

import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableSetView
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Stream

/**
 * Live set implementation, backed by a live data notified at each add/update/remove.
 * @see LiveData
 */
class MutableLiveSet<T>(
    initValues: Set<T> = emptySet(),
    toMutableCollection: (Set<T>) -> MutableSet<T> = { it.toMutableSet() },
    toCollection: (MutableSet<T>) -> Set<T> = Set<T>::toSet
) : LiveDataCollection<Set<T>, MutableSet<T>>(
    initValues,
    toMutableCollection,
    toCollection,
    ::ImmutableSetView
), MutableSet<T> {

    // Refreshes only when the element was actually new, so adding a duplicate does not notify
    // observers.
    override fun add(element: T) = internalGetCollection().add(element).also { if (it) refresh() }
    override fun addAll(elements: Collection<T>) =
        internalGetCollection().addAll(elements).also { if (it) refresh() }

    // Refreshes even when the set was already empty.
    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    override fun contains(element: T) = getCollection().contains(element)
    override fun containsAll(elements: Collection<T>) = getCollection().containsAll(elements)

    @RequiresApi(24)
    override fun forEach(action: Consumer<in T>) = getCollection().forEach(action)

    override val size get() = getCollection().size
    override fun isEmpty() = getCollection().isEmpty()
    override fun iterator() =
        UpdatingIterator(getCollection().iterator())

    @RequiresApi(24)
    override fun parallelStream(): Stream<T> = getCollection().parallelStream()

    override fun remove(element: T) =
        internalGetCollection().remove(element).also { if (it) refresh() }

    override fun removeAll(elements: Collection<T>) =
        internalGetCollection().removeAll(elements).also { if (it) refresh() }

    @RequiresApi(24)
    override fun removeIf(filter: Predicate<in T>) =
        internalGetCollection().removeIf(filter).also { if (it) refresh() }

    override fun retainAll(elements: Collection<T>) =
        internalGetCollection().retainAll(elements).also { if (it) refresh() }

    @RequiresApi(24)
    override fun spliterator(): Spliterator<T> = getCollection().spliterator()

    @RequiresApi(24)
    override fun stream(): Stream<T> = getCollection().stream()

    // Clearing and refilling before one refresh gives observers a single notification, even when
    // the contents end up unchanged.
    override fun replace(collection: Set<T>) {
        internalGetCollection().apply {
            clear()
            addAll(collection)
        }
        refresh()
    }
}
