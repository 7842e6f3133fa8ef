package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeWithMovie

/**
 * Assign movie to all theater showtimes within the list of theaterShowtimeWithMovie
 */
internal object TheaterShowtimeMovieAssigner : (TheaterShowtimeWithMovie) -> Unit {
    override fun invoke(theaterShowtimeWithMovie: TheaterShowtimeWithMovie) {
        // A null list or dataList leaves all showtimes untouched; otherwise each gets the shared
        // movie and its own entry's theater.
        theaterShowtimeWithMovie.theaterShowtimeList?.dataList?.forEach {
            it.showtimes.forEach { showtime ->
                showtime.movie = theaterShowtimeWithMovie.movie
                showtime.theater = it.theater
            }
        }
    }
}
