/*
 * A mutable set that reads from the base class's `collection` and writes through
 * `internalGetCollection()`, calling refresh after every write. Boolean-returning mutators pass
 * their result to `alsoRefresh`. The factory functions below build instances from varargs, with an
 * EnumSet-backed variant for enums.
 */
package com.gardenor.util.coroutines

import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableSetView
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Stream
import java.util.EnumSet

public class MutableStateFlowSet<T>(
  initValues: Set<T> = setOf(),
  toMutableCollection: (Set<T>) -> MutableSet<T> = { it.toMutableSet() },
  toCollection: (MutableSet<T>) -> Set<T> = { it.toSet() },
) : MutableSet<T>, StateFlowCollection<Set<T>, MutableSet<T>>(
  initValues,
  toMutableCollection,
  toCollection,
  ::ImmutableSetView
) {
  override fun add(element: T): Boolean = internalGetCollection().add(element).alsoRefresh()

  override fun addAll(elements: Collection<T>): Boolean = internalGetCollection().addAll(elements).alsoRefresh()

  // `clear` returns Unit, so it calls `refresh` directly through `also` instead of `alsoRefresh`.
  override fun clear() = internalGetCollection().clear().also { refresh() }

  override fun contains(element: T): Boolean = collection.contains(element)

  override fun containsAll(elements: Collection<T>): Boolean = collection.containsAll(elements)

  @RequiresApi(24)
  override fun forEach(action: Consumer<in T>) = collection.forEach(action)

  override val size: Int get() = collection.size

  override fun isEmpty(): Boolean = collection.isEmpty()

  // Iteration runs over `collection`, wrapped in UpdatingIterator.
  override fun iterator(): MutableIterator<T> = UpdatingIterator(collection.iterator())

  @RequiresApi(24)
  override fun parallelStream(): Stream<T> = collection.parallelStream()

  override fun remove(element: T): Boolean = internalGetCollection().remove(element).alsoRefresh()

  override fun removeAll(elements: Collection<T>): Boolean = internalGetCollection().removeAll(elements).alsoRefresh()

  @RequiresApi(24)
  override fun removeIf(filter: Predicate<in T>): Boolean = internalGetCollection().removeIf(filter).alsoRefresh()

  override fun retainAll(elements: Collection<T>): Boolean = internalGetCollection().retainAll(elements).alsoRefresh()

  @RequiresApi(24)
  override fun spliterator(): Spliterator<T> = collection.spliterator()

  @RequiresApi(24)
  override fun stream(): Stream<T> = collection.stream()

  // Clearing and re-adding happen on the same mutable collection, and `refresh` runs once, only
  // after both steps.
  override fun replace(collection: Set<T>) {
    internalGetCollection().also {
      it.clear()
      it.addAll(collection)
    }
    refresh()
  }
}

public inline fun <reified E : Enum<E>> mutableStateFlowEnumSetOf(vararg elements: E): MutableStateFlowSet<E> {
  // `EnumSet.of` needs at least one element, so zero elements use `noneOf`. Two or more are added
  // one by one to an empty EnumSet.
  val set = when (elements.size) {
    0 -> EnumSet.noneOf(E::class.java)
    1 -> EnumSet.of(elements[0])
    else -> EnumSet.noneOf(E::class.java).apply {
      elements.forEach { add(it) }
    }
  }
  // Both converters copy through `EnumSet.copyOf`, so the converted sets are EnumSets too.
  return MutableStateFlowSet(set, { EnumSet.copyOf(it)}, { EnumSet.copyOf(it) })
}

/**
 * Duplicates collapse through `toSet`: (1, 1, 2) gives {1, 2}.
 */
public inline fun <T> mutableStateFlowSetOf(vararg elements: T): MutableStateFlowSet<T> =
 MutableStateFlowSet(elements.toSet())
