/*
 * Holds the sorting and rating filters for one production's user reviews and turns them into a
 * query wrapper. productionId is fixed when the object is built, and copy creates a new instance
 * with the same id that changes only the arguments given.
 */
package com.galbelix.archibien.app.reviewlist.state

import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import request.type.ReviewRating
import request.type.ReviewRatingFloat
import request.type.ReviewSorting

class ReviewListUserQueryState(private val productionId: String) {
	var order: List<ReviewSorting> = listOf(ReviewSorting.MOST_HELPFUL)
	/**
	 * rating starts as an empty list and ratingList as null, and buildQuery passes both through
	 * unchanged.
	 */
	var rating: List<ReviewRating>? = emptyList()
	var ratingList: List<ReviewRatingFloat>? = null

	fun buildQuery(): UserReviewListQueryWrapper {
		return UserReviewListQueryWrapper(
			id = productionId,
			order = order,
			rating = rating,
			ratingList = ratingList
		)
	}

	fun copy(
		order: List<ReviewSorting> = this.order,
		rating: List<ReviewRating>? = this.rating,
		ratingList: List<ReviewRatingFloat>? = this.ratingList
	): ReviewListUserQueryState {
		// The lists are assigned by reference, so the copy holds the same list objects as the
		// source.
		return ReviewListUserQueryState(productionId).apply {
			this.order = order
			this.rating = rating
			this.ratingList = ratingList
		}
	}
}
