/*
 * Gson deserializer that reads a JSON object's __typename and has the context deserialize it as
 * the matching one of seven classes: Person, Series, City, News, Movie, Video or Theater. Any
 * other or missing type name gives null. Each class must extend BaseGraphModelObject, since every
 * branch assigns to item.
 */
package com.galbelix.archibien.app.search.adapter

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.City
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializer allowing us to determine which class to instantiate based on the __typename
 */
class SuggestionSearchTypeAdapter : JsonDeserializer<Any?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // asJsonObject throws if the element is not a JSON object; a null element leads to a null
        // result.
        val jsonObject = json?.asJsonObject
        var item: BaseGraphModelObject? = null
        // A missing __typename, or one with no branch, leaves item null; for example "Genre"
        // returns null.
        when (jsonObject?.get("__typename")?.asString) {
            "Person" -> {
                // The !! throws if the context is null or the delegated call returns null, rather
                // than returning null.
                item = context?.deserialize<Person>(json, Person::class.java)!!
            }
            "Series" -> {
                item = context?.deserialize<Series>(json, Series::class.java)!!
            }
            "City" -> {
                item = context?.deserialize<City>(json, City::class.java)!!
            }
            "News" -> {
                item = context?.deserialize<News>(json, News::class.java)!!
            }
            "Movie" -> {
                item = context?.deserialize<Movie>(json, Movie::class.java)!!
            }
            "Video" -> {
                item = context?.deserialize<Video>(json, Video::class.java)!!
            }
            "Theater" -> {
                item = context?.deserialize<Theater>(json, Theater::class.java)!!
            }
        }
        return item
    }

}
