package com.galbelix.archibien.app.theater.activity

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.app.showtimelist.viewmodel.MovieShowtimesListVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.base.extensions.showtimesAfternoon
import com.galbelix.archibien.base.extensions.showtimesNoon
import com.galbelix.archibien.common.composable.SegmentedListState
import java.util.Date

internal class SegmentedItemsUpdater(
    private val vm: TheaterShowtimesVM,
    private val movieShowtimesListVM: MovieShowtimesListVM,
    private val selectedDate: MutableState<Pair<Date, Date>>,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
) {
    suspend fun update() {
        val segmentedList = vm.segmentedItemsList

        // All three checks compare against the start of the selected range. Dates after now lose
        // the next-two-hours segment. Dates past noon also lose morning, and dates past afternoon
        // lose afternoon.
        if(selectedDate.value.first.after(Date())){
            // Segments are matched by their translated title, so the title text must equal what
            // translateFromEnum returns.
            segmentedList.removeAt(segmentedList.indexOfFirst { it.title() == TimesSortingTypeWrapper.NEXT2HOURS.translateFromEnum(TimesSortingTypeWrapper.NEXT2HOURS) })
        }
        if(selectedDate.value.first.after(selectedDate.value.first.showtimesNoon())){
            segmentedList.removeAt(segmentedList.indexOfFirst { it.title() == TimesSortingTypeWrapper.MORNING.translateFromEnum(TimesSortingTypeWrapper.MORNING) })
        }
        if(selectedDate.value.first.after(selectedDate.value.first.showtimesAfternoon(false))){
            segmentedList.removeAt(segmentedList.indexOfFirst { it.title() == TimesSortingTypeWrapper.AFTERNOON.translateFromEnum(TimesSortingTypeWrapper.AFTERNOON) })
        }

        // Mise à jour des données
        segmentedListState.value?.segmentedItemsList?.value = segmentedList

        // If no segmented state or config exists yet, this does nothing.
        segmentedListState.value?.config?.value = segmentedListState.value?.config?.value?.copy(
            movieShowtimesListVM.theaterId,
            selectedDate.value
        )
    }
}
