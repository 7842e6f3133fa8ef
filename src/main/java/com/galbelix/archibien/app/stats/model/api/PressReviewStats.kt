/*
 * Holds the count and average score of press reviews parsed from JSON.
 */
package com.galbelix.archibien.app.stats.model.api

import com.google.gson.annotations.SerializedName

class PressReviewStats {

    @SerializedName("count")
    val count: Int? = null

    @SerializedName("score")
    val score: Float? = null
}
