/*
 * Wraps a mutable set in LiveDataCollection so that writes go through internalGetCollection()
 * followed by refresh(), and reads go through collection. Mutators that return a Boolean call
 * refresh only when the backing set reports a change, while clear and replace always call it. The
 * factory functions at the end build instances from varargs, and the enum variant passes
 * EnumSet.copyOf as both conversion functions.
 */
package com.gardenor.util.lifecycle

import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableSetView
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Stream
import java.util.EnumSet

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

    // Adding an element that is already present returns false and skips refresh, so adding 3 to
    // {1, 3} leaves the set unchanged and triggers nothing.
    override fun add(element: T) = internalGetCollection().add(element).also { if (it) refresh() }
    override fun addAll(elements: Collection<T>) =
        internalGetCollection().addAll(elements).also { if (it) refresh() }

    // Refreshes even when the set was already empty.
    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    override fun contains(element: T) = collection.contains(element)
    override fun containsAll(elements: Collection<T>) = collection.containsAll(elements)

    @RequiresApi(24)
    override fun forEach(action: Consumer<in T>) = collection.forEach(action)

    override val size get() = collection.size
    override fun isEmpty() = collection.isEmpty()
    override fun iterator() =
        UpdatingIterator(collection.iterator())

    @RequiresApi(24)
    override fun parallelStream(): Stream<T> = collection.parallelStream()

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
    override fun spliterator(): Spliterator<T> = collection.spliterator()

    @RequiresApi(24)
    override fun stream(): Stream<T> = collection.stream()

    // Empties and refills the same backing set, so the whole swap ends with a single refresh
    // instead of one per step.
    override fun replace(collection: Set<T>) {
        internalGetCollection().apply {
            clear()
            addAll(collection)
        }
        refresh()
    }
}

inline fun <reified E : Enum<E>> mutableLiveEnumSetOf(vararg elements: E) =
    MutableLiveSet(
        when {
            // EnumSet.noneOf needs the class token, which is why E is reified.
            elements.isEmpty() -> EnumSet.noneOf(E::class.java)
            elements.size == 1 -> EnumSet.of(elements[0])
            else -> {
                // With two or more elements, each one is added in turn, so repeated constants
                // collapse into a single entry.
                EnumSet.noneOf(E::class.java).apply {
                    for (e in elements) {
                        add(e)
                    }
                }
            }
        } as EnumSet<E>,
        { EnumSet.copyOf(it) },
        { EnumSet.copyOf(it) }
    )

/**
 * Duplicates collapse in toSet, so mutableLiveSetOf(1, 1, 2) starts with two elements.
 */
fun <T> mutableLiveSetOf(vararg elements: T) =
    MutableLiveSet(elements.toSet())
