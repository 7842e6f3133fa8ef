package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.state.StarSelectionItemState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.SimpleVM
import com.galbelix.archibien.common.composable.DSSectionHeader

/**
 * One festival block: an optional header, then a horizontal grid of its selections. The count
 * argument is unused.
 */
@Suppress("LambdaName")
internal val starMoreInfoLambda2: @Composable (SelectionByFestival, Int, Int) -> Unit =
    { data, index, _ ->
        Column {
            val header = data.header
            // Only the first block gets zero top padding; later blocks are separated by
            // spacing_24.
            if (header != null) {
                DSSectionHeader(
                    data = SimpleVM(),
                    header = header,
                    padding = PaddingValues(
                        start = spacing_4,
                        top = if (index == 0) 0.dp else spacing_24,
                        bottom = spacing_16
                    )
                )
            }
            val selectionList = data.selectionList
            // A null list draws only the header. An empty list still gets a one-row grid.
            if (selectionList != null) {
                // One row for zero or one selection, otherwise two rows.
                val rowCount = if (selectionList.size <= 1) 1 else 2
                // Height is 91 per row plus one spacing_8 gap, with any fractional dp dropped by
                // toInt. For example, two rows and a spacing_8 of 8 give 190.dp.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(count = rowCount),
                    modifier = Modifier
                        .height(height = (91.dp.value.toInt() * rowCount + spacing_8.value.toInt()).dp)
                        .padding(all = spacing_4),
                    state = rememberLazyGridState(),
                    horizontalArrangement = Arrangement.spacedBy(space = spacing_8),
                    verticalArrangement = Arrangement.spacedBy(space = spacing_8)
                ) {
                    // No key is given, so cells are identified by their position.
                    items(selectionList) { selection ->
                        SelectionCell(
                            state = StarSelectionItemState(selection),
                            compactTitle = true
                        )
                    }
                }
            }
        }
    }
