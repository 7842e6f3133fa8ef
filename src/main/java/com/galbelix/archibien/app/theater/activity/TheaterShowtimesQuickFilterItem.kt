/*
 * A segmented quick-filter option for sorting showtimes. When selected, it rewrites the times in
 * the showtime query state using its sorting config.
 */
package com.galbelix.archibien.app.theater.activity

import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.app.showtimelist.state.MovieShowtimesQueryState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class TheaterShowtimesQuickFilterItem(
    timesSorting: TimesSortingTypeWrapper,
    selectedByDefault: Boolean = false,
) : UpdateConfigSegmentedItemState<MovieShowtimesQueryState, TimesSortingTypeWrapper>(
    timesSorting,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = TimesSortingTypeWrapper::class.simpleName,
) {

    override fun title(): String = config.translateFromEnum(config)

    override fun updateConfig(currentConfig: MovieShowtimesQueryState): MovieShowtimesQueryState {
        val theaterId = currentConfig.theaterId
        val now = currentConfig.times?.first
        // Only the first value of times is used as the reference time; if times is null, the new
        // times is null too.
        return currentConfig.copy(
            theaterId = theaterId,
            times = now?.let {
                config.getTimesSortingType(it)
            }
        )
    }
}
