/*
 * Turns one GraphSortingTypeWrapper into a segmented sorting choice that shares the
 * uniqueSelectionToken named after the wrapper class. Applying it copies the home query state with
 * the wrapper's movie and series sortings and forces released items. It also drops an upcoming
 * status and moves series between SERIE and SERIE_SVOD_NEW according to the selected tab.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.data.model.GraphSortingTypeWrapper
import request.type.MovieSorting
import request.type.ReleaseFilterStatusValue
import request.type.SeriesSorting
import request.type.Status

internal class AtHomeStreamingSegmentedSortingItem(
    sort: GraphSortingTypeWrapper,
    val vm: HomeAtHomeVM,
    selectedByDefault: Boolean = false,
) : UpdateConfigSegmentedItemState<HomeAtHomeQueryState, GraphSortingTypeWrapper>(
        config = sort,
        selectedByDefault = selectedByDefault,
        uniqueSelectionToken = GraphSortingTypeWrapper::class.simpleName,
    ) {
    /**
     * Display the appropriate tag corresponding to the selected slider value
     */
    override fun title(): String =
        when (config.movieSortingType) {
            // Weekly popularity shows the newest-order label; updateConfig compares title() with
            // this string to set isLastRelease.
            MovieSorting.WEEKLY_POPULARITY -> {
                applicationContext.getString(R.string.filters_order_newest_button)
            }

            else -> {
                config.movieSortingType.translate()
            }
        }

    /**
     * Update config according to the selected slider value
     */
    override fun updateConfig(currentConfig: HomeAtHomeQueryState): HomeAtHomeQueryState {
        // hotType starts as config, and each branch below assigns the value config already holds.
        var hotType: GraphSortingTypeWrapper = config

        when (config) {
            GraphSortingTypeWrapper.DAILY_POPULARITY -> {
                hotType = GraphSortingTypeWrapper.DAILY_POPULARITY
            }

            GraphSortingTypeWrapper.WEEKLY_POPULARITY -> {
                hotType = GraphSortingTypeWrapper.WEEKLY_POPULARITY
            }

            else -> {
            }
        }

        // A status list containing TO_COME becomes null as a whole, so any other statuses in it
        // are dropped too; null stays null.
        val status =
            if (currentConfig.status?.contains(Status.TO_COME) == true) {
                null // drop the upcoming status filter
            } else {
                currentConfig.status
            }

        val queryType =
            when {
                // Example: SERIE with weekly series popularity on the SVOD tab becomes
                // SERIE_SVOD_NEW; on VOD it stays SERIE.
                currentConfig.baseQuery == AtHomeQueryType.SERIE &&
                    hotType.seriesSortingType == SeriesSorting.WEEKLY_POPULARITY &&
                    vm.selectedTab.value == AtHomeTabs.SVOD -> {
                    AtHomeQueryType.SERIE_SVOD_NEW
                }

                // Any other series sorting turns SERIE_SVOD_NEW back into SERIE on either tab.
                currentConfig.baseQuery == AtHomeQueryType.SERIE_SVOD_NEW &&
                    hotType.seriesSortingType != SeriesSorting.WEEKLY_POPULARITY -> {
                    AtHomeQueryType.SERIE
                }

                else -> {
                    currentConfig.baseQuery
                }
            }

        // releaseStatus is always RELEASED here, replacing the upcoming item's UPCOMING;
        // isLastRelease is true when title() gives the newest-order label.
        val updatedState =
            currentConfig.copy(
                baseQuery = queryType,
                movieSorting = config.movieSortingType,
                serieSorting = hotType.seriesSortingType,
                releaseStatus = ReleaseFilterStatusValue.RELEASED,
                status = status,
                isLastRelease = (title() == applicationContext.getString(R.string.filters_order_newest_button)),
            )
        // tagQuery runs on the new copy, not on currentConfig.
        updatedState.tagQuery()
        return updatedState
    }
}
