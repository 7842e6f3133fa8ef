/*
 * Gson-mapped pair of a theater and a movie showtime list; either stays null when the JSON omits
 * it.
 */
package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.theater.model.Theater
import com.google.gson.annotations.SerializedName

class TheaterMovieShowtimeList {

    @SerializedName("theater")
    var theater: Theater? = null

    @SerializedName("movieShowtimeList")
    var movieShowtimeList: MovieShowtimeList? = null
}
