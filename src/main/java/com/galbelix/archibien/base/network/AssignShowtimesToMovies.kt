package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtimelist.model.TheaterMovieShowtimeList

object AssignShowtimesToMovies : Function1<@JvmSuppressWildcards TheaterMovieShowtimeList, Unit> {

    override fun invoke(theaterMovieShowtimeList: TheaterMovieShowtimeList) {

        // Entries without a movie are skipped. A null showtimes value still overwrites that
        // movie's showtimeList.
        theaterMovieShowtimeList.movieShowtimeList?.let { movieShowtimeList ->
            movieShowtimeList.dataList?.forEach { movieShowtime ->
                movieShowtime.movie?.let { movie ->
                    movie.showtimeList = movieShowtime.showtimes
                }
            }
        }
    }
}
