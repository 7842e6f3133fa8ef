/*
 * Chooses which data list fills the inner grid, based on the runtime type of the activity state. A
 * single-list state is rendered directly; any other state falls back to the segmented config.
 */
package com.galbelix.archibien.base.activities

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.archibien.base.state.BaseVerticalSingleListActivityState

@Composable
internal fun BaseVerticalListGrid(
    state: BaseVerticalListActivityState,
    config: State<BaseVerticalListSegmentedConfig<*,*,*>?>?,
    listState: LazyGridState,
    spacing: Dp
) {
    // The single-list check runs first, so a single-list state ignores config entirely.
    if (state is BaseVerticalSingleListActivityState<*>) {
        BaseVerticalSingleDataList(
            state = state,
            listState = listState,
            spacing = spacing
        )
    } else {
        // If config or its current value is null, nothing is drawn in the grid.
        config?.value?.let {
            BaseVerticalSegmentedDataList(
                config = it,
                listState = listState,
                spacing = spacing
            )
        }
    }
}
