package com.galbelix.archibien.app.theater.composable

import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.common.composable.BottomSheetState

internal class TheaterInfoSheetClick(
    private val bottomSheetState: BottomSheetState?,
    private val theaterState: TheaterState,
) : () -> Unit {
    /**
     * Opens the theater info sheet only when a sheet state was given, then tags the screen in
     * either case.
     */
    override fun invoke() {
        bottomSheetState?.openSheet("THEATER_INFO")
        theaterState.tagScreen()
    }
}
