package com.galbelix.archibien.app.showtime.composable

import com.galbelix.archibien.app.showtime.model.Showtime

class ShowtimeLocalShowtimesComparator : Comparator<Showtime> {

    // Showtimes with local showtimes sort first (false < true after negation).
    override fun compare(o1: Showtime?, o2: Showtime?): Int {
        // Null arguments throw; equal flags return 0 so a then-by comparator decides.
        return compareValues(!o1!!.localShowtimes(), !o2!!.localShowtimes())
    }

}
