package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState

/**
 * Sums the footer height, a fixed spacing and the anchor value into an offset that never goes
 * below zero; e.g. height 100, spacing 16 and anchor -150 give -34, which is clamped to 0.
 */
internal class SeriesPageFooterOffset(
    private val footerSpacing: Float,
    private val footerHeight: MutableState<Int>,
    private val footerAnchor: MutableState<Float>
) : () -> Float {
    override fun invoke(): Float {
        val totalOffset = footerHeight.value +
            footerSpacing +
            footerAnchor.value
        return totalOffset.coerceAtLeast(0f)
    }
}
