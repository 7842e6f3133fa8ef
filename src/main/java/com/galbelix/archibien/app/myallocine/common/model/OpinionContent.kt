/*
 * Holds a user's rating, review text, moderation status and vote counts as read from JSON.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class OpinionContent : BaseGraphModelObject() {

    @SerializedName("rating")
    var rating: Float? = null

    @SerializedName("review")
    var review: String? = null

    @SerializedName("status")
    var status: ReviewStatus? = null

    @SerializedName("unhelpfulCount")
    var unhelpfulCount: Int? = null

    /**
     * Stays 0 when the key is absent, while unhelpfulCount stays null.
     */
    @SerializedName("helpfulCount")
    var helpfulCount: Int? = 0

}
