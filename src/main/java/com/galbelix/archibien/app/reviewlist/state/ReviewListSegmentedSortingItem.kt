/*
 * Wraps one ReviewListUserSegmentedSortingType as a segmented selector item: title() picks its
 * label and updateConfig() writes its sorting and rating list into a copy of the query state.
 */
package com.galbelix.archibien.app.reviewlist.state

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

import request.type.ReviewSorting

/**
 * Every instance passes the same selection token, the simple name of ReviewSorting, whatever
 * sorting type it holds.
 */
class ReviewListSegmentedSortingItem(
    reviewListSortingItem: ReviewListUserSegmentedSortingType,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<ReviewListUserQueryState, ReviewListUserSegmentedSortingType>(
    config = reviewListSortingItem,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = ReviewSorting::class.simpleName
) {
    override fun title(): String {
        return when (config) {
            ReviewListUserSegmentedSortingType.MOST_HELPFUL -> applicationContext.getString(R.string.reviews_filter_most_useful_title)
            // Every type other than MOST_HELPFUL and BEST_REVIEWS falls back to the most-recent
            // title.
            ReviewListUserSegmentedSortingType.BEST_REVIEWS -> applicationContext.getString(R.string.reviews_filter_most_liked_title)
            else -> applicationContext.getString(R.string.reviews_filter_most_recent_title)
        }
    }

    override fun updateConfig(
        currentConfig: ReviewListUserQueryState
    ): ReviewListUserQueryState {
        // Only order and ratingList change; other fields keep their values from currentConfig.
        return currentConfig.copy(
            order = config.sorting,
            ratingList = config.ratingList
        )
    }
}
