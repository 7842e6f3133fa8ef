package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class TheaterShowtimeList : GraphQLListContainer<TheaterShowtime>() {

    fun removeEmptyShowtime() {
         // Only theaters with no showtimes at all are dropped; non-displayable ones still count.
         executeOnList { list -> list.filterNot { theaterShowtime -> theaterShowtime.showtimes.isEmpty() } }
    }
}
