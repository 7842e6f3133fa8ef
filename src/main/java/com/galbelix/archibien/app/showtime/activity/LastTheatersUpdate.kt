package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchUIState
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM

private class LastTheatersUpdate(
  private val vm: ShowtimeVM
) : (List<ShowtimeSearchUIState>) -> Unit {
  override fun invoke(states: List<ShowtimeSearchUIState>) {
    // mapNotNull drops history entries with no theater. takeLast keeps at most three, or fewer if
    // the history is shorter.
    vm.lastTheaterViewed.value = SearchSharedPreferences
      .getTheatersHistorySorted()
      .mapNotNull { it.theater }
      .takeLast(3)
  }
}
