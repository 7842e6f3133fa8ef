/*
 * A mutable showtime list whose constructors can stamp one movie or theater onto every element
 * before adding it.
 */
package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.theater.model.Theater

class ShowtimeList() : ArrayList<Showtime>() {
    constructor(list: List<Showtime>, movie: Movie? = null) : this() {
        movie?.let {
            // map runs only for its side effect: the caller's showtime objects are modified in
            // place.
            list.map { showtime -> showtime.movie = movie }
        }
        this.addAll(list)
    }

    /**
     * dummy is never read; it only distinguishes this signature from the movie constructor.
     */
    constructor(list: List<Showtime>, theater: Theater? = null, dummy: Boolean? = null) : this() {
        theater?.let {
            list.map { showtime -> showtime.theater = theater }
        }
        this.addAll(list)
    }
}
