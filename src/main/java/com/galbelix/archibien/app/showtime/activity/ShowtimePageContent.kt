package com.galbelix.archibien.app.showtime.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.app.showtimelist.request.BaseShowtimesDatesListVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.composable.BottomSheetState

private class ShowtimePageContent(
  private val searchVM: ShowtimeSearchVM,
  private val searchFocusRequester: FocusRequester,
  private val vm: ShowtimeVM,
  private val showtimeDatesListVM: BaseShowtimesDatesListVM,
  private val actionHandler: ActionHandler,
  private val bottomSheetStateList: BottomSheetState
) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // The query is read on each invocation, so the current text is passed every time. Every other
    // argument is fixed when this holder is created; only paddingValues comes from the caller.
    ShowtimeContent(
      searchQuery = searchVM.query.value,
      paddingValues = paddingValues,
      searchFocusRequester = searchFocusRequester,
      vm = vm,
      showtimeDatesListVM = showtimeDatesListVM,
      actionHandler = actionHandler,
      bottomSheetStateList = bottomSheetStateList
    )
  }
}
