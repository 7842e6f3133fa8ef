/*
 * Chooses the series page header by form factor. Tablets get SeriesPageHeaderTablet, which also
 * receives the view model's bamVM, while other devices get SeriesPageHeader. Both read the view
 * model's header state and use the same bottom sheet state.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM
import com.galbelix.archibien.common.composable.BottomSheetState

/** Compiled Kotlin lambda for SeriesPage header slot. */
internal class SeriesPageHeaderContent(
    private val isTablet: Boolean,
    private val vm: SeriesPageVM,
    private val bottomSheetState: BottomSheetState
) {
    @Composable
    operator fun invoke() {
        if (isTablet) {
            SeriesPageHeaderTablet(
                vm.headerState,
                bottomSheetState,
                vm.bamVM
            )
        } else {
            SeriesPageHeader(
                vm.headerState,
                bottomSheetState
            )
        }
    }
}
