package com.galbelix.archibien.app.reviewlist.activity

import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.viewmodel.ReviewListVM
import com.galbelix.archibien.app.reviewlist.viewmodel.UserReviewPagingHorizontalListVM

/**
 * Turns a pending refresh request from the header state into list refreshes, then clears the
 * request so it runs only once.
 */
internal class ReviewListContentEffect(
    private val state: ReviewItemState<*>?,
    private val vm: ReviewListVM,
    private val wrapper: UserReviewListQueryWrapper?,
    private val vmUserReviewList: UserReviewPagingHorizontalListVM?,
) {
    suspend operator fun invoke() {
        // Does nothing when the state, its header state or the pending value is null.
        state?.reviewCommentsHeaderItemState?.reviewListToRefresh?.let { resourceToRefresh ->
            resourceToRefresh.value?.let { value ->
                // refresh followee list / user list
                vm.ratingsReviewSectionState.refreshUserFolloweesReviews(
                    value,
                )
                // Only the user list has its own paging VM; it needs the query wrapper to reload.
                if (value == ReviewType.USER) wrapper?.let { vmUserReviewList?.refresh(it) }

                // reset
                state.reviewCommentsHeaderItemState?.reviewListToRefresh?.value = null
            }
        }
    }
}
