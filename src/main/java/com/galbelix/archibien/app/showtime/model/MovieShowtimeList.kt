/*
 * Pairs a movie with several showtime lists, set through the constructor or by Gson under the
 * "movie" and "showtimes" keys; either may be null.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.google.gson.annotations.SerializedName

class MovieShowtimeList(movie: Movie?, showtimes: List<ShowtimeList>?) {
    @SerializedName("movie")
    var movie: Movie? = movie

    @SerializedName("showtimes")
    var showtimes: List<ShowtimeList>? = showtimes
}
