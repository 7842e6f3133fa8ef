/*
 * Ticketing channel values, each bound to the same JSON name.
 */
package com.galbelix.archibien.app.showtime.model

import com.google.gson.annotations.SerializedName

enum class TicketingType {
    @SerializedName("MOBILE")
    MOBILE,

    @SerializedName("DESKTOP")
    DESKTOP
}
