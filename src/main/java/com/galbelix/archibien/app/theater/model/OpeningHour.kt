package com.galbelix.archibien.app.theater.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import org.threeten.bp.Duration

class OpeningHour {
    @SerializedName("day")
    var day: Int? = null

    @SerializedName("beginHour")
    var beginHour: String? = null

    @SerializedName("endHour")
    var endHour: String? = null

    fun isOpen(atDate: Calendar = Calendar.getInstance()): Boolean {
        // Days 1 (Monday) to 7 (Sunday) shift times onto one week: day 5 "20:00" to "01:30" gives
        // 5d20h to 6d1h30.
        val begin = duration(beginHour).plusDays(day?.toLong() ?: 0)
        var end = duration(endHour).plusDays(day?.toLong() ?: 0)
        // Closing time past midnight belongs to the next day
        if (end < begin) end = end.plusDays(1)
        // The checked moment uses the same weekday offset so both sides compare on one scale.
        val at = Duration.ofHours(atDate[Calendar.HOUR_OF_DAY].toLong()).plusMinutes(atDate[Calendar.MINUTE].toLong())
            .plusDays(calendarDayOfWeekToOpeningHourDay(atDate[Calendar.DAY_OF_WEEK]).toLong())


        // Both ends are inclusive; a Sunday range closing after midnight is also checked a week later.
        val atNextWeek = at.plusDays(7)
        return (at >= begin && at <= end) || (atNextWeek >= begin && atNextWeek <= end)
    }


    companion object {
        /** Parses an "HH:mm" time into a duration since midnight. */
        fun duration(time: String?): Duration {
            // A missing hour counts as midnight.
            if (time == null) return Duration.ofHours(0)
            val split = time.split(':')
            // Text without a colon throws IndexOutOfBoundsException; non-numeric parts throw
            // NumberFormatException.
            return Duration.ofHours(split[0].toLong()).plusMinutes(split[1].toLong())
        }

        /**
         * Maps Calendar's Sunday=1 to Saturday=7 numbering onto Monday=1 to Sunday=7.
         */
        fun calendarDayOfWeekToOpeningHourDay(dayOfWeek: Int): Int =
            if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1

        fun openingHourDayToCalendarDayOfWeek(openingHourDay: Int): Int =
            if (openingHourDay == 7) Calendar.SUNDAY else 1 + openingHourDay
    }

}
