/*
 * Renders the at-home data list as a callable composable. Each call reads the current segmented
 * list state and selected tab from the shared MutableState holders, so it always draws from their
 * latest values.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.composable.SegmentedListState

internal class AtHomeDataListContent(
    private val vm: HomeAtHomeVM,
    private val actionHandler: ActionHandler?,
    private val segmentedListState: MutableState<SegmentedListState<HomeAtHomeQueryState>?>,
    private val selectedTab: MutableState<AtHomeTabs>
) {

    @Composable
    operator fun invoke(listState: LazyGridState, horizontalPadding: Dp) {
        // The debug helper is composed ahead of the list and uses the same view model.
        AtHomeQueryStateDebugHelper(vm)
        // The horizontalPadding argument is passed on as height. segmentedListState.value and
        // actionHandler must both be set before composition, because the !! operators throw
        // NullPointerException on null.
        AtHomeDataList(
            adUnit = vm.adsUnit(),
            listState = listState,
            height = horizontalPadding,
            segmentedListState = segmentedListState.value!!,
            currentTab = selectedTab.value,
            actionHandler = actionHandler!!
        )
    }
}
