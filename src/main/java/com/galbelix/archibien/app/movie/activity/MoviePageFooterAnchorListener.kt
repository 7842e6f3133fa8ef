package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

/**
 * Layout handler for the movie page footer anchor.
 *
 * Computes the footer's bottom edge in window coordinates (top position + height) and stores it
 * relative to the parent's bottom bound (0 when there is no parent).
 */
private class MoviePageFooterAnchorListener(private val footerAnchor: MutableState<Float>)
    : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        val loc = it.positionInWindow().y + it.size.height
        val parentBottomLocation = it.parentLayoutCoordinates?.boundsInWindow()?.bottom ?: 0f
        // For example, top 400 plus height 100 gives 500; with parent bottom 800 the stored value
        // is -300, which is negative while the footer ends above that bottom.
        footerAnchor.value = loc - parentBottomLocation
    }
}
