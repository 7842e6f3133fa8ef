/*
 * Wraps a user review list query builder so the generic Apollo list wrapper can page through it.
 * Each constructor fills one builder with the user id and sort order, and paging sets the after
 * cursor on that same builder.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.UserReviewListQuery
import request.type.ReviewRating
import request.type.ReviewRatingFloat
import request.type.ReviewSorting

class UserReviewListQueryWrapper(builder: UserReviewListBuilderWrapper) :
    ApolloListQueryWrapper<UserReviewListQuery.Data, UserReviewListQuery.Variables, UserReviewListQuery>(builder) {
    /**
     * Casts the superclass's builderWrapper back to the concrete wrapper; every constructor here
     * passes a UserReviewListBuilderWrapper, so the cast matches.
     */
    val builder: UserReviewListQuery.Builder
        get() = (builderWrapper as UserReviewListBuilderWrapper).builder

    /**
     * Defaults to most helpful first, with no rating filter.
     */
    constructor(id: String) : this(
        UserReviewListBuilderWrapper(
            UserReviewListQuery.builder()
                .id(id)
                .order(listOf(ReviewSorting.MOST_HELPFUL))
        )
    )

    /**
     * Only the first rating is sent, so listOf(A, B) filters by A alone; a null or empty list
     * sends null.
     */
    constructor(
        id: String,
        order: List<ReviewSorting>?,
        rating: List<ReviewRating>?,
        ratingList: List<ReviewRatingFloat>? = null
    ) : this(
        UserReviewListBuilderWrapper(
            UserReviewListQuery.builder()
                .id(id)
                .order(order)
                .rating(rating?.firstOrNull())
                .ratingList(ratingList)
        )
    )

    /**
     * Sets the after cursor on the shared builder so the next request starts after that page.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    companion object {
        /**
         * Most positive then most helpful reviews rated 3.5 to 5 in half steps, filtered through
         * ratingList, not rating.
         */
        fun userBestReviewsThreeHalfAndAbove(id: String): UserReviewListQueryWrapper {
            return UserReviewListQueryWrapper(
                id = id,
                order = listOf(ReviewSorting.MOST_POSITIVE, ReviewSorting.MOST_HELPFUL),
                rating = null,
                ratingList = listOf(
                    ReviewRatingFloat.THREE_HALF,
                    ReviewRatingFloat.FOUR,
                    ReviewRatingFloat.FOUR_HALF,
                    ReviewRatingFloat.FIVE
                )
            )
        }
    }
}
