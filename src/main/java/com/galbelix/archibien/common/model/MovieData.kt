package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

/**
 * @property budget [String] Budget of the movie
 * @property productionYear [String] Year when the Movie was produced
 */
class MovieData {
    /**
     * Both values stay strings, with no numeric parsing here.
     */
    @SerializedName("budget")
    var budget: String? = null

    @SerializedName("productionYear")
    var productionYear: String? = null
}
