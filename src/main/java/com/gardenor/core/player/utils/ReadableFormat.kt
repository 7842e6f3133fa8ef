package com.gardenor.core.player.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Duration

internal object ReadableFormat {
    // Durations are formatted as dates from the epoch, so the zone must have no offset
    private val minSecDurationFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("m:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * "m:ss" drops hours, so 3725 seconds shows "2:05"; durations are expected under an hour.
     */
    fun minuteSecond(duration: Duration): String =
        minSecDurationFormat.format(Date(duration.toMillis()))
}
