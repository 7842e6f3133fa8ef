/*
 * Returns true only when the footer height minus the spacing exceeds the current offset; e.g.
 * height 100, spacing 16 and offset 50 give 84 > 50, so true.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class SeriesPageFooterVisible(
    private val footerSpacing: Float,
    private val footerHeight: MutableState<Int>,
    private val footerOffset: State<Float>
) : () -> Boolean {
    override fun invoke(): Boolean {
        val visibleHeight = footerHeight.value - footerSpacing
        return visibleHeight > footerOffset.value
    }
}
