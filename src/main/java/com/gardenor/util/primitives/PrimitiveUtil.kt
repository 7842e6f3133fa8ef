/*
 * Wraps Int comparison for Java callers and copies collections of boxed Numbers into primitive
 * arrays of the same size.
 */
@file:JvmName("PrimitiveUtil")

package com.gardenor.util.primitives

fun compare(lhs: Int, rhs: Int): Int = lhs.compareTo(rhs)

/**
 * Returns null for a null collection and an empty array for an empty one. Elements keep iteration
 * order, so [1, 2.5] gives [1.0, 2.5].
 */
fun toDoubleArray(collection: Collection<Number>?): DoubleArray? {
    if (collection == null) {
        return null
    }
    val doubles = DoubleArray(collection.size)
    var i = 0
    collection.forEach { doubles[i++] = it.toDouble() }
    return doubles
}

fun toFloatArray(collection: Collection<Number>?): FloatArray? {
    if (collection == null) {
        return null
    }
    val floats = FloatArray(collection.size)
    var i = 0
    collection.forEach { floats[i++] = it.toFloat() }
    return floats
}

fun toIntArray(collection: Collection<Number>?): IntArray? {
    if (collection == null) {
        return null
    }
    val ints = IntArray(collection.size)
    var i = 0
    // Number.toInt on a Double drops the fraction, so 2.9 becomes 2; toLong below does the same.
    collection.forEach { ints[i++] = it.toInt() }
    return ints
}

fun toLongArray(collection: Collection<Number>?): LongArray? {
    if (collection == null) {
        return null
    }
    val longs = LongArray(collection.size)
    var i = 0
    collection.forEach { longs[i++] = it.toLong() }
    return longs
}
