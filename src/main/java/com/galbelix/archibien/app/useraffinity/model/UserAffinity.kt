/*
 * Affinity result mapped from JSON by Gson, whose nullable score and reason list are reduced to a
 * display tag.
 */
package com.galbelix.archibien.app.useraffinity.model

import com.google.gson.annotations.SerializedName

class UserAffinity {
    @SerializedName("affinityScore")
    var affinityScore: Float? = null

    @SerializedName("reason")
    var reason: List<UserAffinityScoreReason>? = null

    /**
     * Checks run in order, so NOT_ENOUGH_RATINGS wins over ONGOING_ALGO and ALREADY_RATED; a null
     * list with a score, an empty list, or a list with only ACCOUNT_NOT_ACTIVATED all give
     * AVAILABLE.
     */
    fun getUserAffinityTag(): String {
        return when {
            reason == null && affinityScore == null -> AffinityTags.NOT_DISPLAYED
            reason?.contains(UserAffinityScoreReason.NOT_ENOUGH_RATINGS) == true -> AffinityTags.NOT_ENOUGH_RATING
            reason?.contains(UserAffinityScoreReason.ONGOING_ALGO) == true -> AffinityTags.ONGOING_ALGO
            reason?.contains(UserAffinityScoreReason.ALREADY_RATED) == true -> AffinityTags.NOT_DISPLAYED
            else -> AffinityTags.AVAILABLE
        }
    }
}
