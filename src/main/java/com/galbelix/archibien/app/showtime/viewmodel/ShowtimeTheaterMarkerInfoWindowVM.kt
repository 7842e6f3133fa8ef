/*
 * Adapts the shared map marker info window to a theater entry by handing that entry's showtimes to
 * POIMarkerInfoWindowVM.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.common.map.POIMarkerInfoWindowVM

class ShowtimeTheaterMarkerInfoWindowVM: POIMarkerInfoWindowVM<TheaterShowtime>() {

    override fun showtimes(data: TheaterShowtime): ShowtimeList {
        return data.showtimes
    }
}
