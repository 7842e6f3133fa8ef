package com.galbelix.archibien.app.showtime.activity

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchUIState
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.app.showtimelist.request.BaseShowtimesDatesListVM
import com.galbelix.archibien.app.showtimelist.request.SearchShowtimesDatesListVM

private class SearchQueryChangeLambda(
    private val localFocus: FocusManager,
    private val searchVM: ShowtimeSearchVM,
    private val vm: ShowtimeVM,
    private val showtimeDatesListVM: BaseShowtimesDatesListVM,
    private val navController: NavHostController,
) {
    operator fun invoke(query: String) {
        localFocus.clearFocus()
        searchVM.query.value = query
        // Free-text search uses a fixed default UI state and, unlike picking a suggestion, is not
        // saved to history.
        updateSearchConfig(
            vm,
            showtimeDatesListVM as? SearchShowtimesDatesListVM ?: SearchShowtimesDatesListVM(null, null, null),
            ShowtimeSearchUIState("", false, true, "", ""),
            query,
        )
        // The tab is set before popping so the screen returned to shows results.
        vm.selectedTab.value = ShowtimePageTabs.SEARCH
        navController.popBackStack()
        vm.data.value?.let {
            vm.trackScreen(it)
        }
    }
}
