package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM

private class SearchTheatersCallback(
  private val searchVM: ShowtimeSearchVM
) : (String) -> Unit {
  /**
   * The query is passed on unchanged, with no trimming or empty check.
   */
  override fun invoke(query: String) {
    searchVM.searchTheaters(query)
  }
}
