package com.gardenor.core.list.ads.native_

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
