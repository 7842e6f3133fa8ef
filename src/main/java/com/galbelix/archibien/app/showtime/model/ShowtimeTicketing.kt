/*
 * Gson-mapped ticketing entry holding a provider, a ticketing type and a list of URLs, each of
 * which may be null.
 */
package com.galbelix.archibien.app.showtime.model

import com.google.gson.annotations.SerializedName

data class ShowtimeTicketing(
    @SerializedName("urls")
    val urls: List<String>?,
    @SerializedName("type")
    val type: TicketingType?,
    @SerializedName("provider")
    val provider: String?
)
