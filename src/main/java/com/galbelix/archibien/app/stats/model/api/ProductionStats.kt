/*
 * Gathers production figures from JSON: want-to-see count, user review, user rating and press
 * review stats, added to what StatsMetric holds. Two helpers report whether any press or user
 * reviews exist.
 */
package com.galbelix.archibien.app.stats.model.api

import com.google.gson.annotations.SerializedName

class ProductionStats : StatsMetric() {

    @SerializedName("wantToSeeCount")
    var wantToSeeCount: Int? = null;

    @SerializedName("userReview")
    var userReview: UserReviewStats? = null;

    @SerializedName("userRating")
    var userRating: UserRatingsStats? = null;

    @SerializedName("pressReview")
    var pressReview: PressReviewStats? = null;

    /**
     * A missing section or a null count is treated as 0, so the answer is false.
     */
    fun hasPressReviews(): Boolean {
        return (pressReview?.count ?: 0) > 0
    }

    fun hasUserReviews(): Boolean {
        return (userReview?.count ?: 0) > 0
    }
}
