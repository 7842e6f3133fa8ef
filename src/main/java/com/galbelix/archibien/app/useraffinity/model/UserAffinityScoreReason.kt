/*
 * Reasons that can come with an affinity score, each read by Gson from the same JSON string;
 * getUserAffinityTag checks all but ACCOUNT_NOT_ACTIVATED.
 */
package com.galbelix.archibien.app.useraffinity.model

import com.google.gson.annotations.SerializedName

enum class UserAffinityScoreReason {
    @SerializedName("ACCOUNT_NOT_ACTIVATED")
    ACCOUNT_NOT_ACTIVATED,

    @SerializedName("ONGOING_ALGO")
    ONGOING_ALGO,

    @SerializedName("NOT_ENOUGH_RATINGS")
    NOT_ENOUGH_RATINGS,

    @SerializedName("ALREADY_RATED")
    ALREADY_RATED,
}
