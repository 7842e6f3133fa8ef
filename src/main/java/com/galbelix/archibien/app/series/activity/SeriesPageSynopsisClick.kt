package com.galbelix.archibien.app.series.activity

import com.galbelix.archibien.common.composable.BottomSheetState

/** Compiled Kotlin lambda for opening the synopsis bottom sheet. */
internal class SeriesPageSynopsisClick(
    private val bottomSheetState: BottomSheetState
) : () -> Unit {
    /**
     * Takes no arguments, so it can be passed straight in as a click handler.
     */
    override fun invoke() {
        bottomSheetState.openSheet("synopsis")
    }
}
