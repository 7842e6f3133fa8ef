package com.gardenor.util.collection

/**
 * Visible only within this module; equality compares both fields.
 */
internal data class IntObjectPair<T>(val first: Int, val second: T)
