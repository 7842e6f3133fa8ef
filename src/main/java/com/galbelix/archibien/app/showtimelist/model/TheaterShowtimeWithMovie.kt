/*
 * Gson-mapped pair of a movie and a theater showtime list; either stays null when the JSON omits
 * it.
 */
package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.movie.model.Movie
import com.google.gson.annotations.SerializedName

class TheaterShowtimeWithMovie {

    @SerializedName("movie")
    var movie: Movie? = null

    @SerializedName("theaterShowtimeList")
    var theaterShowtimeList: TheaterShowtimeList? = null
}
