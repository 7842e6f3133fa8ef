/*
 * Turns a JSON object into one of seven model classes chosen by its "__typename" string, handing
 * the chosen class back to the Gson context for field parsing. The result is typed as Any, so
 * callers must cast or check it; names outside the seven, or a missing tag, yield null.
 */
package com.galbelix.archibien.base.network.adapter

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.video.model.Video
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom Json deserializer which picks the right BaseGraphModelObject
 * according to the __typename property value found.
 * Unknown types are deserialized to null.
 */
class MultipleTypesBaseGraphObjectAdapter : JsonDeserializer<Any> {
    /**
     * A null context with a recognised tag makes the !! throw, and input that is not a JSON object
     * makes asJsonObject throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        // For example, {"__typename":"Movie","id":1} matches "Movie", and the whole object, tag
        // included, is parsed again as Movie. If the tag is absent, get returns null and the else
        // branch returns null.
        return when (json?.asJsonObject?.get("__typename")?.asString) {
            "News" -> context?.deserialize<News>(json, News::class.java)!!
            "Video" -> context?.deserialize<Video>(json, Video::class.java)!!
            "Movie" -> context?.deserialize<Movie>(json, Movie::class.java)!!
            "Series" -> context?.deserialize<Series>(json, Series::class.java)!!
            "Season" -> context?.deserialize<Season>(json, Season::class.java)!!
            "Person" -> context?.deserialize<Person>(json, Person::class.java)!!
            "Theater" -> context?.deserialize<Theater>(json, Theater::class.java)!!
            else -> null
        }
    }
}
