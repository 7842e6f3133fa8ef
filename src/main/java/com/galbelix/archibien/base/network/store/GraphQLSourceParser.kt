/*
 * Turns a GraphQL response body into a Parsed object, or throws when the response reports errors
 * or holds no data. apply unpacks gzip bodies, parses the JSON and checks the top-level errors
 * array. It then asks findConcreteData which object to map with Gson, and subclasses override that
 * method to pick a different object. Error responses are mapped to GraphQLErrors, logged and
 * reported to Crashlytics before the exception is thrown.
 */
package com.galbelix.archibien.base.network.store

import android.util.Log
import com.galbelix.archibien.base.network.store.error.model.GraphQLErrors
import com.galbelix.archibien.base.network.store.error.throwable.GraphQLContentErrorException
import com.galbelix.archibien.base.network.store.error.throwable.GraphQLErrorException
import com.galbelix.archibien.base.network.store.error.throwable.GraphQLUnknownParsingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nytimes.android.external.store3.base.Parser
import com.gardenor.util.io.asString
import java.util.zip.GZIPInputStream
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.decodeHex

open class GraphQLSourceParser<Parsed>(private val gson: Gson, private val clazz: Class<Parsed>) :
    Parser<BufferedSource, Parsed> {

    /**
     * Returns data.node when it exists. Otherwise it returns data, unwrapped one level when data
     * has exactly one field and that field is an object. For example, {"data":{"user":{...}}}
     * yields the user object, while {"data":{"a":{},"b":{}}} yields data unchanged.
     */
    open fun findConcreteData(jsonObject: JsonObject): JsonObject {
        var data = jsonObject.getAsJsonObject("data")
        // If query is a node type, there is the concrete typename in data -> node object
        val node = data?.getAsJsonObject("node")
        if (node != null) return node

        // Unwrap a single root field holding an object
        if (data.keySet().size == 1 && data.get(data.keySet().first()).isJsonObject) {
            data = data.getAsJsonObject(data.keySet().first())
        }
        return data
    }

    override fun apply(bufferedSource: BufferedSource): Parsed {
        // Bodies that begin with the GZIP_HEADER bytes are unpacked first, so compressed and plain
        // sources both reach the JSON parser as text.
        val json = if (bufferedSource.rangeEquals(0, GZIP_HEADER)) {
            GZIPInputStream(bufferedSource.inputStream()).bufferedReader().use { it.readText() }
        } else {
            bufferedSource.inputStream().asString()
        }

        val jsonObject = JsonParser.parseString(json).asJsonObject

        val errors = jsonObject.getAsJsonArray("errors")
        if (errors == null) {
            val data = findConcreteData(jsonObject)
            // An empty object, e.g. a data.node of {}, counts as no content and leads to
            // GraphQLContentErrorException.
            val notEmpty = data.entrySet()?.isNotEmpty() == true
            if (notEmpty) {
                return gson.fromJson(data.toString(), clazz)
            } else if (!notEmpty) {
                throw GraphQLContentErrorException()
            } else {
                throw GraphQLUnknownParsingException()
            }
        } else {
            val response = gson.fromJson(
                jsonObject.toString(), GraphQLErrors::class.java
            )
            Log.e("graph-error", jsonObject.toString())
            // The exception is recorded to Crashlytics before it is thrown, so each error response
            // is reported as well as propagated to the caller.
            GraphQLErrorException(response).let {
                FirebaseCrashlytics.getInstance().recordException(it)
                throw it
            }
        }
    }

    companion object {
        val GZIP_HEADER: ByteString = "1f8b".decodeHex()
    }
}
