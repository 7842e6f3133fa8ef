package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Layout handler that stores the measured height of the movie page share reminder.
 */
private class MoviePageShareReminderHeightListener(private val shareReminderHeight: MutableState<Int>) :
    (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        // Stores the pixel height and replaces the previous value on each layout. A zero-height
        // reminder stores 0.
        shareReminderHeight.value = it.size.height
    }
}
