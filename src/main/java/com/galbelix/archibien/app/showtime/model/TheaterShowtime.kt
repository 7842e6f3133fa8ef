/*
 * Combines a theater with its showtime list and presents the theater as a point of interest.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.common.model.Coordinates
import com.galbelix.archibien.common.model.Location
import com.google.gson.annotations.SerializedName

class TheaterShowtime : POI() {

    /**
     * These overrides delegate to the nested theater: while theater is null, the getters return
     * null and the setters have no effect, so theater must be assigned first.
     */
    override var coordinates: Coordinates?
        get() = theater?.coordinates
        set(value) {
            theater?.coordinates = value
        }
    override var location: Location?
        get() = theater?.location
        set(value) {
            theater?.location = value
        }
    override var name: String?
        get() = theater?.name
        set(value) {
            theater?.name = value
        }
    @SerializedName("theater")
    var theater: Theater? = null
    @SerializedName("showtimes")
    var showtimes: ShowtimeList = ShowtimeList()
}
