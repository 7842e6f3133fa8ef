package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

private class StarPageFooterAnchorListener(
        private val footerAnchor: MutableState<Float>,
) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
                // Footer bottom minus parent bottom, in window pixels. Example: y 100, height 50,
                // parent bottom 120 gives 30. Without a parent it is the raw bottom.
                footerAnchor.value =
                        (it.positionInWindow().y +
                                        it.size.height -
                                        (it.parentLayoutCoordinates?.boundsInWindow()?.bottom
                                                        ?: 0.toFloat()))
        }
}
