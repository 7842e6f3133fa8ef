/*
 * Helpers for enum sets and maps, mapping collections and maps into typed or primitive arrays,
 * null-tolerant emptiness and lookup checks, in-place removal, splitting lists into chunks,
 * concatenating and merging lists, and wrapping mutable collections in synchronized views. The
 * functions share no state and can be called in any order. Several carry JvmName so Java callers
 * see short names such as isEmpty; these can share a name because their receiver types differ in
 * the JVM signature.
 */
@file:JvmName("IterUtil")

package com.gardenor.util.collection

import androidx.collection.SimpleArrayMap
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import kotlin.jvm.JvmName

@Suppress("NOTHING_TO_INLINE")
inline fun <reified E : Enum<E>> enumSetOf(vararg values: E): EnumSet<E> = when {
    // An empty vararg has no element to read the enum type from, so the reified E supplies the
    // Class.
    values.isEmpty() -> EnumSet.noneOf(E::class.java)
    values.size == 1 -> EnumSet.of(values[0])
    else -> EnumSet.noneOf(E::class.java).apply { values.forEach { add(it) } }
}

/**
 * Returns an enum set instance containing all the constants of the specified element.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified E : Enum<E>> fullEnumSet(): EnumSet<E> = EnumSet.allOf(E::class.java)

/**
 * Returns an instance containing no elements.
 */
public inline fun <reified E : Enum<E>> emptyEnumSet(): EnumSet<E> = EnumSet.noneOf(E::class.java)

inline fun <reified K : Enum<K>, V> enumMap(): EnumMap<K, V> = EnumMap<K, V>(K::class.java)

/**
 * A repeated key keeps its last value: (A,1),(A,2) gives A=2.
 */
inline fun <reified K : Enum<K>, V> enumMapOf(vararg pairs: Pair<K, V>) = EnumMap<K, V>(K::class.java).apply { pairs.forEach { this[it.first] = it.second } }

/**
 * Element i of the result is transform(this[i]); the reified R lets the runtime create an
 * Array<R>.
 */
inline fun <T, reified R> Array<T>.mapToArray(transform: T.() -> R): Array<R> = Array(size) { transform(get(it)) }

/**
 * Every one of the size slots is filled in iteration order, so no nulls remain when the array is
 * cast to Array<R>.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, reified R> Collection<T>.mapToArray(transform: T.() -> R): Array<R> = arrayOfNulls<R>(size).also { forEachIndexed { i, o -> it[i] = transform(o) } } as Array<R>

/**
 * Writes straight into a primitive IntArray, so results are not boxed.
 */
inline fun <T> Collection<T>.mapToIntArray(transform: T.() -> Int): IntArray = IntArray(size).also { forEachIndexed { i, o -> it[i] = transform(o) } }

@Suppress("UNCHECKED_CAST")
inline fun <K, V, reified R> Map<K, V>.mapToArray(transform: Map.Entry<K, V>.() -> R): Array<R> = arrayOfNulls<R>(size).also { entries.forEachIndexed { i, o -> it[i] = transform(o) } } as Array<R>

/**
 * True for a null array or a zero-length one.
 */
@JvmName("isEmpty")
fun <T> Array<T>?.deprecatedIsEmpty(): Boolean = this == null || isEmpty()

@JvmName("isEmpty")
fun IntArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

/**
 * Uses none(), so an Iterable with no size works too.
 */
@JvmName("isEmpty")
fun <T> Iterable<T>?.isNullOrEmpty(): Boolean = this == null || none()

/**
 * Removes at most one entry: the first match in entry iteration order. The map is unchanged when
 * nothing matches.
 */
fun <K, V> MutableMap<K, V>.removeFirst(predicate: (K, V) -> Boolean) {
    entries.iterator().let {
        while (it.hasNext()) {
            val entry = it.next()
            if (predicate(entry.key, entry.value)) {
                // Removing through the iterator, not the map, keeps the ongoing iteration valid.
                it.remove()
                break
            }
        }
    }
}

/**
 * A null receiver does nothing; otherwise every null element is removed.
 */
fun <T : Any> MutableIterable<T?>?.removeNulls() {
    this?.iterator()?.let {
        while (it.hasNext()) {
            if (it.next() == null) it.remove()
        }
    }
}

fun <T> emptyIterator(): Iterator<T> = Collections.emptyIterator()

/**
 * nextInt reads each value without boxing it.
 */
fun IntIterator.forEach(action: (Int) -> Unit) {
    while (hasNext()) action(nextInt())
}

/**
 * Returns -1 when the array is null or lacks the element.
 */
@JvmName("indexOf")
fun <T> Array<T>?.nullCheckIndexOf(element: T): Int = this?.indexOf(element) ?: -1

@JvmName("contains")
fun <T> Array<T>?.nullCheckContains(element: T): Boolean = this != null && contains(element)

fun <T> Array<T>.cut(length: Int): List<List<T>> = toList().cut(length)

@JvmName("toArray")
fun <S, T : S> Collection<T>?.nullableToArray(clazz: Class<S>): Array<S>? {
    this ?: return null
    val itr = iterator()
    @Suppress("UNCHECKED_CAST")
    val array = java.lang.reflect.Array.newInstance(clazz, size) as Array<S>
    for (i in 0 until size) array[i] = itr.next()
    return array
}

operator fun <K, V> SimpleArrayMap<K, V>.set(key: K, value: V): V? = put(key, value)

/** Splits this list to several lists each not exceeding given [length].
 * The last list may contain less elements than the given [length].
 *
 * @param length the number of elements to take in each list, must be positive and can be greater than the number of elements in this collection.
 */
fun <T> List<T>.cut(length: Int): List<List<T>> {
    // Length 0, or one above size, yields the list itself as a single chunk: size 3, length 5
    // gives [[a,b,c]].
    if (length == 0 || length > this.size) return listOf(this)
    val result: MutableList<List<T>> = mutableListOf()
    var smallList: MutableList<T> = mutableListOf()
    for (i in 0 until this.size) {
        // A new chunk starts at each multiple of length: five items with length 2 give
        // [[0,1],[2,3],[4]].
        if (i > 0 && i % length == 0) {
            result.add(smallList)
            smallList = mutableListOf()
        }
        smallList.add(this[i])
    }
    // The loop only flushes a chunk when the next one starts, so the last chunk is added here.
    if (smallList.isNotEmpty())
        result.add(smallList)
    return result
}

fun <T> Array<T>.asCollection(): Collection<T> = ArrayAsCollection(this)

fun <T> concat(vararg lists: List<T>): List<T> = when (lists.size) {
    0 -> listOf()
    // A single list is returned as is, not copied.
    1 -> lists[0]
    else -> mutableListOf<T>().also {
        for (i in lists.indices) {
            it.addAll(lists[i])
        }
    }
}
@JvmName("getLast")
inline fun <T> Iterable<T>?.nullableGetLast() = this?.lastOrNull()

/**
 * Duplicates are dropped and the result keeps first-seen order across the lists.
 */
fun <T> merge(vararg lists: List<T>): Set<T> = when (lists.size) {
    0 -> setOf()
    1 -> lists[0].toSet()
    2 -> lists[0] union lists[1]
    else -> mutableSetOf<T>().also {
        for (i in lists.indices) {
            it.addAll(lists[i])
        }
    }
}

/**
 * Each wrapper is a view backed by the receiver, so writes through the original reference skip the
 * lock.
 */
fun <T> MutableCollection<T>.toConcurrent(): Collection<T> = Collections.synchronizedCollection(this)

fun <T> MutableList<T>.toConcurrent(): List<T> = Collections.synchronizedList(this)

fun <T> MutableSet<T>.toConcurrent(): Set<T> = Collections.synchronizedSet(this)

fun <K,V> MutableMap<K,V>.toConcurrent(): Map<K,V> = Collections.synchronizedMap(this)
