package com.galbelix.archibien.app.showtime.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galbelix.archibien.app.theater.state.DateItemState
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSDatePickerCell

private class ShowtimeDatePickerItem(
  private val items: List<Any?>,
  private val dateListState: ShowtimeDateListState
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Items must all be DateItemState, or the cast throws.
    val state = items[index] as DateItemState
    // Padding on an empty Spacer makes it spacing_8 wide, so each cell has that gap before it.
    Spacer(modifier = Modifier.padding(end = spacing_8))
    DSDatePickerCell(state, dateListState)
  }
}
