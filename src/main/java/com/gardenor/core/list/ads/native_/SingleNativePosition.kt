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
    .map {
        // The range test runs after the shift, so only shifted positions within the range are kept.
        when (it.mode) {
            SingleNativePosition.OffsetMode.BEFORE -> it.position - 1
            SingleNativePosition.OffsetMode.AFTER -> it.position
        }
    }
    .filter { it in range }
    .toList()
    .toIntArray()
