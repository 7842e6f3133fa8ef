/*
 * Holds a named fare from JSON via Gson, with a comment and its prices.
 */
package com.galbelix.archibien.app.theaterinfo.model

import com.google.gson.annotations.SerializedName

class TheaterFare {

    @SerializedName("comment")
    val comment: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("prices")
    val prices: List<FarePrice>? = null

}
