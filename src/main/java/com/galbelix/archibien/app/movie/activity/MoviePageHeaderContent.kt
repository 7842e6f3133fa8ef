package com.galbelix.archibien.app.movie.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.common.composable.BottomSheetState

/**
 * Renders the movie page header: the tablet layout on tablets, the standard MoviePageHeader otherwise.
 */
private class MoviePageHeaderContent(private val isTablet: Boolean,
                                     private val vm: MoviePageVM,
                                     private val bottomSheetState: BottomSheetState) {
    @Composable
    fun Content() {
        // isTablet is fixed at construction, so switching layouts needs a new instance. Only the
        // tablet header receives vm.bamVM.
        if (isTablet) {
            MoviePageHeaderTablet(vm.headerState, bottomSheetState, vm.bamVM)
        } else {
            MoviePageHeader(vm.headerState, bottomSheetState)
        }
    }
}
