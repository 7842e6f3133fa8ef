package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

internal class SeriesPageFooterAnchorListener(
    private val footerAnchor: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Bottom edge of this layout relative to the bottom of its parent, in window coordinates
        val layoutBottom = coordinates.positionInWindow().y + coordinates.size.height
        // With no parent, 0 is used as the bottom, so the stored value becomes this layout's
        // absolute window bottom.
        val parentBottom = coordinates.parentLayoutCoordinates?.boundsInWindow()?.bottom ?: 0f
        // Example: layout bottom 900 against parent bottom 1000 stores -100.
        footerAnchor.value = layoutBottom - parentBottom
    }
}
