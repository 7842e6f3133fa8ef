/*
 * Holds the parsed stats response: nested production stats plus a total review count, either null
 * when absent.
 */
package com.galbelix.archibien.app.stats.model.api

import com.google.gson.annotations.SerializedName

class Stats {
    @SerializedName("stats")
    var stats: ProductionStats? = null

    @SerializedName("total_reviews")
    var totalReviewsCount: Int? = null
}
