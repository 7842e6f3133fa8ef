package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** Compiled Kotlin lambda for macaron visibility. */
internal class SeriesPageMacaronAlphaListener(
    private val density: Density,
    private val macaronDimension: Float,
    private val macaronAlpha: MutableState<Float>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val macaronHeight = with(density) { macaronDimension.dp.roundToPx() }
        // Fades the macaron out over the last 10 px of space it loses
        val padding = 10
        val delta = macaronHeight - size.height
        // Example: an 80 px macaron at height 75 gives delta 5, factor 0.5 and alpha 0.5. Height
        // 70 or less gives alpha 0, and 80 or more gives alpha 1.
        val factor = (delta.toFloat() / padding).coerceIn(0f, 1f)
        macaronAlpha.value = 1f - factor
    }
}
