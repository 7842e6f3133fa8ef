/*
 * A Gson adapter that writes UserSharingPreferencesInput as an object with an activities array of
 * raw values. Reading returns a newly built default input.
 */
package com.galbelix.data.graphql.adapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import request.type.UserSharingPreferencesInput

internal class UserSharingPreferencesInputAdapter : BaseTypeAdapter<UserSharingPreferencesInput>() {

    override fun readType(inReader: JsonReader): UserSharingPreferencesInput {
        return UserSharingPreferencesInput.builder().build()
    }

    @Throws(IOException::class)
    override fun writeType(out: JsonWriter, value: UserSharingPreferencesInput) {

        out.beginObject()

        out.name("activities").beginArray()
        // When activities() is null the array is still written, just empty.
        value.activities()?.forEach { activity ->
            out.value(activity.rawValue())
        }
        out.endArray()

        out.endObject()
    }
}
