package com.galbelix.archibien.app.theater.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.theater.state.DateItemState
import com.galbelix.archibien.app.theater.state.ShowtimeDateListState
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSDatePickerCell

class DatePickerItemContent(
    private val items: List<DateItemState>,
    private val stateInlined: ShowtimeDateListState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int){
        val itemData = items[index]
        // The gap comes before each cell, including the first, and is spacing_8 wide.
        Spacer(modifier = Modifier.padding(end = spacing_8))
        // Every cell gets the same shared list state, not a state of its own.
        DSDatePickerCell(
            itemData,
            stateInlined,
        )
    }
}
