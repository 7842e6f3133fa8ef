/*
 * Converts Distribution to and from a bare JSON array of integers. Reading collects each number in
 * order, so [0,2,5] becomes a three-slot count array. Writing emits the counts as longs. A
 * Distribution with a null array is written as [] and reads back as an empty array, not null.
 */
package com.galbelix.archibien.app.stats.model.api

import com.galbelix.data.graphql.adapter.BaseTypeAdapter
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.ParseException

class DistributionTypeAdapter : BaseTypeAdapter<Distribution>() {

    override fun readType(inReader: JsonReader): Distribution? {
        try {
            val data : MutableList<Int> = mutableListOf()
            inReader.beginArray()
            while (inReader.hasNext()) {
                data.add(inReader.nextInt())
            }
            inReader.endArray()
            val distribution = Distribution(distribution = data.toIntArray())
            return distribution
        } catch (e: ParseException) {
            // Parse failures are rethrown as Gson's JsonSyntaxException so callers see one error
            // type.
            throw JsonSyntaxException(e)
        }
    }

    override fun writeType(out: JsonWriter, value: Distribution) {
        out.beginArray()
        value.distribution?.forEach { count -> out.value(count.toLong()) }
        out.endArray()
    }
}
