/*
 * Describes one city or theater search entry in a form Gson can serialize, and exposes it through
 * the SearchItem interface. The overridden properties just read the serialized fields. The two
 * secondary constructors build an entry from a Theater or a City and stamp it with the current
 * time in epoch milliseconds. City entries repeat the city name in extra, while theater entries
 * leave extra null.
 */
package com.galbelix.archibien.base.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.common.model.City
import com.google.gson.annotations.SerializedName
import java.util.Date

@StabilityInferred(parameters = 0)
data class ShowtimeSearchItem(
    @SerializedName("objectId") var objectId: String,
    @SerializedName("type") var objectType: SearchItem.Type,
    @SerializedName("objectTitle") var objectTitle: String? = null,
    @SerializedName("objectSubtitle") var objectSubtitle: String? = null,
    @SerializedName("date") var serializationDate: Long,
    @SerializedName("imageUrl") var objectImageUrl: String? = null,
    @SerializedName("extra") var objectExtra: Any? = null,
) : SearchItem {

    override val id: String
        get() = objectId
    override val type: SearchItem.Type
        get() = objectType
    override val title: String?
        get() = objectTitle
    override val subtitle: String?
        get() = objectSubtitle
    override val date: Long
        get() = serializationDate
    override val imageUrl: String?
        get() = objectImageUrl
    override val extra: Any?
        get() = objectExtra

    val isCity: Boolean
        get() = objectType == SearchItem.Type.CITY
    val isTheater: Boolean
        get() = objectType == SearchItem.Type.THEATER

    /**
     * The subtitle and image URL stay null when the theater has no location or poster.
     */
    constructor(theater: Theater) : this(
        objectId = theater.id,
        objectType = SearchItem.Type.THEATER,
        objectTitle = theater.name,
        objectSubtitle = theater.location?.commonAddress(),
        serializationDate = Date().time,
        objectImageUrl = theater.poster?.url
    )

    /**
     * Two entries for the same city built at different moments differ in serializationDate, so the
     * data-class equals treats them as different items.
     */
    constructor(city: City) : this(
        objectId = city.id,
        objectType = SearchItem.Type.CITY,
        objectTitle = city.name,
        objectSubtitle = city.zip,
        serializationDate = Date().time,
        objectExtra = city.name
    )
}
