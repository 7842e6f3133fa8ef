/*
 * Gson maps the "closestRestaurants" JSON array into this restaurant list.
 */
package com.galbelix.archibien.app.theater.model

import com.google.gson.annotations.SerializedName

class ClosestRestaurantsList {
    @SerializedName("closestRestaurants")
    var restaurants: List<Restaurant>? = null
}
