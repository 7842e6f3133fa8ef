package com.galbelix.archibien.app.showtime.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchContent
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.app.showtimelist.request.BaseShowtimesDatesListVM
import com.galbelix.archibien.app.showtimelist.request.SearchShowtimesDatesListVM

private class ShowtimeSearchContentLambda(
    private val searchVM: ShowtimeSearchVM,
    private val localFocus: FocusManager,
    private val vm: ShowtimeVM,
    private val showtimeDatesListVM: BaseShowtimesDatesListVM,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        ShowtimeSearchContent(searchVM, paddingValues) { newConfig ->
            localFocus.clearFocus()
            // A config with no name leaves the search field empty rather than showing "null".
            searchVM.query.value = newConfig.name ?: ""
            // When the held list VM is not a search one, a new all-null SearchShowtimesDatesListVM
            // is passed, so the held VM is not the one handed over.
            updateSearchConfig(
                vm,
                showtimeDatesListVM as? SearchShowtimesDatesListVM ?: SearchShowtimesDatesListVM(null, null, null),
                newConfig,
            )
            vm.saveToHistory(newConfig)
            vm.selectedTab.value = ShowtimePageTabs.SEARCH

            // The SEARCH tab is set before popping, so the screen returned to shows search
            // results.
            navController.popBackStack()

            // Tracking is skipped while no data is loaded.
            vm.data.value?.let {
                vm.trackScreen(it)
            }
        }
    }
}
