package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.common.composable.SegmentedListState

/**
 * Header content of the nested grid, built from the current values of the page state.
 */
internal class MACProductionListNestedContent(
    private val vm: MACProductionListVM,
    private val segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>>,
    private val selectedTab: MutableState<MACProductionListPageTabs>,
    private val hasData: State<Boolean>,
    private val totalCount: State<Int>
) : (LazyListScope) -> Unit {
    /**
     * State values are read here, at invocation, not at construction. Each rebuild of the header
     * therefore sees the current tab, count and data flag.
     */
    override fun invoke(nestedLazyGrid: LazyListScope) {
        macProductionListHeaderContent(
            nestedLazyGrid = nestedLazyGrid,
            vm = vm,
            state = segmentedListState.value!!,
            selectedTab = selectedTab.value,
            hasData = hasData.value,
            totalCount = totalCount.value
        )
    }
}
