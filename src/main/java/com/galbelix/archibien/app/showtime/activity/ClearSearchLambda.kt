package com.galbelix.archibien.app.showtime.activity

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM

private class ClearSearchLambda(
    private val localFocus: FocusManager,
    private val searchVM: ShowtimeSearchVM,
    private val vm: ShowtimeVM,
    private val navController: NavHostController,
) {
    operator fun invoke() {
        // Focus is dropped first so the emptied query is not edited further.
        localFocus.clearFocus()
        searchVM.query.value = ""
        // If the search tab is selected, we go back to the tab used before the search
        if (vm.selectedTab.value == ShowtimePageTabs.SEARCH) {
            // previousSearchTab is recorded by SearchFocusChangeLambda when focus arrives from
            // another tab.
            vm.selectedTab.value = vm.previousSearchTab
        }
        // Pops whether or not the tab changed.
        navController.popBackStack()
    }
}
