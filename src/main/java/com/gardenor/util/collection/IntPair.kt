package com.gardenor.util.collection

/**
 * Equality and hashCode use both Ints.
 */
data class IntPair(val first: Int, val second: Int)
