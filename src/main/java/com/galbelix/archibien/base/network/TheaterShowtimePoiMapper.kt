package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeWithMovie
import com.galbelix.archibien.base.model.POIList

object TheaterShowtimePoiMapper : Function1<@JvmSuppressWildcards TheaterShowtimeWithMovie, POIList?> {

    override fun invoke(theaterShowtimeList: TheaterShowtimeWithMovie): POIList? {
        // Null when there is no showtime list. Entries without a theater are left out, so the POI
        // list can be shorter.
        return theaterShowtimeList.theaterShowtimeList?.let { theaterShowtimeListPagination ->
            POIList(
                    poiList = (theaterShowtimeListPagination.dataList).mapNotNull { theaterShowtime ->
                        theaterShowtime.theater
                    }
            )
        }
    }
}
