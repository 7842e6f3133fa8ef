package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState

/**
 * The two paddings give spacing_16 on the left, right and top, and none below the segmented list.
 */
internal fun MACProductionListHeaderSegmentedList(
    segmentedListState: SegmentedListState<MACProductionListQueryState>
): @Composable () -> Unit = {
    SegmentedList(
        modifier = Modifier
            .padding(horizontal = spacing_16)
            .padding(top = spacing_16),
        segmentedListState = segmentedListState
    )
}
