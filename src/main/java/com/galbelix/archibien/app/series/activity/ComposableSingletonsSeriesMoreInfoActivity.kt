package com.galbelix.archibien.app.series.activity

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.SimpleVM
import com.galbelix.archibien.common.composable.DSSectionHeader

internal object ComposableSingletonsSeriesMoreInfoActivity {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        SelectionCellLoading(true)
    }

    /**
     * The index only sets the header's top padding, so the first festival block sits flush with
     * the top.
     */
    @JvmField
    var lambda2: @Composable (SelectionByFestival, Int, Int) -> Unit = { data, index, _ ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val header = data.header
            // Festivals without a header render only their grid.
            if (header != null) {
                DSSectionHeader(SimpleVM(), header, padding = PaddingValues(
                    start = spacing_4,
                    top = if (index == 0) 0.dp else spacing_24,
                    bottom = spacing_16,
                ))
            }
            val selectionList = data.selectionList
            if (selectionList != null) {
                // A single selection uses one row; two or more fill two rows. An empty list still
                // gets one row and its fixed height.
                val rowsNumber = if (selectionList.size > 1) 2 else 1
                val gridState = rememberLazyGridState()
                // The height is fixed from the row count: two rows give 182dp plus spacing_8. One
                // row gives 91dp plus spacing_8, since the spacing is added either way. Converting
                // to Int drops any fractional dp.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(rowsNumber),
                    modifier = Modifier
                        // 91dp per row plus a single spacing
                        .height((91.dp.value.toInt() * rowsNumber + spacing_8.value.toInt() * 1).dp)
                        .padding(spacing_4),
                    state = gridState,
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                    verticalArrangement = Arrangement.spacedBy(spacing_8),
                ) {
                    // Cells are flagged as grid cells so they lay out to fit the grid.
                    items(selectionList) { selection ->
                        SelectionCell(SelectionItemState(selection), isInGrid = true)
                    }
                }
            }
        }
    }
}
