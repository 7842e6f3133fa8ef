/*
 * A Gson deserializer that picks the concrete Production subclass from the JSON "__typename" field
 * and delegates to the context for the actual parsing.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.model

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.model.Production
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ProductionTypeAdapter : JsonDeserializer<Production> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Production? {
        // A missing field or any typename other than Season, Series, Movie or Episode returns
        // null. A null context makes the !! throw, and so does non-object JSON.
        val typename = json?.asJsonObject?.get("__typename")?.asString
        return when (typename) {
            "Season" -> context?.deserialize<Season>(json, Season::class.java)!!
            "Series" -> context?.deserialize<Series>(json, Series::class.java)!!
            "Movie" -> context?.deserialize<Movie>(json, Movie::class.java)!!
            "Episode" -> context?.deserialize<Episode>(json, Episode::class.java)!!
            else -> null
        }
    }
}
