/*
 * Supplies the user average score and a legend built from user rating and review counts,
 * pluralised from resources and formatted with ReadableFormat.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.base.util.text.ReadableFormat

class UserAverageRatingVM : AverageRatingVM<Stats>() {

    /**
     * Null when stats or userRating is missing.
     */
    override fun rating(data: Stats): Float? = data.stats?.userRating?.score

    override fun legend(data: Stats): String? {
        var legend: String? = null

        // The legend is built from the currently bound value
        val stats = dataValue?.stats

        val userRatingCount = stats?.userRating?.count
        if (userRatingCount != null) {
            val count = userRatingCount.toInt()
            legend = context.resources.getQuantityString(
                R.plurals.X_rating,
                count,
                ReadableFormat.numberFormat.format(count)
            )
        }

        val userReviewCount = stats?.userReview?.count
        if (userReviewCount != null) {
            val count = userReviewCount.toInt()
            // With both counts the legend reads rating text, the including string, then review
            // text; with only reviews, orEmpty leaves the review text alone; with neither, null is
            // returned.
            var combinedLegend = legend?.let {
                "$it ${getString(R.string.including)} "
            }.orEmpty()
            combinedLegend += context.resources.getQuantityString(R.plurals.X_review, count, ReadableFormat.numberFormat.format(count))
            legend = combinedLegend
        }

        return legend
    }
}
