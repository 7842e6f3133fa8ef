package com.galbelix.archibien.app.showtime.activity

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.app.showtimelist.request.BaseShowtimesDatesListVM
import com.galbelix.archibien.base.extensions.showtimesAfternoon
import com.galbelix.archibien.base.extensions.showtimesNoon

import java.util.Date

// Drops the time-slot segments that are already over for the selected date,
// then pushes the remaining segments and the new date into the list state.
internal fun updateSegmentedItemsForSelectedDate(
  showtimeDatesListVM: BaseShowtimesDatesListVM,
  vm: ShowtimeVM,
  selectedDate: MutableState<Pair<Date, Date>>
) {
  // Without any showtime dates, neither the segments nor the config change.
  if (showtimeDatesListVM.showtimesDates.isNotEmpty()) {
    vm.hasDateSelected.value = true
    val segmentedItemsList = vm.getSegmentedItemsList()

    // Segments are found by comparing title() with the translated enum text, so the two must match
    // exactly. indexOfFirst runs again before each removal because earlier removals shift the
    // positions.
    if (selectedDate.value.first.after(Date())) {
      segmentedItemsList.removeAt(
        index = segmentedItemsList.indexOfFirst {
          it.title() == TimesSortingTypeWrapper.NEXT2HOURS.translateFromEnum(TimesSortingTypeWrapper.NEXT2HOURS)
        }
      )
    }

    // A selected time past noon on that day removes the morning segment.
    if (selectedDate.value.first.after(selectedDate.value.first.showtimesNoon())) {
      segmentedItemsList.removeAt(
        index = segmentedItemsList.indexOfFirst {
          it.title() == TimesSortingTypeWrapper.MORNING.translateFromEnum(TimesSortingTypeWrapper.MORNING)
        }
      )
    }

    if (selectedDate.value.first.after(selectedDate.value.first.showtimesAfternoon(false))) {
      segmentedItemsList.removeAt(
        index = segmentedItemsList.indexOfFirst {
          it.title() == TimesSortingTypeWrapper.AFTERNOON.translateFromEnum(TimesSortingTypeWrapper.AFTERNOON)
        }
      )
    }

    // The safe calls skip the update if the state or its fields are null.
    vm.segmentedListState.value?.segmentedItemsList?.value = segmentedItemsList
    // copy keeps the other config fields and replaces only movieId and datePair.
    vm.segmentedListState.value?.config?.value =
      vm.segmentedListState.value?.config?.value?.copy(
        movieId = vm.movieId,
        times = selectedDate.value
      )
  }
}
