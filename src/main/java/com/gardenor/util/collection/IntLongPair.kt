/*
 * Value holder pairing an Int with a Long, using data-class equality.
 */
package com.gardenor.util.collection

data class IntLongPair(val first: Int, val second: Long)
