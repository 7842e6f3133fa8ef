/*
 * Holds one fare price read by Gson from JSON; every value is a nullable string, price included.
 */
package com.galbelix.archibien.app.theaterinfo.model

import com.google.gson.annotations.SerializedName

class FarePrice {

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("displayPrice")
    val displayPrice: String? = null

    @SerializedName("price")
    val price: String? = null

}
