package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class MoviePageFooterVisible(
    private val footerSpacing: Float,
    private val footerHeight: MutableState<Int>,
    private val footerOffset: State<Float>
) : () -> Boolean {

    /**
     * Height 100 and spacing 16 give a footer visible only while offset is below 84.
     */
    override fun invoke(): Boolean =
        footerHeight.value - footerSpacing > footerOffset.value
}
