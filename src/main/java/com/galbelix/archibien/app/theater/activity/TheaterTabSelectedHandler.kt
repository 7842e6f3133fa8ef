package com.galbelix.archibien.app.theater.activity

import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.showtimelist.viewmodel.ShowtimeDatesListNewVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.common.composable.TabRowItem

class TheaterTabSelectedHandler(
    private val vm: TheaterShowtimesVM,
    private val showtimeDatesListVM: ShowtimeDatesListNewVM
) : (TabRowItem) -> Unit {

    /**
     * Throws if the tab identifier is not a TheaterPageTabs value.
     */
    override fun invoke(item: TabRowItem) {
        // The tab change gets the date selected at tap time.
        vm.changeTab(
            item.tabIdentifier as TheaterPageTabs,
            showtimeDatesListVM.dateItemsList.selectedDate
        )
    }
}
