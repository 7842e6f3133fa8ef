package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.model.ShowtimeDateList

/**
 * Each date is built with true; a null date list gives an empty list.
 */
internal object ShowtimesDatesApolloMapper : (Theater) -> ShowtimeDateList {
    override fun invoke(theater: Theater): ShowtimeDateList {
        return ShowtimeDateList(theater.showtimesDates?.map { ShowtimeDate(it, true) } ?: ArrayList(emptyList<ShowtimeDate>()))
    }
}
