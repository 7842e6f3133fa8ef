package com.gardenor.core.list.ads.native_
import kotlin.ranges.IntRange

/**
 * BEFORE yields position - 1 and AFTER yields the position itself.
 */
data class SingleNativePosition(
    val position: Int,
    val mode: OffsetMode = OffsetMode.AFTER
) {
    enum class OffsetMode {
        BEFORE,
        AFTER
    }
}

/**
 * Returns only the native command positions that are within the [range].
 */
fun Array<SingleNativePosition>.findApplicablePositions(range: IntRange) = asSequence()
    .filter { it.position in range }
    .map {
        // The range test runs before the shift, so BEFORE at range.first yields range.first - 1.
        when (it.mode) {
            SingleNativePosition.OffsetMode.BEFORE -> it.position - 1
            SingleNativePosition.OffsetMode.AFTER -> it.position
        }
    }
    .toList()
    .toIntArray()
