/*
 * Display tags for an affinity score; getUserAffinityTag in UserAffinity returns one of these
 * string constants.
 */
package com.galbelix.archibien.app.useraffinity.model

object AffinityTags {
    const val NOT_DISPLAYED = "Not_Displayed"
    const val AVAILABLE = "Available"
    const val ONGOING_ALGO = "Ongoing_Algo"
    const val NOT_ENOUGH_RATING = "Not_Enough_Ratings"
    const val NOT_CONNECTED = "Not_Connected"
}
