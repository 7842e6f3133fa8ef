package com.gardenor.util.collection

/**
 * Visible only within this module; equality compares both fields.
 */
internal data class IntLongPair(val first: Int, val second: Long)
