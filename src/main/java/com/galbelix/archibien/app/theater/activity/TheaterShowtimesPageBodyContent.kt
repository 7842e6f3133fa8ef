package com.galbelix.archibien.app.theater.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.app.showtimelist.viewmodel.ShowtimeDatesListNewVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.SearchEmergenceVM
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.NestedLazyList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Page body: a nested list whose header and body items read the shared segmented list and tab
 * holders.
 */
class TheaterShowtimesPageBodyContent(
    private val vm: TheaterShowtimesVM,
    private val emergenceVM: SearchEmergenceVM,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetStateList: BottomSheetState,
    private val showtimeDatesListVM: ShowtimeDatesListNewVM,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
    private val selectedTab: MutableState<TheaterPageTabs>,
    private val actionHandler: ActionHandler
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding comes before size and background, so the background fills only the area inside
        // the insets.
        NestedLazyList(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(DSTheme.colors.background.background_primary),
            verticalSpace = SpacingDecoration(spacing_16),
            // Header content is kept across recompositions while its inputs are unchanged
            content = remember(vm, emergenceVM, bannerState, bottomSheetStateList, showtimeDatesListVM) {
                // The segmented list and tab holders are not remember keys; they are read when the
                // header runs, so a tab change needs no new instance. Changing one of the view
                // models or states in the keys does build a new instance.
                TheaterShowtimesListScopeContent(
                    vm,
                    emergenceVM,
                    bannerState,
                    bottomSheetStateList,
                    showtimeDatesListVM,
                    segmentedListState,
                    selectedTab
                )
            },
            itemsContent = TheaterShowtimesListItemsContent(
                bottomSheetStateList,
                vm,
                actionHandler,
                segmentedListState,
                selectedTab
            )
        )
    }
}
