/*
 * Pairs an optional theater with its optional showtime lists, read from the "theater" and
 * "showtimes" JSON keys.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.theater.model.Theater
import com.google.gson.annotations.SerializedName

class TheaterWithShowtimeList(
    @SerializedName("theater")
    var theater: Theater?,
    @SerializedName("showtimes")
    var showtimes: List<ShowtimeList>?
)
