package com.galbelix.archibien.app.review.model

import com.galbelix.archibien.app.stats.model.api.StatsMetric
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Review model
 */
class UserReview : BaseGraphModelObject() {

    /**
     * Author's User object
     */
    @SerializedName("author")
    var author: User? = null

    /**
     * Review body
     */
    @SerializedName("body")
    var body: String? = null

    /**
     * Review creation date
     */
    @SerializedName("createdAt")
    var createdAt: Date? = null

    /**
     * Review rating
     */
    @SerializedName("rating")
    var rating: Float? = null

    /**
     * Review statistics
     */
    @SerializedName("stats")
    var stats: StatsMetric? = null
}
