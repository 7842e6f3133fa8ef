/*
 * Holds the Compose state for the rating summary of a review list. It fetches a production's
 * stats, caches the press and user figures, and takes the friends figures from a separate caller.
 * From these it works out the rating, title, count text, star colour and distribution visibility
 * shown for the selected review type. getData stores the stats and then calls setUIData, while
 * updateDataWithBam stores the friends figures. setUIData reads only the cached private fields, so
 * it has to run again after either source changes or the shown values stay stale. A failed request
 * leaves every field as it was.
 */
package com.galbelix.archibien.app.reviewlist.state

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.model.UserReviewDistribution
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

class ReviewListStatsSectionState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {
    /**
     * The private score and count fields are caches that are only read through setUIData, and the
     * public fields are what the UI observes.
     */
    private val pressRating: MutableState<Float?> = mutableStateOf(null)
    private val pressRatingsCount: MutableState<Int?> = mutableStateOf(null)
    val userRating: MutableState<Float?> = mutableStateOf(null)
    private val userRatingsCount: MutableState<Int?> = mutableStateOf(null)
    val userReviewsCount: MutableState<Int?> = mutableStateOf(null)
    val hasUserReviews: MutableState<Boolean> = mutableStateOf(false)
    val userReviewDistribution: MutableState<UserReviewDistribution?> = mutableStateOf(null)
    private val friendsRating: MutableState<Float?> = mutableStateOf(null)
    private val friendsRatingsCount: MutableState<Int?> = mutableStateOf(null)
    val rating: MutableState<Float?> = mutableStateOf(null)
    val ratingTextTitle: MutableState<String?> = mutableStateOf(null)
    val ratingTextValue: MutableState<String?> = mutableStateOf(null)
    val hasRatings: MutableState<Boolean?> = mutableStateOf(null)
    val starColor: MutableState<Int> = mutableStateOf(R.color.yellow)
    val showUserReviewDistribution: MutableState<Boolean> = mutableStateOf(false)

    @SuppressLint("CheckResult")
    fun getData(
        productionId: String,
        reviewType: ReviewType
    ) {
        val request = Requester.productionStatsApollo(ProductionStatsQueryWrapper(productionId))
            .doOnSuccess { data ->
                pressRating.value = data.stats?.pressReview?.score
                pressRatingsCount.value = data.stats?.pressReview?.count
                userRating.value = data.stats?.userRating?.score
                userReviewsCount.value = data.stats?.userReview?.count
                // A missing count counts as 0, so both null stats and a count of 0 give false.
                hasUserReviews.value = (data.stats?.userReview?.count ?: 0) > 0
                userRatingsCount.value = data.stats?.userRating?.count
                userReviewDistribution.value = data.stats?.userReview?.distribution?.getUserReviewDistribution()

                // setUIData runs only after all the stats fields are written, so it reads the
                // fresh values.
                setUIData(reviewType)
            }
        request
            .subscribe(
                { },
                { }
            )
    }

    fun setUIData(
        reviewType: ReviewType
    ) {
        // Any type other than these three gets a null rating.
        rating.value = when (reviewType) {
            ReviewType.PRESS -> pressRating.value
            ReviewType.USER -> userRating.value
            ReviewType.FOLLOWEES -> friendsRating.value
            else -> null
        }

        ratingTextTitle.value = when (reviewType) {
            ReviewType.PRESS -> applicationContext.getString(R.string.review_according_to_press_title)
            ReviewType.USER -> applicationContext.getString(R.string.review_according_to_users_title)
            ReviewType.FOLLOWEES -> applicationContext.getString(R.string.review_according_to_friends_title)
            else -> null
        }

        val count = when (reviewType) {
            ReviewType.PRESS -> pressRatingsCount.value
            ReviewType.USER -> userRatingsCount.value
            ReviewType.FOLLOWEES -> friendsRatingsCount.value
            else -> null
        }

        // A null count gives null text. Otherwise getQuantityString picks the plural form for the
        // count and fills it in, so 1 and 12 may use different wording.
        ratingTextValue.value = count?.let {
            applicationContext.resources.getQuantityString(R.plurals.X_rating, it, it)
        }

        // This checks the score, not the count, and any other type is treated as having ratings.
        hasRatings.value = when (reviewType) {
            ReviewType.PRESS -> pressRating.value != null
            ReviewType.USER -> userRating.value != null
            ReviewType.FOLLOWEES -> friendsRating.value != null
            else -> true
        }

        starColor.value = if (reviewType == ReviewType.FOLLOWEES) {
            R.color.blue_star
        } else {
            R.color.yellow
        }

        // Only the USER type shows the distribution.
        showUserReviewDistribution.value = reviewType == ReviewType.USER
    }

    fun updateDataWithBam(
        reviewType: ReviewType,
        friendsRatingData: Float?,
        friendsRatingsCountData: Int?
    ) {
        friendsRating.value = friendsRatingData
        friendsRatingsCount.value = friendsRatingsCountData

        // The friends figures are always stored, but the visible values are only recomputed when
        // FOLLOWEES is the current type. For other types they show up the next time setUIData gets
        // FOLLOWEES.
        if (reviewType == ReviewType.FOLLOWEES) setUIData(reviewType)
    }
}
