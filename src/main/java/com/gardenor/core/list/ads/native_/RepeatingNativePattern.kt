/*
 * Returns the list indices within a range that get a native item, one every frequency slots,
 * starting from offset.
 */
package com.gardenor.core.list.ads.native_

import androidx.annotation.IntRange
import com.gardenor.util.collection.toIntArray

data class RepeatingNativePattern(
    @IntRange(from = 1) val frequency: Int,
    val offset: Int = 0
)

/**
 * Returns only the native command positions that are within the [range].
 */
fun RepeatingNativePattern?.findApplicablePositions(range: kotlin.ranges.IntRange): IntArray {
    if (this == null || frequency == 0 || range.isEmpty()) return intArrayOf()

    val firstNative = if (offset == 0) frequency else offset
    /**
     * Subtracting one turns the one-based first slot into an index, so frequency 3 with offset 0
     * starts at index 2.
     */
    if (firstNative - 1 > range.last) return intArrayOf()

    return if (frequency == 1) {
        range.first.coerceAtLeast(offset - 1).rangeTo(range.last).toIntArray()
    } else {
        // Keeps indices from offset - 1 upward that are a multiple of frequency away from it, so
        // frequency 3 with offset 2 gives 1, 4, 7.
        range
            .filter { ((it - offset + 1) >= 0) && ((it - offset + 1) % frequency == 0) }
            .toIntArray()
    }
}
