package com.galbelix.archibien.app.production.composable

import com.galbelix.archibien.app.production.state.ProductionRatingsReviewsSectionState
import com.galbelix.archibien.app.review.state.ReviewItemState

/**
 * Does nothing if reviewItemState or its header state is null, or if no review type is flagged.
 */
private class RefreshReviewsListEffect(
    private val reviewItemState: ReviewItemState<*>?,
    private val stateHandler: ProductionRatingsReviewsSectionState
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        // Refresh the flagged review list, then clear the flag
        reviewItemState?.reviewCommentsHeaderItemState?.reviewListToRefresh?.value?.let { reviewType ->
            stateHandler.refreshUserFolloweesReviews(reviewType)
            // Resetting the flag to null means later runs skip the refresh until a new review type
            // is flagged.
            reviewItemState.reviewCommentsHeaderItemState?.reviewListToRefresh?.value = null
        }
    }
}
