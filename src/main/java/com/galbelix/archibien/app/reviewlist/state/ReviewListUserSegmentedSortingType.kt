package com.galbelix.archibien.app.reviewlist.state

import request.type.ReviewRatingFloat
import request.type.ReviewSorting

/**
 * Sorting choices of the user review list: each gives the query order and rating filter it sets.
 * BEST_REVIEWS keeps the ratings from 3.5 up, the range hasThreeReviewsWithRatingThreeHalfAndMore counts.
 */
enum class ReviewListUserSegmentedSortingType(
    val sorting: List<ReviewSorting>,
    val ratingList: List<ReviewRatingFloat>?
) {
    BEST_REVIEWS(
        listOf(ReviewSorting.MOST_HELPFUL),
        listOf(ReviewRatingFloat.THREE_HALF, ReviewRatingFloat.FOUR, ReviewRatingFloat.FOUR_HALF, ReviewRatingFloat.FIVE)
    ),
    MOST_HELPFUL(listOf(ReviewSorting.MOST_HELPFUL), null),
    // Titled "most recent" by ReviewListSegmentedSortingItem.
    OLDEST(listOf(ReviewSorting.LATEST), null)
}
