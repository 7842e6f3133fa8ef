package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtimelist.model.TheaterMovieShowtimeList

object AssignTheaterToShowtimes : Function1<@JvmSuppressWildcards TheaterMovieShowtimeList, Unit> {

    override fun invoke(theaterMovieShowtimeList: TheaterMovieShowtimeList) {
        // Links every showtime back to its movie and to the list's theater. A missing list or
        // showtimes is skipped.
        theaterMovieShowtimeList.movieShowtimeList?.let { movieShowtimeList ->
            movieShowtimeList.dataList?.forEach { movieShowtime ->
                movieShowtime.showtimes?.forEach { showtime ->
                    showtime.movie = movieShowtime.movie
                    showtime.theater = theaterMovieShowtimeList.theater
                }
            }
        }
    }
}
