package com.galbelix.data.graphql.adapter

import android.util.Log
import com.galbelix.data.model.CalendarDate
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * [BaseTypeAdapter] to convert dates in [CalendarDate] format to
 * [String] format and vice versa.
 * The requested date is given in an inconsistent format
 * A first attempt is made with a full date (yyyy-MM-dd)
 * If that fails a second attempt is done with year and month (yyyy-MM)
 * Last attempt is with the year only (yyyy)
 * If this third attempt fails, an exception is thrown
 */
class CalendarDateTypeAdapter internal constructor(
    private var calendarDateFormatter: SimpleDateFormat,
    var calendarDateFormatteryyyymm: SimpleDateFormat,
    var calendarDateFormatteryyyy : SimpleDateFormat
) : BaseTypeAdapter<CalendarDate?>() {

    companion object {
        val TAG: String = CalendarDateTypeAdapter::class.java.simpleName
    }

    @Throws(IOException::class)
    // returns a {@link CalendarDate} object generated from the given date.
    public override fun readType(inReader: JsonReader): CalendarDate {
        // The string is read once, and each fallback parses that same string.
        val dateString = inReader.nextString()
        try {
            // The most specific format goes first. A shorter pattern can succeed on a longer
            // string by ignoring the rest, which would drop the month and day.
            return CalendarDate(calendarDateFormatter.parse(dateString).time)
        } catch (e: ParseException) {
            Log.e(TAG, "ParseException yyyy-MM-dd in CalendarDateTypeAdapter, message : " + e.message)
            try {
                return CalendarDate(calendarDateFormatteryyyymm.parse(dateString).time)
            } catch (e: ParseException) {
                Log.e(TAG, "ParseException yyyy-mm in CalendarDateTypeAdapter, message : " + e.message)
                try {
                    return CalendarDate(calendarDateFormatteryyyy.parse(dateString).time)
                } catch (e: ParseException) {
                    // Only the year-only failure is rethrown, as JsonSyntaxException, so Gson
                    // reports malformed input.
                    throw JsonSyntaxException(e)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun writeType(out: JsonWriter, value: CalendarDate) {
        // Writing always uses the full format, so a year-only value such as "2020" is written back
        // as the first day of that year.
        out.value(calendarDateFormatter.format(value))
    }
}
