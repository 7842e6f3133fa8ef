/*
 * Represents the upcoming-releases choice and uses the same uniqueSelectionToken as the sorting
 * items. Applying it switches the query to UPCOMING releases with weekly popularity for both
 * movies and series and clears isLastRelease. It may also lower the active filter count by one.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.data.model.GraphSortingTypeWrapper
import request.type.MovieSorting
import request.type.ReleaseFilterStatusValue
import request.type.SeriesSorting

internal class AtHomeStreamingSegmentedUpcomingItem(val vm: HomeAtHomeVM) :
    UpdateConfigSegmentedItemState<HomeAtHomeQueryState, String>(
        config = "Upcoming",
        uniqueSelectionToken = GraphSortingTypeWrapper::class.simpleName,
    ) {
    override fun title(): String = applicationContext.getString(R.string.hp_nextReleases_title)

    override fun updateConfig(currentConfig: HomeAtHomeQueryState): HomeAtHomeQueryState {
        // Whether there are still selected options in list and if so, a filter button is selected
        val sortingConfig = vm.segmentedListState.value?.config?.value
        val isOksSelected = sortingConfig?.status?.isNotEmpty()
        // The count is decremented only when the list state's status is non-empty and the count is
        // above zero, so it never drops below zero here; for example, 2 becomes 1 and 0 stays 0.
        if (isOksSelected == true && (vm.filterButtonState?.activeFilterCount?.value ?: 0) > 0) {
            vm.filterButtonState?.activeFilterCount?.value = (vm.filterButtonState?.activeFilterCount?.value ?: 0) - 1
        }

        // Status, sorting-independent filters and the other fields not named below carry over
        // unchanged from currentConfig; on VOD, SERIE_SVOD_NEW is kept as is.
        val upcomingQuery =
            currentConfig.copy(
                releaseStatus = ReleaseFilterStatusValue.UPCOMING,
                movieSorting = MovieSorting.WEEKLY_POPULARITY,
                baseQuery =
                    // Weekly new series on the SVOD tab fall back to simple series
                    if (currentConfig.baseQuery == AtHomeQueryType.SERIE_SVOD_NEW &&
                        vm.selectedTab.value == AtHomeTabs.SVOD
                    ) {
                        AtHomeQueryType.SERIE
                    } else {
                        currentConfig.baseQuery
                    },
                isLastRelease = false,
                serieSorting = SeriesSorting.WEEKLY_POPULARITY,
            )
        upcomingQuery.tagQuery()
        return upcomingQuery
    }
}
