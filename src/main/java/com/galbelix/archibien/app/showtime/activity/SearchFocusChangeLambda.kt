package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM

private class SearchFocusChangeLambda(private val vm: ShowtimeVM) {

    operator fun invoke(hasFocus: Boolean) {
        // When the search gains focus, we note which tab we were on previously
        if (hasFocus && vm.selectedTab.value != ShowtimePageTabs.SEARCH) {
            // SEARCH is never recorded here, so clearing restores a non-search tab.
            vm.previousSearchTab = vm.selectedTab.value
        }
    }
}
