package com.gardenor.util.math

/**
 * Get the maximum value or null if no value.
 */
fun max(vararg values: Double): Double? = values.maxOrNull()
/**
 * Get the minimum value or null if no value.
 */
fun min(vararg values: Double): Double? = values.minOrNull()
/**
 * Get the maximum value or null if no value.
 */
fun max(vararg values: Float): Float? = values.maxOrNull()
/**
 * Get the minimum value or null if no value.
 */
fun min(vararg values: Float): Float? = values.minOrNull()
/**
 * Get the maximum value or null if no value.
 */
fun max(vararg values: Int): Int? = values.maxOrNull()
/**
 * Get the minimum value or null if no value.
 */
fun min(vararg values: Int): Int? = values.minOrNull()
/**
 * Get the maximum value or null if no value.
 */
fun max(vararg values: Long): Long? = values.maxOrNull()
/**
 * Get the minimum value or null if no value.
 */
fun min(vararg values: Long): Long? = values.minOrNull()
