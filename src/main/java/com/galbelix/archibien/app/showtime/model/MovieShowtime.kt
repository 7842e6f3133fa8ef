/*
 * Holds one movie with its showtimes, filled by Gson from the "movie" and "showtimes" keys; either
 * stays null when absent.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.google.gson.annotations.SerializedName

class MovieShowtime {
    @SerializedName("movie")
    var movie: Movie? = null
    @SerializedName("showtimes")
    var showtimes: ShowtimeList? = null
}
