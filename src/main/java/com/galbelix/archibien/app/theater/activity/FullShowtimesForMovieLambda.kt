package com.galbelix.archibien.app.theater.activity

import androidx.compose.runtime.State
import com.galbelix.archibien.app.showtime.model.Showtime

/** Reads the showtimes for one movie from the showtimes map. */
internal class FullShowtimesForMovieLambda(
    private val movieId: String,
    private val showtimesMovieMap: State<Map<String, List<Showtime>>?>,
) : () -> List<Showtime> {
    /**
     * A null map or a movie with no entry both give an empty list, so callers never get null.
     */
    override fun invoke(): List<Showtime> =
        showtimesMovieMap.value?.get(movieId).orEmpty()
}
