/*
 * A calendar date paired with a mutable activated flag that can be toggled in place.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.data.model.CalendarDate

data class ShowtimeDate(val date: CalendarDate, var activated: Boolean)
