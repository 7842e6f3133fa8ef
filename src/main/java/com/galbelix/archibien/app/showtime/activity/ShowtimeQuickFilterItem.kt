package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.app.showtime.state.ShowtimeQueryState
import com.galbelix.archibien.app.showtime.utils.TimesSortingTypeWrapper
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

/**
 * The key is the wrapper's simple class name, so every quick-filter item shares one config key.
 */
class ShowtimeQuickFilterItem(timesSorting: TimesSortingTypeWrapper, selectedByDefault: Boolean = false):
    UpdateConfigSegmentedItemState<ShowtimeQueryState, TimesSortingTypeWrapper>(
    config = timesSorting,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = TimesSortingTypeWrapper::class.simpleName,
) {
    override fun title(): String {
        return config.translateFromEnum(config)
    }

    override fun updateConfig(currentConfig: ShowtimeQueryState): ShowtimeQueryState {
        val sortType = currentConfig.run {
            // Only attempts to sort if we have date ranges to sort otherwise we set it to null
            times?.first?.let { config.getTimesSortingType(it) }
        }
        // movieId is kept. times becomes null when there is no first time range to sort.
        return currentConfig.copy(
            movieId = currentConfig.movieId,
            times = sortType
        )
    }
}
