package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.common.composable.SegmentedListState

/**
 * Builds the grid body for NestedLazyGrid. The segmented list state must be set before this body
 * composes, or the non-null assertion throws. The tab is read when the body composes, not when the
 * lambda is built.
 */
@Composable
internal fun MACProductionListNestedGridContent(
    vm: MACProductionListVM,
    snackbarHostState: SnackbarHostState,
    segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>?>,
    selectedTab: MutableState<MACProductionListPageTabs>
): @Composable (LazyGridState, Dp) -> Unit = { listState, bottomContentPadding ->
    val segmentedList = segmentedListState.value!!
    val currentTab = selectedTab.component1()
    MACProductionListData(
        vm = vm,
        listState = listState,
        bottomContentPadding = bottomContentPadding,
        segmentedListState = segmentedList,
        selectedTab = currentTab,
        snackbarHostState = snackbarHostState,
    )
}
