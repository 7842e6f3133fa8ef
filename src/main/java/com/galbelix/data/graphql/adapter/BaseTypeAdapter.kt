/*
 * A Gson adapter base that handles null readers, null writers and JSON null itself, so subclasses
 * implement readType and writeType only for non-null values.
 */
package com.galbelix.data.graphql.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

abstract class BaseTypeAdapter<T> : TypeAdapter<T?>() {
    @Throws(IOException::class)
    abstract fun readType(inReader: JsonReader): T?

    @Throws(IOException::class)
    abstract fun writeType(out: JsonWriter, value: T & Any)

    @Throws(IOException::class)
    override fun read(inReader: JsonReader?): T? {
        if (inReader == null) {
            return null
        }
        // The null token must be consumed with nextNull, or the reader would stay positioned on
        // it.
        if (inReader.peek() === JsonToken.NULL) {
            inReader.nextNull()
            return null
        }
        return readType(inReader)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: T?) {
        if (out == null) {
            return
        }
        if (value == null) {
            out.nullValue()
            return
        }
        writeType(out, value)
    }
}
