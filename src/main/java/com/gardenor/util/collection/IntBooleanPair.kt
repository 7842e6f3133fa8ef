/*
 * Value holder pairing an Int with a Boolean, using data-class equality.
 */
package com.gardenor.util.collection

data class IntBooleanPair(val first: Int, val second: Boolean)
