package com.galbelix.archibien.base.network.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Reads a List field from either a JSON array or a single object, which becomes a one-item list.
 */
class AlwaysListTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        if (!List::class.java.isAssignableFrom(typeToken.rawType)) return null
        var elementType: Type = (typeToken.type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        if (elementType is WildcardType) elementType = elementType.upperBounds[0]
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType))

        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<List<Any?>>() {
            override fun write(out: JsonWriter, value: List<Any?>) {
                out.beginArray()
                value.forEach { (elementAdapter as TypeAdapter<Any?>).write(out, it) }
                out.endArray()
            }

            override fun read(reader: JsonReader): List<Any?> {
                if (reader.peek() != JsonToken.BEGIN_ARRAY) return listOf(elementAdapter.read(reader))
                val list = mutableListOf<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(elementAdapter.read(reader))
                reader.endArray()
                return list
            }
        }.nullSafe() as TypeAdapter<T>
    }
}
