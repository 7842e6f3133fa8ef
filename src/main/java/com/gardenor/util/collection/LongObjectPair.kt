/*
 * Pairs a primitive Long key with a value of any type.
 */
package com.gardenor.util.collection

data class LongObjectPair<out T>(val first: Long, val second: T)
