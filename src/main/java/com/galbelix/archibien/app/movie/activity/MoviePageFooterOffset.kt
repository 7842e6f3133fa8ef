package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.MutableState

internal class MoviePageFooterOffset(
    private val footerSpacing: Float,
    private val footerHeight: MutableState<Int>,
    private val footerAnchor: MutableState<Float>
) : () -> Float {

    /**
     * Height 100 + spacing 16 + anchor -200 gives -84, clamped to 0.
     */
    override fun invoke(): Float =
        (footerHeight.value + footerSpacing + footerAnchor.value)
            .coerceAtLeast(0f)
}
