/*
 * Holds theater counts read by Gson, and reports the user's own and nearby theater counts only
 * when each differs from the overall theatersCount, with 0 otherwise.
 */
package com.galbelix.archibien.app.movie.model

import com.google.gson.annotations.SerializedName

class MovieTheatersCounts {

    @SerializedName("myTheatersCount")
    var myTheatersCount: Int? = null

    @SerializedName("proximityTheatersCount")
    var proximityTheatersCount: Int? = null

    @SerializedName("theatersCount")
    var theatersCount: Int? = null

    /**
     * For example, 5 of mine with 12 overall gives 5, while 12 and 12, or a null count, gives 0.
     */
    val userTheatersCount: Int
        get() = if (myTheatersCount != null && (myTheatersCount != theatersCount)) {
            myTheatersCount!!
        } else {
            0
        }
    val userProximityTheatersCount: Int
        get() = if (proximityTheatersCount != null && (proximityTheatersCount != theatersCount)) {
            proximityTheatersCount!!
        } else {
            0
        }
}
