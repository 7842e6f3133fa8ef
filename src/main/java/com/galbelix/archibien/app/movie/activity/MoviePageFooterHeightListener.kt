package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Layout handler that stores the measured height of the movie page footer.
 */
private class MoviePageFooterHeightListener(private val footerHeight: MutableState<Int>) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // The height is in pixels and is overwritten on every layout pass, so the last measurement
        // wins.
        footerHeight.value = it.size.height
    }
}
