/*
 * Records a layout's measured pixel height into shared state each time it is called with that
 * layout's coordinates.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class SeriesPageFooterHeightListener(
    private val footerHeight: MutableState<Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        footerHeight.value = coordinates.size.height
    }
}
