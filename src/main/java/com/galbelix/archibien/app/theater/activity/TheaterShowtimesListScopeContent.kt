package com.galbelix.archibien.app.theater.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.galbelix.archibien.app.showtime.utils.TheaterPageTabs
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.app.showtimelist.viewmodel.ShowtimeDatesListNewVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.SearchEmergenceVM
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * Header content for the theater list, held as a plain object so it can be remembered and still
 * read the latest tab and list state each time it runs.
 */
class TheaterShowtimesListScopeContent(
    private val vm: TheaterShowtimesVM,
    private val emergenceVM: SearchEmergenceVM,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetStateList: BottomSheetState,
    private val showtimeDatesListVM: ShowtimeDatesListNewVM,
    private val segmentedListState: MutableState<SegmentedListState<MovieShowtimesQueryState>?>,
    private val selectedTab: MutableState<TheaterPageTabs>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Both state holders are read here, not in the constructor, so a remembered instance sees
        // later changes. A null segmented list state throws here.
        scope.theaterShowtimesHeaderContent(
            vm,
            emergenceVM,
            bannerState,
            bottomSheetStateList,
            showtimeDatesListVM,
            segmentedListState.value!!,
            selectedTab.value,
            vm.theaterState.hasPreview.value
        )
    }
}
