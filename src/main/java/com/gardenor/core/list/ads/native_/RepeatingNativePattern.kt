package com.gardenor.core.list.ads.native_

import androidx.annotation.IntRange

/**
 * Offset 0 puts the first native at index frequency - 1; any other offset puts it at offset - 1.
 */
data class RepeatingNativePattern(
    @IntRange(from = 1) val frequency: Int,
    val offset: Int = 0
)
