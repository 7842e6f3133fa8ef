/*
 * Loads theater showtimes for a nearby search. Each query reads one cached location and, when a
 * location is present, sets its coordinates on the wrapper before calling the theater showtimes
 * request. Each response is first turned into a map that is published to showtimesTheatersMap, and
 * then split for the base data source.
 */
package com.galbelix.archibien.app.showtimelist.request

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.mapShowtimesToTheater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single
import request.type.CoordinateType

class NearbyTheaterShowtimesListDataSource(
    queryWrapper: TheaterShowtimesListQueryWrapper,
    private val showtimesTheatersMap: MutableLiveData<Map<String, List<Showtime>>>
) : BaseTheaterShowtimesListDataSource(queryWrapper) {

    override fun singleQuery(queryWrapper: TheaterShowtimesListQueryWrapper): Single<out GraphQLListContainer<out Any>> {
        return LocationManager.cachedLocation.firstOrError().flatMap { location ->
            location.location?.let {
                val coordinateType = CoordinateType.builder()
                    .lat(it.latitude).lon(it.longitude)
                    .build()
                // Mutates the shared wrapper; unlike the dates request, no radius is set here.
                queryWrapper.setLocation(coordinateType)
            }
            Requester.theaterShowtimesApollo(queryWrapper).map {
                // Each response replaces the previous map value before splitData's result is
                // returned.
                showtimesTheatersMap.value = it.mapShowtimesToTheater()
                splitData(it)
            }
        }
    }
}
