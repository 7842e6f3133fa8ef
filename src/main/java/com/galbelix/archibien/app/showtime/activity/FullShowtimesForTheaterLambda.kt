package com.galbelix.archibien.app.showtime.activity

import androidx.compose.runtime.State
import com.galbelix.archibien.app.showtime.model.Showtime

private class FullShowtimesForTheaterLambda(
    private val theaterId: String,
    private val showtimesTheatersMapDelegate: State<Map<String, List<Showtime>>?>,
) {
    operator fun invoke(): List<Showtime> {
        // The state is read on each call, so the latest map is used. A null map or unknown theater
        // gives an empty list.
        return showtimesTheatersMapDelegate.value?.get(theaterId) ?: emptyList()
    }
}
