/*
 * Converts Duration to and from JSON strings by treating the duration as milliseconds since the
 * epoch and formatting that instant with the injected SimpleDateFormat.
 */
package com.galbelix.data.graphql.adapter

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.Duration

/**
 * [BaseTypeAdapter] to convert durations in [Duration] format to
 * [String] format and vice versa.
 */
internal class DurationTypeAdapter internal constructor(private val durationFormatter: SimpleDateFormat) :
    BaseTypeAdapter<Duration?>() {

    @Throws(IOException::class)
    public override fun readType(inReader: JsonReader): Duration? {
        try {
            val dateString = inReader.nextString()
            // The parsed Date's epoch milliseconds become the duration, so the formatter's pattern
            // and time zone decide the value. For example, text parsing to one minute past the
            // epoch yields 60000 ms.
            return Duration.ofMillis(durationFormatter.parse(dateString).time)
        } catch (e: ParseException) {
            throw JsonSyntaxException(e)
        }
    }

    @Throws(IOException::class)
    override
    fun writeType(out: JsonWriter, value: Duration) {
        out.value(durationFormatter.format(Date(value.toMillis())))
    }
}
