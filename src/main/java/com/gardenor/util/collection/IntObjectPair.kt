/*
 * Value holder pairing an Int with a covariant value of type T.
 */
package com.gardenor.util.collection

data class IntObjectPair<out T>(val first: Int, val second: T)
