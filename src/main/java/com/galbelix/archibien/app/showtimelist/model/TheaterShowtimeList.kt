/*
 * Per-theater showtime container, with a pruning step and an extension that groups displayable
 * showtimes by theater id.
 */
package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.archibien.app.showtime.model.Showtime

class TheaterShowtimeList : GraphQLListContainer<TheaterShowtime>() {

    fun removeEmptyShowtime() {
         // Drops theaters with no showtimes at all; displayability is not checked here.
         executeOnList { list -> list.filterNot { theaterShowtime -> theaterShowtime.showtimes.isEmpty() } }
    }
}

@Suppress("UNCHECKED_CAST")
fun TheaterShowtimeList.mapShowtimesToTheater(): Map<String, List<Showtime>> {
    // A null theater yields a null key despite the cast, and a repeated theater id keeps only its
    // last list.
    return this.dataList.map {
        Pair(it.theater?.id, it.showtimes.filter { showtime ->
            showtime.isDisplayable()
        }.toList())
    } .toMap() as Map<String, List<Showtime>>
}
