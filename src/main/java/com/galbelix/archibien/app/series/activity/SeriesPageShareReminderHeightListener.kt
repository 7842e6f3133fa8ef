/*
 * Stores a laid-out element's pixel height in shared mutable state whenever it is invoked with
 * that element's layout coordinates.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class SeriesPageShareReminderHeightListener(
    private val shareReminderHeight: MutableState<Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        shareReminderHeight.value = coordinates.size.height
    }
}
