/*
 * Holds bit flags in one Int; FlagUtil extensions read and update it.
 */
package com.gardenor.util.math

import kotlin.jvm.JvmInline

@JvmInline
value class BitSet(val value: Int)
