/*
 * Drives the movies/TV-shows switch: the left side maps to the MOVIE query and the right side to
 * SERIE. The starting side is read once from the view model's defaultSwitchSelected at
 * construction. Each switch clears type, tags and countries, resets the active filter count to
 * zero and rebuilds the base query.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.base.extensions.capitalizeWords
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.SwitchSegmentedItemState
import request.type.SeriesSorting
import request.type.Status

internal class AtHomeStreamingSegmentedSwitch(val vm: HomeAtHomeVM) :
    SwitchSegmentedItemState<HomeAtHomeQueryState, AtHomeQueryType>(
        leftValue = applicationContext.getString(R.string.general_movies_title).capitalizeWords() to AtHomeQueryType.MOVIE,
        rightValue = applicationContext.getString(R.string.general_tvshows_title).capitalizeWords() to AtHomeQueryType.SERIE,
        defaultValue = vm.defaultSwitchSelected.value,
    ) {
    /**
     * Switching between movies and TV-shows resets the active filter count and clears the filters,
     * only an upcoming status is kept.
     */
    override fun updateConfig(
        currentConfig: HomeAtHomeQueryState,
        value: AtHomeQueryType,
    ): HomeAtHomeQueryState {
        // The reset happens before the copy is built; a null filterButtonState or count skips it.
        vm.filterButtonState?.activeFilterCount?.value = 0

        // This is the opposite of the sorting item: a status list containing TO_COME is kept
        // whole, and anything else becomes null.
        val status =
            if (currentConfig.status?.contains(Status.TO_COME) == true) {
                currentConfig.status
            } else {
                null
            }

        // Example: switching to SERIE on the SVOD tab while series sorting is WEEKLY_POPULARITY
        // yields SERIE_SVOD_NEW instead of SERIE.
        val shouldUpdateToWeeklyNewQueryType =
            value == AtHomeQueryType.SERIE &&
                currentConfig.serieSorting == SeriesSorting.WEEKLY_POPULARITY &&
                vm.selectedTab.value == AtHomeTabs.SVOD

        val queryValues =
            currentConfig.copy(
                baseQuery =
                    if (shouldUpdateToWeeklyNewQueryType) {
                        AtHomeQueryType.SERIE_SVOD_NEW
                    } else {
                        value
                    },
                type = null,
                tags = null,
                status = status,
                countries = null,
            )
        // tagQuery runs on the new state, after the filters have been cleared.
        queryValues.tagQuery()
        return queryValues
    }
}
