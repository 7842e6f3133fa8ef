package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM

private class SearchCloseAction(
  private val searchVM: ShowtimeSearchVM,
  private val vm: ShowtimeVM
) : () -> Unit {
  override fun invoke() {
    // Clears the query, then restores the content and the tab that was open before search.
    searchVM.query.value = ""
    vm.restoreMainContentConfig()
    vm.selectedTab.value = vm.previousSearchTab
    vm.data.value?.let(vm::trackScreen)
  }
}
