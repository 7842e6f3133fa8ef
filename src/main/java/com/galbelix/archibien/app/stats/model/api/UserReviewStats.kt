/*
 * Holds a review count and distribution parsed from JSON; unlike UserRatingsStats, both properties
 * stay publicly writable.
 */
package com.galbelix.archibien.app.stats.model.api

import com.google.gson.annotations.SerializedName

class UserReviewStats {
    @SerializedName("count")
    var count: Int? = null

    @SerializedName("distribution")
    var distribution: Distribution? = null
}
