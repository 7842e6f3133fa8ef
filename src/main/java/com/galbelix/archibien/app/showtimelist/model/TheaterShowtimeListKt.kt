@file:JvmName("TheaterShowtimeListKt")

package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.showtime.model.Showtime

@Suppress("UNCHECKED_CAST")
fun TheaterShowtimeList.mapShowtimesToTheater(): Map<String, List<Showtime>> {
    return this.dataList.map {
        // Duplicate theater ids keep the last entry; theaters without an id share the null key.
        Pair(it.theater?.id, it.showtimes.filter { showtime ->
            showtime.isDisplayable()
        }.toList())
    } .toMap() as Map<String, List<Showtime>>
}
