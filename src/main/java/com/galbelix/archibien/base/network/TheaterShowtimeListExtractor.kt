package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeWithMovie

internal object TheaterShowtimeListExtractor : (TheaterShowtimeWithMovie) -> TheaterShowtimeList {
    override fun invoke(theaterShowtimeWithMovie: TheaterShowtimeWithMovie): TheaterShowtimeList {
        // Precondition: theaterShowtimeList must be set, or this throws NullPointerException.
        return theaterShowtimeWithMovie.theaterShowtimeList!!
    }
}
