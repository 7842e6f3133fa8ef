/*
 * Converts between Date and JSON strings with one injected SimpleDateFormat used in both
 * directions, so written dates read back with the same pattern.
 */
package com.galbelix.data.graphql.adapter

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * [BaseTypeAdapter] to convert dates in [Date] format to
 * [String] format and vice versa.
 */
internal class DateTypeAdapter internal constructor(private val dateFormatter: SimpleDateFormat) :
    BaseTypeAdapter<Date?>() {

    @Throws(IOException::class)
    public override fun readType(inReader: JsonReader): Date? {
        try {
            val dateString = inReader.nextString()
            return dateFormatter.parse(dateString)
        } catch (e: ParseException) {
            throw JsonSyntaxException(e)
        }
    }

    @Throws(IOException::class)
    override
    fun writeType(out: JsonWriter, value: Date) {
        out.value(dateFormatter.format(value))
    }
}
