package com.galbelix.archibien.app.theater.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.SegmentedListState

/**
 * Body items of the theater list; it holds only references, so each call reads the current list
 * state and tab.
 */
class TheaterShowtimesListItemsContent(
    private val bottomSheetStateList: BottomSheetState,
    private val vm: TheaterShowtimesVM,
    private val actionHandler: ActionHandler,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
    private val selectedTab: MutableState<TheaterPageTabs>
) : @Composable (LazyListState, Dp) -> Unit {

    @Composable
    override fun invoke(listState: LazyListState, spacing: Dp) {
        // A null segmented list state throws here. Preview mode is on only while the selected tab
        // is PREVIEW.
        MovieShowtimesDataList(
            listState,
            spacing,
            segmentedListState.value!!,
            bottomSheetStateList,
            vm,
            selectedTab.value == TheaterPageTabs.PREVIEW,
            actionHandler
        )
    }
}
