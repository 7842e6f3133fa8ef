/*
 * Gson-mapped payload with an optional list of ticketing entries read from the "ticketing" key.
 */
package com.galbelix.archibien.app.showtime.model

import com.google.gson.annotations.SerializedName

data class ShowtimeData(
    @SerializedName("ticketing")
    val ticketings: List<ShowtimeTicketing>?
)
