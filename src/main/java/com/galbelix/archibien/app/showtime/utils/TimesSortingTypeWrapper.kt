/*
 * Time-of-day filters for a showtime list. Each constant turns a selected day into a start and end
 * Date window, and can give a localized label for display. Both functions use exhaustive `when`
 * expressions, so adding a constant fails to compile until both get a branch.
 */
package com.galbelix.archibien.app.showtime.utils

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.addCurrentHours
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.justBeforeMidnight
import com.galbelix.archibien.base.extensions.plusTwoHours
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.showtimesAfternoon
import com.galbelix.archibien.base.extensions.showtimesNight
import com.galbelix.archibien.base.extensions.showtimesNoon

import java.util.Date

enum class TimesSortingTypeWrapper {

    ALL,

    NEXT2HOURS,

    MORNING,

    AFTERNOON,

    NIGHT;

    /**
     * Returns (start, end) for the chosen day, built only from the date extension helpers. MORNING
     * ends at the same noon value where AFTERNOON starts, so the two windows share that boundary.
     */
    fun getTimesSortingType(selectedDate: Date): Pair<Date, Date> =
        when (this) {
            ALL -> Pair(selectedDate.removeHours(), selectedDate.justBeforeMidnight())
            // Each bound calls addCurrentHours separately, and the end adds two hours on top of
            // its own result.
            NEXT2HOURS -> Pair(
                selectedDate.addCurrentHours(),
                selectedDate.addCurrentHours().plusTwoHours()
            )
            MORNING -> Pair(
                selectedDate.removeHours(),
                selectedDate.showtimesNoon()
            )
            AFTERNOON -> Pair(
                selectedDate.showtimesNoon(),
                selectedDate.showtimesAfternoon(false)
            )
            NIGHT -> Pair(
                selectedDate.showtimesAfternoon(true),
                selectedDate.showtimesNight()
            )
        }

    /**
     * Uses the argument, not the receiver, to pick the string, and reads it through the shared
     * applicationContext.
     */
    fun translateFromEnum(timesSorting: TimesSortingTypeWrapper): String =
        when (timesSorting) {
            ALL -> applicationContext.getString(R.string.general_all_female)
            NEXT2HOURS -> applicationContext.getString(R.string.theater_nextShowtimes_filter)
            MORNING -> applicationContext.getString(R.string.theater_morning_filter)
            AFTERNOON -> applicationContext.getString(R.string.theater_afternoon_filter)
            NIGHT -> applicationContext.getString(R.string.theater_evening_filter)
        }
}
