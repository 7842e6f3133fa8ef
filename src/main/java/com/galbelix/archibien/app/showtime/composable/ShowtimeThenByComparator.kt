package com.galbelix.archibien.app.showtime.composable

import com.galbelix.archibien.app.showtime.model.Showtime

class ShowtimeThenByComparator(private val comparator: java.util.Comparator<in Showtime>) :
    java.util.Comparator<Showtime> {
    override fun compare(o1: Showtime?, o2: Showtime?): Int {
        val result = comparator.compare(o1, o2)
        // Ties fall back to startsAt, earlier first; null showtimes throw here on a tie.
        return if (result != 0) result else compareValues(o1!!.startsAt, o2!!.startsAt)
    }
}
