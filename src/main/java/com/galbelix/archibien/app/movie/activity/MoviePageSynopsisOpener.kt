package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.common.composable.BottomSheetState

/**
 * Click handler for opening the synopsis bottom sheet.
 */
internal class MoviePageSynopsisOpener(private val bottomSheetState: BottomSheetState) : () -> Unit {
    override fun invoke() {
        // The sheet is selected by the plain string key "synopsis", not by a typed id.
        bottomSheetState.openSheet("synopsis")
    }
}
