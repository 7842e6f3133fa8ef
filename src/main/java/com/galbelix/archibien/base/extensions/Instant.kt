/*
 * Bridges ThreeTenBP Instants to java.util.Date and compares their calendar days. The comparison
 * uses Calendar.getInstance(), so days are counted in the device's default time zone.
 */
package com.galbelix.archibien.base.extensions

import java.util.Calendar
import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

fun Instant.isSameDay(comparedInstant: Instant): Boolean {
    val calendar1 = Calendar.getInstance().apply {
        time = this@isSameDay.toDate()
    }
    val calendar2 = Calendar.getInstance().apply {
        time = comparedInstant.toDate()
    }
    // Checking both the day of the year and the year prevents, for example, the same date in two
    // different years from matching. Two instants on the same UTC day can still differ here if
    // local midnight falls between them.
    return calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
}

fun Instant.toDate(): Date = DateTimeUtils.toDate(this)
