/*
 * Gson deserializer for search results that reads the object under the node key and picks a model
 * class from its __typename. Six typenames map to Person, Series, News, Movie, Video and Theater,
 * and each is deserialized through the supplied context. For example, a node whose __typename is
 * "Movie" becomes a Movie. Any other or missing typename yields null.
 */
package com.galbelix.archibien.app.search.adapter

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.video.model.Video
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SearchTypeAdapter : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        // A null input or an absent node makes this null, so the result is null; a node that is
        // not a JSON object throws instead.
        val jsonObject = json?.asJsonObject?.get("node")?.asJsonObject
        val typename = jsonObject?.get("__typename")?.asString

        return when (typename) {
            "Person" -> {
                // The !! throws a NullPointerException when the context is null or gives back null
                // for a known typename.
                context?.deserialize<Person>(jsonObject, Person::class.java)!!
            }
            "Series" -> {
                context?.deserialize<Series>(jsonObject, Series::class.java)!!
            }
            "News" -> {
                context?.deserialize<News>(jsonObject, News::class.java)!!
            }
            "Movie" -> {
                context?.deserialize<Movie>(jsonObject, Movie::class.java)!!
            }
            "Video" -> {
                context?.deserialize<Video>(jsonObject, Video::class.java)!!
            }
            "Theater" -> {
                context?.deserialize<Theater>(jsonObject, Theater::class.java)!!
            }
            else -> {
                null
            }
        }

    }
}
