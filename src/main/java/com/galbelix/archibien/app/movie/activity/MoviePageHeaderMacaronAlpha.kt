package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class MoviePageHeaderMacaronAlpha(
    private val density: Density,
    private val macaronDimension: Dp,
    private val macaronAlpha: MutableState<Float>
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        val min = with(density) { macaronDimension.roundToPx() }
        // Fades over the last 10px below macaronDimension: min 40, height 35 gives alpha 0.5;
        // heights of 40 or more give 1.
        val alpha = 1f - ((min - size.height) / 10f).coerceIn(0f, 1f)
        macaronAlpha.value = alpha
    }
}
