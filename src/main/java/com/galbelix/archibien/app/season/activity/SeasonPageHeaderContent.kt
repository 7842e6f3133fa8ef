/*
 * Composes the season page header from the view model's state and picks the layout by device
 * class.
 */
package com.galbelix.archibien.app.season.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.season.viewmodel.SeasonPageVM

class SeasonPageHeaderContent(private val isTablet: Boolean, private val vm: SeasonPageVM) {

    @Composable
    operator fun invoke() {
        // The tablet layout also takes the view model's progression and more-info state, while the
        // phone header takes only header state.
        if (isTablet) {
            SeasonPageHeaderTablet(
                vm.headerState,
                vm.bamVM,
                vm.seriesProgressionVM,
                vm.moreInfoSectionState
            )
        } else {
            SeasonPageHeader(
                vm.headerState
            )
        }
    }
}
