package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.common.composable.TabRowItem

private class TabChangeLambda(private val vm: ShowtimeVM) {

    operator fun invoke(tab: TabRowItem) {
        // Throws ClassCastException if the tab's identifier is not a ShowtimePageTabs.
        vm.changeTab(tab.tabIdentifier as ShowtimePageTabs)
    }
}
