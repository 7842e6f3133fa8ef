/*
 * Extension functions over Android's sparse containers (SparseArray, SparseIntArray,
 * SparseBooleanArray, SparseLongArray and LongSparseArray) add predicates, indexed iteration,
 * sequence views, builders and content equality. Each iteration helper walks positions 0 through
 * size() - 1 with keyAt and valueAt, which visits entries in ascending key order. Each builder
 * calls put once per input, so a repeated key keeps only its last value. The array-based builders
 * presize to the element count, while the Iterable and Sequence ones start at default capacity.
 * The functions share no state, and the pair types returned by transforms are destructured into a
 * key and a value.
 */
package com.gardenor.util.collection

import android.util.LongSparseArray
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray

/**
 * Returns false at the first pair the predicate rejects. An empty array yields the range 0..-1,
 * which has no indices, so the result is true. The bound is read once before the loop starts.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseIntArray.all(predicate: (key: Int, value: Int) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (!predicate(keyAt(i), valueAt(i))) return false
    return true
}

/**
 * Returns true at the first match and false for an empty array. For example, {1:4, 3:9} with value
 * > 5 checks index 0, then returns true at index 1.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseIntArray.any(predicate: (key: Int, value: Int) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (predicate(keyAt(i), valueAt(i))) return true
    return false
}

/**
 * Passes the receiver itself to SparseArraySequence, and no copy is made here.
 */
inline fun <T> SparseArray<T>.asSequence(): Sequence<IntObjectPair<T>> {
    return SparseArraySequence(this)
}

// Uses the platform implementation from API 31, a manual comparison below it
@JvmName("contentEquals")
inline fun <T> SparseArray<T>.contentEqualsCompat(other: SparseArray<*>?): Boolean {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        // From API 31 this call resolves to the platform member SparseArray.contentEquals, because
        // a member function takes precedence over an extension with the same name.
        return contentEquals(other)
    } else {
        // A null argument never equals a receiver.
        if (other == null) return false
        // A differing count ends the comparison before any entry is read.
        if (size() != other.size()) return false

        for (i in 0 until size()) {
            val key = keyAt(i)
            // get gives null for a key that other lacks, and != calls equals, so distinct but
            // equal value objects match.
            if (valueAt(i) != other.get(key)) return false
        }
        return true
    }
}

/**
 * i is the position in key order, not the key. For example, keys {10, 40} give i = 0 and i = 1.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> SparseArray<T>.forEachIndexed(action: (i: Int, key: Int, value: T) -> Unit) {
    for (i in 0..size() - 1)
        action(i, keyAt(i), valueAt(i))
}

/**
 * Presized to the array length. Because put replaces the value of an existing key, elements
 * mapping to (7, "a") and then (7, "b") leave a single entry, 7 → "b".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T, V> Array<T>.longSparseAssociate(transform: (element: T) -> LongObjectPair<out V>): LongSparseArray<V> {
    val destination = LongSparseArray<V>(size)
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * Stores each element under its selected key, and later elements overwrite earlier ones with the
 * same key.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Array<T>.longSparseAssociateBy(keySelector: (value: T) -> Long): LongSparseArray<T> {
    val destination = LongSparseArray<T>(size)
    for (element in this) {
        destination.put(keySelector(element), element)
    }
    return destination
}

/**
 * Pairs are put in argument order, so sparseArrayOf(3 to "x", 1 to "y", 3 to "z") holds 1 → "y"
 * and 3 → "z", stored in ascending key order.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> sparseArrayOf(vararg pairs: Pair<Int, T>): SparseArray<T> {
    val destination = SparseArray<T>(pairs.size)
    for ((key, value) in pairs) {
        destination.put(key, value)
    }
    return destination
}

/**
 * For Pair<Int, Int> arguments, Kotlin picks this non-generic overload over the generic
 * SparseArray one, because it is the more specific match.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun sparseArrayOf(vararg pairs: Pair<Int, Int>): SparseIntArray {
    val destination = SparseIntArray(pairs.size)
    for ((key, value) in pairs) {
        destination.put(key, value)
    }
    return destination
}

/**
 * Needs Long values such as 5L, because 1 to 5 is a Pair<Int, Int> and selects the SparseIntArray
 * overload instead.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun sparseArrayOf(vararg pairs: Pair<Int, Long>): SparseLongArray {
    val destination = SparseLongArray(pairs.size)
    for ((key, value) in pairs) {
        destination.put(key, value)
    }
    return destination
}

/**
 * Keys must be Long literals such as 1L, because Int keys select one of the Int-keyed overloads.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> sparseArrayOf(vararg pairs: Pair<Long, T>): LongSparseArray<T> {
    val destination = LongSparseArray<T>(pairs.size)
    for ((key, value) in pairs) {
        destination.put(key, value)
    }
    return destination
}

/**
 * The transform's return type chooses among the sparseAssociate overloads. With out V, a transform
 * may return pairs of any subtype of V.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T, V> Array<T>.sparseAssociate(transform: (element: T) -> IntObjectPair<out V>): SparseArray<V> {
    val destination = SparseArray<V>(size)
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * Duplicate keys keep the last value, as in the other builders.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Array<T>.sparseAssociate(transform: (element: T) -> IntPair): SparseIntArray {
    val destination = SparseIntArray(size)
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * Each IntBooleanPair becomes one put into the SparseBooleanArray.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Array<T>.sparseAssociate(transform: (T) -> IntBooleanPair): SparseBooleanArray {
    val destination = SparseBooleanArray(size)
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * Each IntLongPair becomes one put into the SparseLongArray.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Array<T>.sparseAssociate(transform: (element: T) -> IntLongPair): SparseLongArray {
    val destination = SparseLongArray(size)
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * The element itself is the value. Capacity is the array size, even when keys repeat.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Array<T>.sparseAssociateBy(keySelector: (value: T) -> Int): SparseArray<T> {
    val destination = SparseArray<T>(size)
    for (element in this) {
        destination.put(keySelector(element), element)
    }
    return destination
}

/**
 * Hands the receiver to SparseIntArraySequence without copying it.
 */
fun SparseIntArray.asSequence(): Sequence<IntPair> {
    return SparseIntArraySequence(this)
}

/**
 * Positions run in ascending key order, the same as the SparseArray version.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.forEachIndexed(action: (i: Int, key: Int, value: Boolean) -> Unit) {
    for (i in 0..size() - 1)
        action(i, keyAt(i), valueAt(i))
}

/**
 * An empty array gives true, and the loop stops at the first false result.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.all(predicate: (key: Int, value: Boolean) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (!predicate(keyAt(i), valueAt(i))) return false
    return true
}

/**
 * An empty array gives false, and the loop stops at the first true result.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.any(predicate: (key: Int, value: Boolean) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (predicate(keyAt(i), valueAt(i))) return true
    return false
}

/**
 * Hands the receiver to SparseBooleanArraySequence without copying it.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.asSequence(): Sequence<IntBooleanPair> {
    return SparseBooleanArraySequence(this)
}

/**
 * Calls action once per entry, in ascending key order.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseIntArray.forEachIndexed(action: (i: Int, key: Int, value: Int) -> Unit) {
    for (i in 0..size() - 1)
        action(i, keyAt(i), valueAt(i))
}

/**
 * Hands the receiver to SparseLongArraySequence without copying it.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseLongArray.asSequence(): Sequence<IntLongPair> {
    return SparseLongArraySequence(this)
}

/**
 * Calls action once per entry, with its position, key and value.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseLongArray.forEachIndexed(action: (i: Int, key: Int, value: Long) -> Unit) {
    for (i in 0..size() - 1)
        action(i, keyAt(i), valueAt(i))
}

/**
 * An Iterable exposes no size, so the array starts at default capacity and grows as put adds keys.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<T>.longSparseAssociateBy(keySelector: (value: T) -> Long): LongSparseArray<T> {
    val destination = LongSparseArray<T>()
    for (element in this) {
        destination.put(keySelector(element), element)
    }
    return destination
}

/**
 * A repeated key keeps the value from its last element.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T, V> Iterable<T>.longSparseAssociate(transform: (element: T) -> LongObjectPair<out V>): LongSparseArray<V> {
    val destination = LongSparseArray<V>()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * Later elements with the same selected key replace earlier ones.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<T>.sparseAssociateBy(keySelector: (value: T) -> Int): SparseArray<T> {
    val destination = SparseArray<T>()
    for (element in this) {
        destination.put(keySelector(element), element)
    }
    return destination
}

/**
 * Returns true for an empty array and false at the first rejected pair.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseLongArray.all(predicate: (key: Int, value: Long) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (!predicate(keyAt(i), valueAt(i))) return false
    return true
}

/**
 * Returns false for an empty array and true at the first accepted pair.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SparseLongArray.any(predicate: (key: Int, value: Long) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (predicate(keyAt(i), valueAt(i))) return true
    return false
}

/**
 * Hands the receiver to LongSparseArraySequence without copying it.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> LongSparseArray<T>.asSequence(): Sequence<LongObjectPair<T>> {
    return LongSparseArraySequence(this)
}

/**
 * keyAt returns a Long here, but the position i is still an Int.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> LongSparseArray<T>.forEachIndexed(action: (i: Int, key: Long, value: T) -> Unit) {
    for (i in 0..size() - 1)
        action(i, keyAt(i), valueAt(i))
}

/**
 * Short-circuits at the first false result, and an empty array gives true.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> LongSparseArray<T>.all(predicate: (key: Long, value: T) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (!predicate(keyAt(i), valueAt(i))) return false
    return true
}

/**
 * Short-circuits at the first true result, and an empty array gives false.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> LongSparseArray<T>.any(predicate: (key: Long, value: T) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (predicate(keyAt(i), valueAt(i))) return true
    return false
}

/**
 * Starts at default capacity. Each IntPair is put in iteration order.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray {
    val destination = SparseIntArray()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * A repeated key keeps the Boolean from its last element.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<T>.sparseAssociate(transform: (T) -> IntBooleanPair): SparseBooleanArray {
    val destination = SparseBooleanArray()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * A repeated key keeps the Long from its last element.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<T>.sparseAssociate(transform: (element: T) -> IntLongPair): SparseLongArray {
    val destination = SparseLongArray()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * Iterates the sequence exactly once, so a sequence that allows only one pass is consumed by this
 * call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Sequence<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray {
    val destination = SparseIntArray()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * A single pass over the sequence, and the last value wins for each key.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Sequence<T>.sparseAssociate(transform: (T) -> IntBooleanPair): SparseBooleanArray {
    val destination = SparseBooleanArray()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * A single pass over the sequence, and the last value wins for each key.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Sequence<T>.sparseAssociate(transform: (T) -> IntLongPair): SparseLongArray {
    val destination = SparseLongArray()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * A single pass, with each element stored under the key its selector returns.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Sequence<T>.sparseAssociateBy(keySelector: (value: T) -> Int): SparseArray<T> {
    val destination = SparseArray<T>()
    for (element in this) {
        destination.put(keySelector(element), element)
    }
    return destination
}

/**
 * Returns false at the first rejected pair and true for an empty array.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> SparseArray<T>.all(predicate: (key: Int, value: T) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (!predicate(keyAt(i), valueAt(i))) return false
    return true
}

/**
 * Returns true at the first accepted pair and false for an empty array.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> SparseArray<T>.any(predicate: (key: Int, value: T) -> Boolean): Boolean {
    for (i in 0..size() - 1)
        if (predicate(keyAt(i), valueAt(i))) return true
    return false
}

/**
 * A single pass over the sequence, keyed by Long.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Sequence<T>.longSparseAssociateBy(keySelector: (value: T) -> Long): LongSparseArray<T> {
    val destination = LongSparseArray<T>()
    for (element in this) {
        destination.put(keySelector(element), element)
    }
    return destination
}

/**
 * With out V, a transform may return pairs of a subtype of V. The sequence is read once.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T, V> Sequence<T>.longSparseAssociate(transform: (element: T) -> LongObjectPair<out V>): LongSparseArray<V> {
    val destination = LongSparseArray<V>()
    for (element in this) {
        val (key, value) = transform(element)
        destination.put(key, value)
    }
    return destination
}

/**
 * get gives null for a key that other lacks, and values are compared with equals.
 */
fun <T> LongSparseArray<T>.contentEquals(other: LongSparseArray<*>?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false

    for (i in 0 until size()) {
        val key = keyAt(i)
        if (valueAt(i) != other.get(key)) return false
    }
    return true
}

/**
 * get returns false for a missing key, so indexOfKey must confirm the key exists. Without it, {5:
 * false} would match {6: true}, because key 5's lookup would return false.
 */
fun SparseBooleanArray.contentEquals(other: SparseBooleanArray?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false

    for (i in 0 until size()) {
        val key = keyAt(i)
        if (other.indexOfKey(key) < 0 || valueAt(i) != other.get(key)) return false
    }
    return true
}

/**
 * get returns 0 for a missing key, so {5: 0} would match {6: 7} without the indexOfKey check.
 */
fun SparseIntArray.contentEquals(other: SparseIntArray?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false

    for (i in 0 until size()) {
        val key = keyAt(i)

        if (other.indexOfKey(key) < 0 || valueAt(i) != other.get(key)) return false
    }
    return true
}

/**
 * Missing keys read as 0L, so presence is checked through indexOfKey before values are compared.
 */
fun SparseLongArray.contentEquals(other: SparseLongArray?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false

    for (i in 0 until size()) {
        val key = keyAt(i)

        if (other.indexOfKey(key) < 0 || valueAt(i) != other.get(key)) return false
    }
    return true
}

/** Puts every entry of [other] into this array. */
fun <T> SparseArray<T>.addAll(other: SparseArray<T>) = other.forEachIndexed { _, key, value -> put(key, value) }
