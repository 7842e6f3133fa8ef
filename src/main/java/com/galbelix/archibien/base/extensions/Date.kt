/*
 * Extension functions for java.util.Date that shift, truncate and compare dates through
 * java.util.Calendar in the default time zone, and use ThreeTenBP Instant, LocalDate, Period and
 * Duration for fixed-length shifts and elapsed-time math. Most helpers load the receiver into a
 * fresh Calendar and return a new Date from it. add, minus, lastDayOfWeek and nextDayOfWeek
 * instead write the result back into the receiver and return that same object. Many shifts end
 * with removeHours (local midnight) or minusFifteenMinutes. removeTimeZone changes the timeZone of
 * the shared ReadableFormat.yearMonthDayHyphenDateFormat, and getAge and tomorrow build on it.
 */
package com.galbelix.archibien.base.extensions

import com.galbelix.archibien.base.util.text.ReadableFormat
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.DateTimeUtils.toDate
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Writes the shifted time back into the receiver and returns it, so every holder of this Date sees
 * the change. field is a Calendar constant such as Calendar.DAY_OF_MONTH, and amount may be
 * negative.
 */
fun Date.add(field: Int, amount: Int): Date {
    with(Calendar.getInstance()) {
        time = this@add
        add(field, amount)
        this@add.time = time.time
        clear()
    }
    return this
}

/**
 * Keeps the receiver's calendar day, replaces its hour, minute and second with the current local
 * time, then subtracts 15 minutes. Milliseconds come from the receiver, so a current time of
 * 14:20:05 gives 14:05:05 on the receiver's day.
 */
fun Date.addCurrentHours(): Date {
    // Initialises ThreeTenBP time zone data before LocalDateTime.now() reads the system zone.
    AndroidThreeTen.init(applicationContext)
    with(Calendar.getInstance()) {
        val currentHour = LocalDateTime.now()
        time = this@addCurrentHours
        set(Calendar.HOUR_OF_DAY, currentHour.hour)
        set(Calendar.MINUTE, currentHour.minute)
        set(Calendar.SECOND, currentHour.second)
        return time.minusFifteenMinutes()
    }
}

/**
 * Returns the largest unit with a positive count. It tries years, months, weeks and days on
 * calendar dates first, then hours, minutes and seconds on the exact instants. A 10-day gap gives
 * (WEEKS, 1), and a 90-minute gap within one day gives (HOURS, 1). When after precedes the
 * receiver every check fails, and a SECONDS count of zero or less is returned.
 */
fun Date.biggestElapsedChronoUnit(after: Date = Date()): Pair<ChronoUnit, Int> {
    // Calculate difference in days using Period. This is approximate as we
    // dont know the time.
    val parsedDate =  with(Calendar.getInstance()) {
        time = this@biggestElapsedChronoUnit
        // Calendar months are 0-based and LocalDate months are 1-based, hence the + 1; the time of
        // day is dropped here.
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    }
    val parsedDateAfter =  with(Calendar.getInstance()) {
        time = after
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    }
    val dateDifferencePeriod = Period.between(parsedDate, parsedDateAfter)
    if (dateDifferencePeriod.years > 0) return Pair(ChronoUnit.YEARS, dateDifferencePeriod.years)
    if (dateDifferencePeriod.months > 0) return Pair(ChronoUnit.MONTHS, dateDifferencePeriod.months)
    // Period keeps its days below one month, so the week count here is always 1 to 4.
    if (dateDifferencePeriod.days / 7  > 0) return Pair(ChronoUnit.WEEKS, dateDifferencePeriod.days / 7)
    if (dateDifferencePeriod.days  > 0) return Pair(ChronoUnit.DAYS, dateDifferencePeriod.days)

    // Then Duration to calculate time difference
    val dateDifferenceDuration = Duration.between(this.toThreeTenInstant(), after.toThreeTenInstant())
    // Reached only when the calendar dates are equal or after is earlier. toHours truncates, so a
    // gap of 119 minutes gives (HOURS, 1).
    if (dateDifferenceDuration.toHours() > 0) return Pair(ChronoUnit.HOURS, dateDifferenceDuration.toHours().toInt())
    if (dateDifferenceDuration.toMinutes() > 0) return Pair(ChronoUnit.MINUTES, dateDifferenceDuration.toMinutes().toInt())
    return Pair(ChronoUnit.SECONDS, dateDifferenceDuration.seconds.toInt())
}

/**
 * Compares calendar dates in the default zone, so times of day do not count: 23:00 and 01:00 the
 * next day give 1.
 */
fun Date.daysBetween(endDate: Date): Int {
    val parsedStartDate = with(Calendar.getInstance()) {
        time = this@daysBetween
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    }
    val parsedEndDate = with(Calendar.getInstance()) {
        time = endDate
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    }
    val dateDifference = Period.between(parsedStartDate, parsedEndDate)
    return dateDifference.days
}

/**
 * Only the WEEK_OF_YEAR numbers are compared, as the years are not read, and week numbering
 * follows the default locale. Weeks 3 and 10 give 7 in either order.
 */
fun Date.diffInWeeks(date: Date): Int {
    val currentDateCalendar = with(Calendar.getInstance()) {
        time = this@diffInWeeks
        this
    }
    val dateToCompareCalendar = with(Calendar.getInstance()) {
        time = date
        this
    }
    return abs(currentDateCalendar.get(Calendar.WEEK_OF_YEAR) - dateToCompareCalendar.get(Calendar.WEEK_OF_YEAR))
}

/**
 * Subtracts calendar year fields rather than elapsed time: the last day of one year and the first
 * day of the next give 1.
 */
fun Date.diffInYears(date: Date): Int {
    val currentDateCalendar = with(Calendar.getInstance()) {
        time = this@diffInYears
        this
    }
    val dateToCompareCalendar = with(Calendar.getInstance()) {
        time = date
        this
    }
    return abs(currentDateCalendar.get(Calendar.YEAR) - dateToCompareCalendar.get(Calendar.YEAR))
}

/**
 * Only the day of month changes; the time of day is kept from the receiver.
 */
fun Date.firstDayOfMonth(): Date = with(Calendar.getInstance()) {
    time = this@firstDayOfMonth
    set(Calendar.DAY_OF_MONTH, 1)
    time
}

/**
 * Gives the whole years between the receiver's date and today's local date through Period.years,
 * so a birthday that falls tomorrow still counts one year fewer.
 */
fun Date.getAge(): Int {
    AndroidThreeTen.init(applicationContext)
    val currentDate = LocalDateTime.now()
    val currentDateFormatted = currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    // Instant.toString prints ISO-8601 in UTC, so the date kept below is the UTC date of the
    // instant that removeTimeZone returns.
    val birthInstant = this.removeTimeZone().toThreeTenInstant().toString()
    // Keep only the "yyyy-MM-dd" part of the ISO instant
    val birthDate = birthInstant.removeRange(10, birthInstant.length)
    val dateBirth = LocalDate.parse(birthDate.toString(), DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    val dateNow = LocalDate.parse(currentDateFormatted)
    return Period.between(dateBirth, dateNow).years
}

/**
 * Both sides are truncated to local midnight, so any later time today is not after today; only
 * tomorrow or a later day gives true.
 */
fun Date.isAfterToday(): Boolean {
    return this.removeHours().toThreeTenInstant().isAfter(Date().removeHours().toThreeTenInstant())
}

/**
 * True for any time today or on an earlier day, since both sides are local midnights.
 */
fun Date.isBeforeOrToday(): Boolean {
    return this.removeHours().toThreeTenInstant().isBefore(Date().removeHours().toThreeTenInstant())
        || this.removeHours().toThreeTenInstant() == Date().removeHours().toThreeTenInstant()
}

/**
 * True only for days before today; an earlier time today gives false.
 */
fun Date.isBeforeToday(): Boolean {
    return this.removeHours().toThreeTenInstant().isBefore(Date().removeHours().toThreeTenInstant())
}

/**
 * Matches day-of-year and year in the default zone, so the same day of different years gives
 * false.
 */
fun Date.isSameDay(comparedDate: Date): Boolean {
    val cal1 = with(Calendar.getInstance()) {
        time = this@isSameDay
        this
    }
    val cal2 = with(Calendar.getInstance()) {
        time = comparedDate
        this
    }
    return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
}

fun Date.isToday(): Boolean = this.isSameDay(Date())

/**
 * Sets 23:59:59 on the receiver's day. Milliseconds are kept from the receiver, and a new Date is
 * returned.
 */
fun Date.justBeforeMidnight(): Date {
    with(Calendar.getInstance()) {
        time = this@justBeforeMidnight
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        return time
    }
}

/**
 * getActualMaximum follows the month's length and leap years, so February gives 28 or 29; the time
 * of day is kept.
 */
fun Date.lastDayOfMonth(): Date = with(Calendar.getInstance()) {
    time = this@lastDayOfMonth
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    time
}

/**
 * Moves the receiver back to the most recent dayOfWeek on or before it. With Calendar.SUNDAY = 1,
 * a Wednesday (4) and the target FRIDAY (6) give day 2 and diff -5, which is the previous Friday.
 * The target WEDNESDAY gives diff 0, the same day.
 */
fun Date.lastDayOfWeek(dayOfWeek: Int): Date {
    with(Calendar.getInstance()) {
        time = this@lastDayOfWeek
        val day = dayOfWeek - get(Calendar.DAY_OF_WEEK)
        val diff: Int
        if (day > 0) {
            diff = day - 7
        } else {
            diff = day
        }
        add(Calendar.DATE, diff)
        this@lastDayOfWeek.time = time.time
        clear()
    }
    return this
}

/**
 * Works like add with the amount negated, and likewise mutates and returns the receiver.
 */
fun Date.minus(field: Int, amount: Int): Date {
    with(Calendar.getInstance()) {
        time = this@minus
        add(field, -amount)
        this@minus.time = time.time
        clear()
    }
    return this
}

fun Date.minusFifteenMinutes(): Date {
    val thirteenBeforeReached = this.toThreeTenInstant().minus(15, ChronoUnit.MINUTES)
    return toDate(thirteenBeforeReached)
}

/**
 * Subtracts exactly 24 hours, then truncates to local midnight of the resulting day.
 */
fun Date.minusOneDay(): Date {
    val oneDayBeforeReached = this.toThreeTenInstant().minus(1, ChronoUnit.DAYS)
    return toDate(oneDayBeforeReached).removeHours()
}

/**
 * Calendar clamps to the target month's length, so a 31st whose previous month has 30 days becomes
 * the 30th; the time of day is kept.
 */
fun Date.minusOneMonth(): Date = with(Calendar.getInstance()) {
        time = this@minusOneMonth
        add(Calendar.MONTH, -1)
        time
    }

fun Date.minusSevenDays(): Date {
    val minusSevenDays = this.toThreeTenInstant().minus(7, ChronoUnit.DAYS)
    return toDate(minusSevenDays).removeHours()
}

fun Date.minusSixWeek(): Date {
    // 42 days is six weeks of exact 24-hour days, followed by truncation to local midnight.
    val minusSixWeek = this.toThreeTenInstant().minus(42, ChronoUnit.DAYS)
    return toDate(minusSixWeek).removeHours()
}

fun Date.minusThreeMonth(): Date = with(Calendar.getInstance()) {
        time = this@minusThreeMonth
        add(Calendar.MONTH, -3)
        time
    }

/**
 * Moves the receiver forward to the next dayOfWeek strictly after it. From a Wednesday (4), the
 * target WEDNESDAY gives day 0 and diff 7, and the target MONDAY (2) gives day -2 and diff 5.
 */
fun Date.nextDayOfWeek(dayOfWeek: Int): Date {
    with(Calendar.getInstance()) {
        time = this@nextDayOfWeek
        val day = dayOfWeek - get(Calendar.DAY_OF_WEEK)
        val diff: Int
        if (day <= 0) {
            diff = day + 7
        } else {
            diff = day
        }
        add(Calendar.DATE, diff)
        this@nextDayOfWeek.time = time.time
        clear()
    }
    return this
}

/**
 * The receiver is ignored: the result is one year from the current moment, on a fresh Date.
 */
fun Date.nextYear(): Date = Date().add(Calendar.YEAR, 1)

fun Date.plusFifteenDays(): Date {
    val fifteenDaysReached = this.toThreeTenInstant().plus(15, ChronoUnit.DAYS)
    return toDate(fifteenDaysReached).removeHours()
}

fun Date.plusFiveMonth(): Date = with(Calendar.getInstance()) {
    time = this@plusFiveMonth
    add(Calendar.MONTH, 5)
    time
}

/**
 * A negative amount moves the time back; a new Date is returned.
 */
fun Date.plusMinutes(amount: Int): Date = with(Calendar.getInstance()) {
    time = this@plusMinutes
    add(Calendar.MINUTE, amount)
    time
}

fun Date.plusOneMonth(): Date = with(Calendar.getInstance()) {
    time = this@plusOneMonth
    add(Calendar.MONTH, 1)
    time
}

fun Date.plusSevenDays(): Date {
    val sevenDaysReached = this.toThreeTenInstant().plus(7, ChronoUnit.DAYS)
    return toDate(sevenDaysReached).removeHours()
}

/**
 * The net shift is 1 hour 45 minutes: 2 hours are added, then minusFifteenMinutes runs.
 */
fun Date.plusTwoHours(): Date {
    val twoHoursReached = this.toThreeTenInstant().plus(2, ChronoUnit.HOURS)
    return toDate(twoHoursReached).minusFifteenMinutes()
}

/**
 * amount is a Long and may be negative; the result is truncated to local midnight.
 */
fun Date.plusXDays(amount : Long): Date {
    val xDaysReached = this.toThreeTenInstant().plus(amount, ChronoUnit.DAYS)
    return toDate(xDaysReached).removeHours()
}

/**
 * Gives local midnight of the receiver's day in the default zone, which every comparison above
 * relies on.
 */
fun Date.removeHours(): Date = with(Calendar.getInstance()) {
    time = this@removeHours
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    time
}

fun Date.removeTimeZone(): Date {
    val previousDay = with(Calendar.getInstance()) {
        time = this@removeTimeZone
        get(Calendar.DAY_OF_MONTH)
    }
    // The formatter is shared: it formats in the default zone, is switched to UTC for parsing, and
    // stays on UTC after return.
    ReadableFormat.yearMonthDayHyphenDateFormat.timeZone = TimeZone.getDefault()
    val dateWithoutTimezone = ReadableFormat.yearMonthDayHyphenDateFormat.format(this)
    ReadableFormat.yearMonthDayHyphenDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // If parse yields null, the receiver itself is used.
    var newDateWithoutTimeZone = ReadableFormat.yearMonthDayHyphenDateFormat.parse(dateWithoutTimezone) ?: this
    // Due to a possible change of day during the date parse the condition can be true, so add one day back to avoid changes.
    val modifiedDay = with(Calendar.getInstance()) {
        time = newDateWithoutTimeZone
        get(Calendar.DAY_OF_MONTH)
    }
    // Only the day of month is compared; when the UTC parse lands on another local day, one day is
    // added back.
    if (previousDay != modifiedDay) {
        val tomorrow = newDateWithoutTimeZone.toThreeTenInstant().plus(1, ChronoUnit.DAYS)
        newDateWithoutTimeZone = toDate(tomorrow)
    }
    return newDateWithoutTimeZone
}

/**
 * Only the hour is set before 15 minutes are subtracted. With zero minutes on the receiver,
 * isNight turns 17:00 into 16:45, and otherwise 18:00 becomes 17:45.
 */
fun Date.showtimesAfternoon(isNight: Boolean): Date {
    val hour = if (isNight) 17 else 18
    return with(Calendar.getInstance()) {
        time = this@showtimesAfternoon
        set(Calendar.HOUR_OF_DAY, hour)
        time.minusFifteenMinutes()
    }
}

/**
 * Only the hour is replaced; minutes, seconds and milliseconds stay as on the receiver.
 */
fun Date.showtimesMorning(): Date = with(Calendar.getInstance()) {
    time = this@showtimesMorning
    set(Calendar.HOUR_OF_DAY, 8)
    time
}

/**
 * 23:59 minus 15 minutes gives 23:44, with the receiver's seconds kept.
 */
fun Date.showtimesNight(): Date = with(Calendar.getInstance()) {
    time = this@showtimesNight
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    time.minusFifteenMinutes()
}

/**
 * Only the hour is set, so a receiver at 10:30 becomes 12:30 and then 12:15.
 */
fun Date.showtimesNoon(): Date = with(Calendar.getInstance()) {
    time = this@showtimesNoon
    set(Calendar.HOUR_OF_DAY, 12)
    time.minusFifteenMinutes()
}

fun Date.toThreeTenInstant(): Instant = DateTimeUtils.toInstant(this)

/**
 * Gives the day after the date that removeTimeZone returns, as an exact 24-hour shift without
 * truncation.
 */
fun Date.tomorrow(): Date {
    val tomorrow = this.removeTimeZone().toThreeTenInstant().plus(1, ChronoUnit.DAYS)
    return toDate(tomorrow)
}

/**
 * The duration as a time of day on 1 January 1970 in the default zone, so "H:mm:ss" formats show it.
 */
fun Duration.toDate(): Date = Date(toMillis() - TimeZone.getDefault().getOffset(toMillis()))
