/*
 * Holds raw rating counts in a ten-slot array, one slot per half-star step, and derives totals and
 * whole-number percentages from it. Any lookup through RatingValues or RatingFilter resolves to an
 * array index first. A missing array, an unmapped value or an out-of-range index counts as zero,
 * so no query throws.
 */
package com.galbelix.archibien.app.stats.model.api

import com.galbelix.archibien.app.reviewlist.model.UserReviewDistribution
import com.galbelix.archibien.app.stats.model.app.RatingFilter
import com.galbelix.archibien.app.stats.model.app.RatingValues

class Distribution(
    val distribution: IntArray? = null
) {

    /**
     * The slot is twice the rating minus one, so 0.5 maps to 0 and 5 maps to 9; any other value
     * maps to null.
     */
    fun getAssociatedIndex(ratingValues: RatingValues): Int? {
        return when (ratingValues) {
            RatingValues.RATING_0_5 -> 0
            RatingValues.RATING_1 -> 1
            RatingValues.RATING_1_5 -> 2
            RatingValues.RATING_2 -> 3
            RatingValues.RATING_2_5 -> 4
            RatingValues.RATING_3 -> 5
            RatingValues.RATING_3_5 -> 6
            RatingValues.RATING_4 -> 7
            RatingValues.RATING_4_5 -> 8
            RatingValues.RATING_5 -> 9
            else -> null
        }
    }

    fun getCount(): Int {
        // A null array gives a total of 0.
        return distribution?.sum() ?: 0
    }

    /**
     * The result is truncated, not rounded: 3 matching reviews out of 8 give 37.5, stored as 37.
     * With a total of 0 the result is 0/0, which is NaN, and toInt turns that into 0.
     */
    fun getDistributionPercentage(ratingFilter: RatingFilter): Int {
        return ((getDistribution(ratingFilter)
            .toFloat() / getCount()) * 100f).toInt()
    }

    /**
     * Each share is first cut to a whole percent and then scaled to the 0..1 range, so 37.5%
     * becomes 0.37.
     */
    fun getUserReviewDistribution(): UserReviewDistribution {
        return UserReviewDistribution(
            fiveStarDistribution = getDistributionPercentage(RatingFilter.RATING_5) / 100f,
            fourStarDistribution = getDistributionPercentage(RatingFilter.RATING_4) / 100f,
            threeStarDistribution = getDistributionPercentage(RatingFilter.RATING_3) / 100f,
            twoStarDistribution = getDistributionPercentage(RatingFilter.RATING_2) / 100f,
            oneStarDistribution = getDistributionPercentage(RatingFilter.RATING_1) / 100f,
            zeroStarDistribution = getDistributionPercentage(RatingFilter.RATING_0) / 100f
        )
    }

    fun getDistribution(ratingFilter: RatingFilter): Int {
        // Sums every rating value the filter covers, each one read through the per-value lookup
        // below.
        return ratingFilter.associatedValues.sumOf { getDistribution(it) }
    }

    fun getDistribution(ratingValues: RatingValues): Int {
        val index = getAssociatedIndex(ratingValues)
        // The index check guards against arrays shorter than ten slots, which the JSON reader
        // accepts as they come.
        if (distribution != null && index != null && index < distribution.size) {
            return distribution[index]
        } else {
            return 0
        }
    }

    /**
     * Adds the 3.5, 4 and 4.5 counts to the RATING_5 filter total. The result is true once the sum
     * reaches 3, so counts of 1, 1, 0 and 1 pass.
     */
    fun hasThreeReviewsWithRatingThreeHalfAndMore(): Boolean {
        return getDistribution(RatingValues.RATING_3_5) +
                getDistribution(RatingValues.RATING_4) +
                getDistribution(RatingValues.RATING_4_5) +
                getDistribution(RatingFilter.RATING_5) > 2
    }
}
