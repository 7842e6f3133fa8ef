/*
 * Holds a rating score, count and distribution filled from JSON; private setters stop code outside
 * the class from reassigning them.
 */
package com.galbelix.archibien.app.stats.model.api

import com.google.gson.annotations.SerializedName

class UserRatingsStats {
    @SerializedName("score")
    var score: Float? = null
        private set

    @SerializedName("count")
    var count: Int? = null
        private set

    @SerializedName("distribution")
    var distribution: Distribution? = null
        private set
}
