package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList

internal object EmptyShowtimeRemover : (TheaterShowtimeList) -> Unit {
    /**
     * Works in place on the given list; nothing is returned.
     */
    override fun invoke(theaterShowtimeList: TheaterShowtimeList) {
        theaterShowtimeList.removeEmptyShowtime()
    }
}
